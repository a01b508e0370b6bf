/*
 * Read-only delegate that calls factory with the path built from the owner and property, creating
 * a nested object on every read.
 */
package br.com.syrora.redissed.delegates

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.path
import kotlin.reflect.KProperty

public class RedisObjectDelegate<T : RedisObject>(
    val factory: (path: String) -> T
) {
    public operator fun getValue(ref: RedisObject, property: KProperty<*>): T {
        return factory(path(ref, property))
    }
}
