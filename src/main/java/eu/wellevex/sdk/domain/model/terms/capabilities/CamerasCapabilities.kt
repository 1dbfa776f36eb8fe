/*
 * Two boolean flags, front and back, that are compared by value.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class CamerasCapabilities(
    val front: Boolean,
    val back: Boolean
)
