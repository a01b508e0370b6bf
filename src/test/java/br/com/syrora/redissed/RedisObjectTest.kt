/*
 * Exercises every delegate kind against a real Redis database: nullable typed delegates, parser
 * delegates with and without a default, and nested objects. Each test writes through one Sample
 * and checks the raw keys with direct client calls. It then reads again through a fresh Sample at
 * the same path, so the values must come from Redis. Flushing before each test makes absent keys
 * the starting state.
 */
package br.com.syrora.redissed

import br.com.syrora.redissed.delegates.ParserDelegate
import br.com.syrora.redissed.delegates.ParserDelegateNullable
import br.com.syrora.redissed.delegates.RedisObjectDelegate
import br.com.syrora.redissed.delegates.nullable.*
import br.com.syrora.redissed.parsers.DoubleParser
import br.com.syrora.redissed.parsers.IntParser
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.function.Executable
import redis.clients.jedis.RedisClient
import redis.clients.jedis.UnifiedJedis

// Database 15 of the server on localhost:6379, flushed before each test.
private val redis = RedisClient.create("redis://localhost:6379/15")

class Sample(redis: UnifiedJedis, path: String) : RedisObject(redis, path) {
    var flag by BooleanRedisDelegateNullable()
    var tiny by ByteRedisDelegateNullable()
    var small by ShortRedisDelegateNullable()
    var count by IntRedisDelegateNullable()
    var big by LongRedisDelegateNullable()
    var ratio by FloatRedisDelegateNullable()
    var real by DoubleRedisDelegateNullable()
    var name by StringRedisDelegateNullable()
    var score by ParserDelegate(IntParser, 7)
    var weight by ParserDelegateNullable(DoubleParser)
    // The lambda receives the child's path and builds another Sample there, so a child has its own
    // child.
    val child by RedisObjectDelegate { Sample(redis, it) }
}

class RedisObjectTest {
    /**
     * These are the keys of the eight nullable properties for a Sample at path "s". They are in
     * the same order that values() lists them, so mget results compare position by position.
     */
    private val keys = listOf("flag", "tiny", "small", "count", "big", "ratio", "real", "name").map { "s:$it" }.toTypedArray()

    @BeforeEach
    fun flush() {
        // Database 15 is emptied so no test sees keys left by another.
        redis.flushDB()
    }

    private fun values(s: Sample) = listOf(s.flag, s.tiny, s.small, s.count, s.big, s.ratio, s.real, s.name)

    @Test
    fun `nullable delegates store text at path and name, read absent as null and delete on null`() {
        val s = Sample(redis, "s")
        // With none of the keys present, every nullable property reads null.
        assertEquals(List(8) { null }, values(s))
        s.flag = true; s.tiny = -5; s.small = 300; s.count = 70000
        // 5_000_000_000 exceeds the Int range, so it is a Long literal for big.
        s.big = 5_000_000_000; s.ratio = 1.5f; s.real = 1.0E10; s.name = "Ana"
        assertEquals(listOf("true", "-5", "300", "70000", "5000000000", "1.5", "1.0E10", "Ana"), redis.mget(*keys))
        assertEquals(listOf(true, (-5).toByte(), 300.toShort(), 70000, 5_000_000_000, 1.5f, 1.0E10, "Ana"), values(Sample(redis, "s")))
        s.flag = null; s.tiny = null; s.small = null; s.count = null
        s.big = null; s.ratio = null; s.real = null; s.name = null
        // exists with several keys counts those present, so 0 means every null assignment deleted
        // its key.
        assertEquals(0L, redis.exists(*keys))
        assertEquals(List(8) { null }, values(Sample(redis, "s")))
    }

    @Test
    fun `nullable delegates throw on text that does not parse, Boolean reads it as false`() {
        // "1.5x" is malformed for every numeric type, Float and Double included.
        keys.forEach { redis.set(it, "1.5x") }
        val s = Sample(redis, "s")
        assertAll(listOf({ s.tiny }, { s.small }, { s.count }, { s.big }, { s.ratio }, { s.real }).map {
            Executable { assertThrows(NumberFormatException::class.java) { it() } }
        })
        // flag reads false instead of throwing, the same way BooleanParser treats unknown text.
        assertEquals(false, s.flag)
    }

    @Test
    fun `parser delegate returns the default while absent and stores the rendered value`() {
        val s = Sample(redis, "s")
        // s:score is absent, so the default 7 given to ParserDelegate comes back.
        assertEquals(7, s.score)
        s.score = 42
        assertEquals("42", redis.get("s:score"))
        assertEquals(42, Sample(redis, "s").score)
    }

    @Test
    fun `nullable parser delegate reads absent as null, round-trips and deletes on null`() {
        val s = Sample(redis, "s")
        assertNull(s.weight)
        s.weight = 2.5
        assertEquals("2.5", redis.get("s:weight"))
        assertEquals(2.5, Sample(redis, "s").weight)
        s.weight = null
        // Assigning null removes the key instead of storing a marker.
        assertFalse(redis.exists("s:weight"))
        assertNull(s.weight)
    }

    @Test
    fun `nested object keeps its properties under the nested path`() {
        // Each level appends ":child" to its parent's path, so two levels put name at
        // s:child:child:name.
        Sample(redis, "s").child.child.name = "deep"
        assertEquals("deep", redis.get("s:child:child:name"))
        assertEquals("deep", Sample(redis, "s").child.child.name)
    }
}
