/*
 * Checks a Kosovo national ID input: a null or empty value fails, and otherwise the whole string
 * must be digits.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator

class KosovoSSNInputValidator(private val ssn: String?) : Validator {

    override fun validate(): Boolean {
        ssn?.let {
            // Exactly ten digits
            if (it.isNotEmpty() && it.matches(Regex("[0-9]{10}"))) return true
            return false
        }
        return false

    }

}
