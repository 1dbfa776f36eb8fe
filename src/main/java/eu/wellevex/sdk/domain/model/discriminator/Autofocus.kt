package eu.wellevex.sdk.domain.model.discriminator

/**
 * Whether the device's autofocus meets the requirement.
 */
data class Autofocus(
    val passed: Boolean
)
