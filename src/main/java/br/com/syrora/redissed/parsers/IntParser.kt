/*
 * Int codec; parse throws NumberFormatException on non-numeric text or out-of-range values.
 */
package br.com.syrora.redissed.parsers

public object IntParser : Parser<Int> {
    override fun parse(data: String): Int = data.toInt()
    override fun render(element: Int): String = element.toString()
}
