package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represent if the nfc support the standard.
 */
public data class Standards(
    val icao: Boolean,
    val icaoProperties: IcaoProperties
)
