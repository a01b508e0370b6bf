/*
 * Stores a nullable Short property of a RedisObject as decimal text, read through get and written
 * through setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class ShortRedisDelegateNullable : RedisDelegateNullable<Short> {
    /**
     * A missing value yields null; text outside -32768..32767, such as "40000", or non-numeric
     * text makes parseShort throw NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Short? = get(ref, property)?.let { java.lang.Short.parseShort(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Short?) {
        setNullable(value?.toString(), ref, property)
    }
}
