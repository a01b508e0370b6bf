/*
 * Short codec; parse throws NumberFormatException outside -32768..32767 or on non-numeric text.
 */
package br.com.syrora.redissed.parsers

public object ShortParser : Parser<Short> {
    override fun parse(data: String): Short = data.toShort()
    override fun render(element: Short): String = element.toString()
}
