/*
 * Lists the three elevation types with their string codes. getTypeByCode matches a code exactly
 * and returns SMS_OTP for any code that matches none.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation

enum class TokenElevationType(val code: String) {
    SOFT_OTP("SOFT_OTP"),
    CARD_PIN("CARD_PIN"),
    SMS_OTP("SMS_OTP");

    companion object {
        fun getTypeByCode(code: String): TokenElevationType {
            return when (code) {
                SOFT_OTP.code -> SOFT_OTP
                CARD_PIN.code -> CARD_PIN
                SMS_OTP.code -> SMS_OTP
                else -> SMS_OTP
            }
        }
    }
}
