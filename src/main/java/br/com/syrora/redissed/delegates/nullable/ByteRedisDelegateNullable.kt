/*
 * Stores a nullable Byte property of a RedisObject as decimal text, read through get and written
 * through setNullable.
 */
package br.com.syrora.redissed.delegates.nullable

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.delegates.RedisDelegateNullable
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import kotlin.reflect.KProperty

public class ByteRedisDelegateNullable : RedisDelegateNullable<Byte> {
    /**
     * A missing value yields null; text outside -128..127, such as "200", or non-numeric text
     * makes parseByte throw NumberFormatException.
     */
    override fun getValue(ref: RedisObject, property: KProperty<*>): Byte? = get(ref, property)?.let { java.lang.Byte.parseByte(it) }

    override fun setValue(ref: RedisObject, property: KProperty<*>, value: Byte?) {
        setNullable(value?.toString(), ref, property)
    }
}
