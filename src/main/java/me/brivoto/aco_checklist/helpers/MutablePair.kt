/*
 * Holds two mutable values; second comes first in the constructor, and first defaults to null.
 */
package me.brivoto.aco_checklist.helpers

data class MutablePair<A, B>(
    var second: B,
    var first: A? = null
)
