/*
 * Byte codec; parse throws NumberFormatException outside -128..127 or on non-numeric text.
 */
package br.com.syrora.redissed.parsers

public object ByteParser : Parser<Byte> {
    override fun parse(data: String): Byte = data.toByte()
    override fun render(element: Byte): String = element.toString()
}
