/*
 * Two request sources for soft OTP approval, each with a string code.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

enum class AllowMode(val code: String) {
    MOBILE("MOBILE"),
    EBANKING("EBANKING")
}
