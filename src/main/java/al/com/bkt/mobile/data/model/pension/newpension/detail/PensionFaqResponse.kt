package al.com.bkt.mobile.data.model.pension.newpension.detail

/**
 * Response wrapper holding pension FAQ entries.
 */
data class PensionFaqResponse(
    val faqs: List<PensionFaq>
)
