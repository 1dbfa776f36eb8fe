/*
 * Carries a token; smartFnpType falls back to SMART_FNP_QR_PAYMENT when omitted.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SemiAuthRequest(
    val smartFnpType: String = "SMART_FNP_QR_PAYMENT",
    val token: String,
)
