/*
 * Stores a nullable String property of a RedisObject unchanged, reading through get and writing
 * through setNullable with no conversion.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

/**
 * Declared open, so subclasses can override getValue or setValue to change how the stored text is
 * read or written.
 */
public open class StringRedisDelegateNullable : RedisDelegateNullable<String> {
    override fun getValue(ref: RedisObject, property: KProperty<*>): String? = get(ref, property)
    override fun setValue(ref: RedisObject, property: KProperty<*>, value: String?) {
        setNullable(value, ref, property)
    }
}
