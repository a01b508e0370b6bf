/*
 * Maps each delegated property of a RedisObject to the Redis string key `path:name`, and reads,
 * writes or deletes that key through the object's own client.
 */
package br.com.syrora.redissed

import redis.clients.jedis.UnifiedJedis
import kotlin.reflect.KProperty

/**
 * Base class of an object whose delegated properties live in Redis, each at `path:name`.
 */
public abstract class RedisObject(public val redis: UnifiedJedis, public val path: String)

/**
 * For path "user:1" and property age the key is "user:1:age"; a path that already holds colons
 * just nests deeper.
 */
public fun path(ref: RedisObject, property: KProperty<*>): String = "${ref.path}:${property.name}"

public fun get(ref: RedisObject, property: KProperty<*>): String? = ref.redis.get(path(ref, property))

public fun set(value: String, ref: RedisObject, property: KProperty<*>) {
    ref.redis.set(path(ref, property), value)
}

public fun setNullable(value: String?, ref: RedisObject, property: KProperty<*>) {
    // A null value deletes the key instead of writing it, so a later get finds no key and returns
    // null.
    if (value == null) ref.redis.del(path(ref, property)) else set(value, ref, property)
}
