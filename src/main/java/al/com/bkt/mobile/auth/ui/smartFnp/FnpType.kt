/*
 * Enum of four constants that name smart FNP variants, NONE among them.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

enum class FnpType {
    NONE,
    SMART_FNP_LOGIN,
    SMART_FNP_QR_PAYMENT,
    SMART_FNP_AR_CREDIT
}
