/*
 * Stores a nullable Double property of a RedisObject as text, read through get and written through
 * setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class DoubleRedisDelegateNullable : RedisDelegateNullable<Double> {
    /**
     * A missing value yields null; the toString form, such as "1.0E10", "NaN" or "Infinity",
     * parses back to the same value, while other non-numeric text throws NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Double? = get(ref, property)?.let { java.lang.Double.parseDouble(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Double?) {
        setNullable(value?.toString(), ref, property)
    }
}
