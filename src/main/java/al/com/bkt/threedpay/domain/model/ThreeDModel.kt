/*
 * Carries the same values as ThreeDPayService.threeDPay's form fields, but hash, pan and the card
 * expiry are required rather than nullable.
 */
package al.com.bkt.threedpay.domain.model

data class ThreeDModel(
    val clientid: String,
    val storetype: String,
    val hash: String,
    val trantype: String,
    val amount: Double,
    val currency: String,
    val oid: String,
    val okUrl: String,
    val failUrl: String,
    val lang: String,
    val rnd: String,
    val encoding: String,
    val pan: String,
    val expDateYear: Int,
    val expDateMonth: Int
)
