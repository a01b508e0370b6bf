/*
 * Long codec; parse throws NumberFormatException on non-numeric text or out-of-range values.
 */
package br.com.syrora.redissed.parsers

public object LongParser : Parser<Long> {
    override fun parse(data: String): Long = data.toLong()
    override fun render(element: Long): String = element.toString()
}
