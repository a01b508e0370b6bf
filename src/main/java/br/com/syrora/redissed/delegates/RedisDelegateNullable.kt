/*
 * Declares the getValue/setValue operator pair that lets an implementation act as a nullable
 * property delegate on a RedisObject.
 */
package br.com.syrora.redissed.delegates

import br.com.syrora.redissed.RedisObject
import kotlin.reflect.KProperty

public interface RedisDelegateNullable<T> {
    public operator fun getValue(ref: RedisObject, property: KProperty<*>): T?
    public operator fun setValue(ref: RedisObject, property: KProperty<*>, value: T?)
}
