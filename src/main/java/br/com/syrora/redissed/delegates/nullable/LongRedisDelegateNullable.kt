/*
 * Stores a nullable Long property of a RedisObject as decimal text, read through get and written
 * through setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class LongRedisDelegateNullable : RedisDelegateNullable<Long> {
    /**
     * A missing value yields null; fractional text such as "3.5" or out-of-range digits make
     * parseLong throw NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Long? = get(ref, property)?.let { java.lang.Long.parseLong(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Long?) {
        setNullable(value?.toString(), ref, property)
    }
}
