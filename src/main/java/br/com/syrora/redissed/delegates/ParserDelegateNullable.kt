/*
 * Nullable counterpart of ParserDelegate: a missing value reads as null, and writing null hands
 * null to setNullable.
 */
package br.com.syrora.redissed.delegates

import br.com.syrora.redissed.RedisObject
import br.com.syrora.redissed.get
import br.com.syrora.redissed.setNullable
import br.com.syrora.redissed.parsers.Parser
import kotlin.reflect.KProperty

public class ParserDelegateNullable<T>(val parser: Parser<T>) {
    public operator fun getValue(ref: RedisObject, property: KProperty<*>): T? {
        return get(ref, property)?.let {
            parser.parse(it)
        }
    }

    public operator fun setValue(ref: RedisObject, property: KProperty<*>, value: T?) {
        // Null skips render, so the parser never receives null.
        setNullable(value?.let(parser::render), ref, property)
    }
}
