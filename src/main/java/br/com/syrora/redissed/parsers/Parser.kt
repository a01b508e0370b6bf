/*
 * Two-way string codec used by the delegates: parse on reads, render on writes.
 */
package br.com.syrora.redissed.parsers

public interface Parser<T> {
    public fun parse(data: String): T
    public fun render(element: T): String
}
