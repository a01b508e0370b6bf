/*
 * Identity codec: the stored text and the property value are the same string.
 */
package br.com.syrora.redissed.parsers

public object StringParser : Parser<String> {
    override fun parse(data: String): String = data
    override fun render(element: String): String = element
}
