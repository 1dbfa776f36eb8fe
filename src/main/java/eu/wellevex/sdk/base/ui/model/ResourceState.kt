/*
 * Lists the four statuses that the Resource factories assign.
 */
package eu.wellevex.sdk.base.ui.model

enum class ResourceState {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
