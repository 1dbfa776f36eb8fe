/*
 * Maps each OTP entry mode to Android input-type flags, each pairing an input class with password
 * masking.
 */
package al.com.bkt.mobile.framework.baseotp

import android.text.InputType

enum class OtpInputType(val textInputType : Int) {
    Number(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD),
    Text(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
}
