package eu.wellevex.sdk.domain.model.nfc

/**
 * The files of an ICAO 9303 eMRTD chip: the common and security objects and the data groups.
 */
enum class NFCTag {
    /**
     * Reordering entries changes their ordinals and the order of values().
     */
    COM,
    SOD,
    DG1,
    DG2,
    DG3,
    DG4,
    DG5,
    DG6,
    DG7,
    DG8,
    DG9,
    DG10,
    DG11,
    DG12,
    DG13,
    DG14,
    DG15,
    DG16
}
