/*
 * Holds a document's identifying fields as immutable values, with dates kept as strings; every
 * field except the integer documentType may be null.
 */
package al.com.bkt.mobile.nfcidreader

data class DocumentDetails(
    val documentType: Int,
    val documentCode: String?,
    val documentNumber: String?,
    val issuingState: String?,
    val primaryIdentifier: String?,
    val secondaryIdentifier: String?,
    val nationality: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val dateOfExpiry: String?
)
