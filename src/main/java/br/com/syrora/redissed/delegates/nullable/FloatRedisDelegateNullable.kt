/*
 * Stores a nullable Float property of a RedisObject as text, read through get and written through
 * setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class FloatRedisDelegateNullable : RedisDelegateNullable<Float> {
    /**
     * A missing value yields null; the toString form, such as "2.5" or "NaN", parses back to the
     * same value, while other non-numeric text throws NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Float? = get(ref, property)?.let { java.lang.Float.parseFloat(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Float?) {
        setNullable(value?.toString(), ref, property)
    }
}
