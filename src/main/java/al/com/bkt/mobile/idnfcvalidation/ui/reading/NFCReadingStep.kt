package al.com.bkt.mobile.idnfcvalidation.ui.reading

/**
 * Represents a single step in the NFC document reading process.
 */
enum class NFCReadingStep {
    CARD_DETECTED,

    LOADING,

    AUTHENTICATED,

    READING_DATA,

    COMPLETED,

    /**
     * Terminal failure step, distinct from COMPLETED, so a reading flow can end either way.
     */
    NFC_COMMUNICATION_ERROR;

}
