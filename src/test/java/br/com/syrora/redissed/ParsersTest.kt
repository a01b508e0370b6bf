/*
 * Checks the Parser implementations on their own, without Redis. Each parser must turn a value
 * into text and read that text back unchanged, and the numeric parsers must fail on text their
 * type cannot hold.
 */
package br.com.syrora.redissed

import br.com.syrora.redissed.parsers.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.function.Executable

class ParsersTest {
    /**
     * Both directions are checked, so text must be exactly the rendered form, for example "1.0E10"
     * and not "1e10" for DoubleParser.
     */
    private fun <T> roundTrip(parser: Parser<T>, text: String, value: T) {
        assertEquals(value, parser.parse(text))
        assertEquals(text, parser.render(value))
    }

    @Test
    fun `parsers read what they render`() {
        roundTrip(BooleanParser, "true", true)
        roundTrip(ByteParser, "-128", Byte.MIN_VALUE)
        roundTrip(ShortParser, "32767", Short.MAX_VALUE)
        roundTrip(IntParser, "-42", -42)
        roundTrip(LongParser, "9223372036854775807", Long.MAX_VALUE)
        roundTrip(FloatParser, "1.5", 1.5f)
        roundTrip(DoubleParser, "1.0E10", 1.0E10)
        roundTrip(StringParser, "", "")
        // Parsing also accepts text that is not the rendered form, so only parse is checked here.
        assertEquals(1000.0, DoubleParser.parse("1e3"))
        assertTrue(FloatParser.parse("NaN").isNaN())
    }

    @Test
    fun `numeric parsers reject malformed and out of range text, Boolean reads it as false`() {
        // assertAll runs every case and reports all failures together instead of stopping at the
        // first.
        assertAll(listOf<() -> Any>(
            { ByteParser.parse("200") }, { ShortParser.parse("40000") }, { IntParser.parse("2147483648") },
            { LongParser.parse("9223372036854775808") }, { FloatParser.parse("abc") }, { DoubleParser.parse("1,5") },
        ).map { Executable { assertThrows(NumberFormatException::class.java) { it() } } })
        // Unknown text reads as false instead of throwing, and "TRUE" shows that case is ignored.
        assertFalse(BooleanParser.parse("yes"))
        assertTrue(BooleanParser.parse("TRUE"))
    }
}
