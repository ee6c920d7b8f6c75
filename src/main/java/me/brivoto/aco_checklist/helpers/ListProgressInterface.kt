/*
 * Lets a progress row report a tap on the list at that position.
 */
package me.brivoto.aco_checklist.helpers

interface ListProgressInterface {
    fun openList(position: Int)
}
