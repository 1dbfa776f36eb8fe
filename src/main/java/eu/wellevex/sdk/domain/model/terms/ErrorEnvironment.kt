/*
 * Groups client, version and platform strings with an ErrorDevice value.
 */
package eu.wellevex.sdk.domain.model.terms

data class ErrorEnvironment (
    val client: String,
    val version: String,
    val platform: String,
    val device: ErrorDevice
)
