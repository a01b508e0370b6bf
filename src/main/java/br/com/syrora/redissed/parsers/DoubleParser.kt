package br.com.syrora.redissed.parsers

public object DoubleParser : Parser<Double> {
    /**
     * Throws NumberFormatException on malformed text; "NaN" and "1e3" also parse.
     */
    override fun parse(data: String): Double = data.toDouble()
    override fun render(element: Double): String = element.toString()
}
