/*
 * Groups the document, additional-document and personal details with an optional face image string
 * into one immutable value.
 */
package al.com.bkt.mobile.nfcidreader

data class DataGroupResult(
    val documentDetails: DocumentDetails,
    val additionalDocumentDetails: AdditionalDocumentDetails,
    val faceImageInfo: String?,
    val personalDetails: PersonalDetails
)
