/*
 * Wraps the Connection settings carried by a ClientTermsResponse.
 */
package eu.wellevex.sdk.modules.api.model

data class Control(
    val connection: Connection
)
