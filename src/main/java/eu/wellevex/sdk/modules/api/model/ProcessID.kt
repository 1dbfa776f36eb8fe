/*
 * Wraps the id string carried in a ClientTermsResponse.
 */
package eu.wellevex.sdk.modules.api.model

data class ProcessID(
    val id: String
)
