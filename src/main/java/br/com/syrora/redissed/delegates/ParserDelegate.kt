/*
 * Delegated property that reads stored text through get and parses it into T, falling back to
 * default when nothing is stored; writes render T before calling set.
 */
package br.com.syrora.redissed.delegates

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.get
import br.com.syrora.redissed.set
import br.com.syrora.redissed.parsers.Parser
import kotlin.reflect.KProperty

public class ParserDelegate<T>(val parser: Parser<T>, val default: T) {
    public operator fun getValue(ref: RedisObject, property: KProperty<*>): T {
        // Only a null lookup yields default; an exception from parse reaches the caller.
        return get(ref, property)?.let {
            parser.parse(it)
        } ?: default
    }

    public operator fun setValue(ref: RedisObject, property: KProperty<*>, value: T) {
        set(parser.render(value), ref, property)
    }
}
