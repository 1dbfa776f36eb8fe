package eu.wellevex.sdk.domain.model.discriminator

/**
 * Whether the device's microphone meets the requirement.
 */
data class Microphone(
    val passed: Boolean
)
