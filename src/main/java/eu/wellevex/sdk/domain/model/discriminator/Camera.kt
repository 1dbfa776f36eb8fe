package eu.wellevex.sdk.domain.model.discriminator

/**
 * Whether the device's camera meets the requirement.
 */
data class Camera(
    val passed: Boolean
)
