/*
 * Holds a device id, a type string and a count of available cameras.
 */
package eu.wellevex.sdk.domain.model.terms

data class ErrorDevice (
    val id: String,
    val type: String,
    val availableCameras: Int
)
