package al.com.bkt.mobile.data.model.pension.newpension.detail

/**
 * Single FAQ entry.
 */
data class PensionFaq(
    val question: String?,
    val answer: String?,
    val order: Int
)
