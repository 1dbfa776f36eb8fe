package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The overdraft terms and conditions made out for the customer; content is the document, base64
 * encoded.
 */
data class TermsAndConditionsResponse(
    val content: String
)
