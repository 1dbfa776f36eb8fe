package eu.wellevex.sdk.domain.model.discriminator

/**
 * Measured download and upload speed, in Mbit/s.
 */
data class DataBandwidth(
    val down: Float,
    val up: Float
)
