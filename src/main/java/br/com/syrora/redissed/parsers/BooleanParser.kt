/*
 * Boolean codec; toBoolean gives true only for "true", ignoring case.
 */
package br.com.syrora.redissed.parsers

public object BooleanParser : Parser<Boolean> {
    override fun parse(data: String): Boolean = data.toBoolean()
    override fun render(element: Boolean): String = element.toString()
}
