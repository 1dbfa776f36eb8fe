/*
 * Checks a phone entry given as a separate country code and number, requiring both to be present,
 * a short numeric code and an all-digit number.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator
import android.text.TextUtils

class PhoneNumberInputValidator(private val countryCode: String?, private val phoneNumber: String?) : Validator {

    override fun validate(): Boolean {
        if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) return false
        // One to three digits, optionally preceded by '+'
        if (!countryCode.matches(Regex("([+]\\d{1,3}|\\d{1,3})"))) return false
        // Each character must be a digit, so spaces or a leading '+' in the number fail.
        if (!TextUtils.isDigitsOnly(phoneNumber)) return false
        return true
    }

}
