package eu.wellevex.sdk.domain.model.terms.capabilities

import eu.wellevex.sdk.domain.model.nfc.NFCTag

/**
 * Represents the properties for the ICAO standard.
 * @property tags List of tags available.
 * @property accessControl Supported access control.
 */
public data class IcaoProperties(
    val tags: List<NFCTag>,
    val accessControl: AccessControl
)
