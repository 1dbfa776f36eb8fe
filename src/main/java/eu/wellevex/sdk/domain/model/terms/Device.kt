/*
 * Describes a device by its brand, model, operating system and platform strings.
 */
package eu.wellevex.sdk.domain.model.terms

data class Device(
    val brand: String,
    val model: String,
    val os: String,
    val platform: String
)
