package eu.wellevex.sdk.domain.model.discriminator

/**
 * Whether the measured bandwidth is enough, with the measurement itself.
 */
data class Bandwidth(
    val sufficient: Boolean,
    val bandwidth: DataBandwidth
)
