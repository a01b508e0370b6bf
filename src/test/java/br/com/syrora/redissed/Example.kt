/*
 * Demonstrates the delegates end to end. A User is written through one instance, then read back
 * through a fresh instance at the same path, and finally its raw keys are listed with their stored
 * text.
 */
package br.com.syrora.redissed

import br.com.syrora.redissed.delegates.ParserDelegate
import br.com.syrora.redissed.delegates.ParserDelegateNullable
import br.com.syrora.redissed.delegates.RedisObjectDelegate
import br.com.syrora.redissed.delegates.nullable.IntRedisDelegateNullable
import br.com.syrora.redissed.delegates.nullable.StringRedisDelegateNullable
import br.com.syrora.redissed.parsers.BooleanParser
import br.com.syrora.redissed.parsers.DoubleParser
import redis.clients.jedis.RedisClient
import redis.clients.jedis.UnifiedJedis

class Address(redis: UnifiedJedis, path: String) : RedisObject(redis, path) {
    var city by StringRedisDelegateNullable()
}

class User(redis: UnifiedJedis, path: String) : RedisObject(redis, path) {
    var name by StringRedisDelegateNullable()
    var age by IntRedisDelegateNullable()
    /**
     * active reads as false while its key is absent.
     */
    var active by ParserDelegate(BooleanParser, false)
    var balance by ParserDelegateNullable(DoubleParser)
    /**
     * The lambda builds the Address at the path it is handed; the tests expect that path to be the
     * parent's path plus ":address".
     */
    val address by RedisObjectDelegate { Address(redis, it) }
}

// Runs against the Redis server on localhost:6379 and writes keys under example:user:1.
fun main() {
    val redis = RedisClient.create("localhost", 6379)
    User(redis, "example:user:1").apply {
        name = "Ana"
        age = 31
        active = true
        balance = 12.5
        address.city = "Recife"
    }
    // A new instance at the same path reads what the first one stored in Redis.
    val user = User(redis, "example:user:1")
    println("name=${user.name} age=${user.age} active=${user.active} balance=${user.balance} city=${user.address.city}")
    // The pattern also matches the nested address:city key; the list is sorted because KEYS
    // returns no fixed order.
    redis.keys("example:user:1:*").sorted().forEach { println("$it = ${redis.get(it)}") }
    redis.close()
}
