/*
 * Stores a nullable Int property of a RedisObject as decimal text, read through get and written
 * through setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class IntRedisDelegateNullable : RedisDelegateNullable<Int> {
    /**
     * A missing value yields null; text such as "1.0", or values past Int range, make parseInt
     * throw NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Int? = get(ref, property)?.let { Integer.parseInt(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Int?) {
        setNullable(value?.toString(), ref, property)
    }
}
