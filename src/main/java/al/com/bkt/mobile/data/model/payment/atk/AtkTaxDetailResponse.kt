/*
 * Holds one read-only record of customer, institution, period and payment-status values; text
 * properties may be null, while the Int properties cannot.
 */
package al.com.bkt.mobile.data.model.payment.atk

/**
 * As a data class, equality, hashing, copy and toString cover all eighteen constructor properties.
 */
data class AtkTaxDetailResponse (
    val address: String?,
    val code: Int,
    val contactName: String?,
    val customerName: String?,
    val declarationType: Int,
    val fiscalNo: String?,
    val formNo: Int,
    val institutionId: String?,
    val institutionImageBig: String?,
    val institutionImageMedium: String?,
    val institutionImageSmall: String?,
    val institutionName: String?,
    val month: Int,
    val paymentStatus: String?,
    val period: String?,
    val phoneNo: String?,
    val uniref: String?,
    val year: Int
)
