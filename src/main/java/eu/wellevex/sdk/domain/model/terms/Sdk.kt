/*
 * Holds platform, name and version strings as one value.
 */
package eu.wellevex.sdk.domain.model.terms

data class Sdk(
    val platform: String,
    val name: String,
    val version: String
)
