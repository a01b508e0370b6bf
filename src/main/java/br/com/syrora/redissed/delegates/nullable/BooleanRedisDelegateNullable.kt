/*
 * Stores a nullable Boolean property of a RedisObject as text: reads go through get and setValue
 * writes its toString form through setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class BooleanRedisDelegateNullable : RedisDelegateNullable<Boolean> {
    /**
     * A missing value yields null; any stored text other than "true" in any letter case parses to
     * false, so "yes" reads back as false.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Boolean? = get(ref, property)?.let { java.lang.Boolean.parseBoolean(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Boolean?) {
        setNullable(value?.toString(), ref, property)
    }
}
