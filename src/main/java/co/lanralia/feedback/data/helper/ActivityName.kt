/*
 * Holds one shared, nullable LanraliaActions value, null until something assigns it.
 */
package co.lanralia.feedback.data.helper

internal object ActivityName {
    var action: LanraliaActions? = null
}
