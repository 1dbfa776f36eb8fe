/*
 * Lists barcode formats, each paired with a readable name that valueFor uses for reverse lookup.
 */
package eu.wellevex.sdk.domain.model.scan

enum class BarcodeType(val type: String) {
    UPC_A("UPC-A"),
    UPC_E("UPC-E"),
    EAN_8("EAN-8"),
    EAN_13("EAN-13"),
    CODE_39("Code 39"),
    CODE_93("Code 93"),
    CODE_128("Code 128"),
    CODABAR("Codabar"),
    ITF("ITF"),
    QR_CODE("QR Code"),
    DATA_MATRIX("Data Matrix"),
    AZTEC("Aztec"),
    PDF_417("PDF417"),
    MAXICODE("MaxiCode"),
    RSS_14("RSS-14"),
    RSS_EXPANDED("RSS-Expanded");

    companion object {
        fun valueFor(type: String): BarcodeType {
            // Matches the name exactly and case-sensitively, so "QR Code" gives QR_CODE; an
            // unknown name makes first throw NoSuchElementException.
            return BarcodeType.values().first { it.type == type }
        }
    }
}
