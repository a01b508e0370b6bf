/*
 * Float codec; parse throws NumberFormatException on text that toFloat cannot read.
 */
package br.com.syrora.redissed.parsers

public object FloatParser : Parser<Float> {
    override fun parse(data: String): Float = data.toFloat()
    override fun render(element: Float): String = element.toString()
}
