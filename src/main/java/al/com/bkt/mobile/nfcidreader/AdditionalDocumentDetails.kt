/*
 * Carries the DG12 issuing authority and issue date; either may be null.
 */
package al.com.bkt.mobile.nfcidreader

data class AdditionalDocumentDetails(
    val issuingAuthority: String?,
    val dateOfIssue: String?
)
