/*
 * Lists the consent kinds, each tied to the exact type string used in data, and looks up a kind
 * from that string.
 */
package al.com.bkt.mobile.consent.model

enum class ConsentType(val type: String) {
    TEXT("TEXT_APPROVE_REQUEST"),
    DOCUMENT("DOCUMENT_APPROVE_REQUEST"),
    TEXT_AND_DOCUMENT("TEXT_AND_DOCUMENT_APPROVE_REQUEST"),
    HTML_CONTENT("HTML_CONTENT"),
    PDF_CONTENT("PDF_CONTENT"),
    DYNAMIC("DYNAMIC"),
    TEXT_APPROVE("TEXT_APPROVE");

    companion object {
        /**
         * The match is exact and case-sensitive. Any other value, including an empty string,
         * throws IllegalStateException through error() instead of returning null.
         */
        fun getConsentTypeByValue(value: String) = when (value) {
            TEXT.type -> TEXT
            DOCUMENT.type -> DOCUMENT
            TEXT_AND_DOCUMENT.type -> TEXT_AND_DOCUMENT
            HTML_CONTENT.type -> HTML_CONTENT
            PDF_CONTENT.type -> PDF_CONTENT
            DYNAMIC.type -> DYNAMIC
            TEXT_APPROVE.type -> TEXT_APPROVE
            else -> error("No definition for consent type")
        }
    }
}
