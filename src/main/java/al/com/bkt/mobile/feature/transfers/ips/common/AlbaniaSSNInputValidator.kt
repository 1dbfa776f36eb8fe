/*
 * Checks an Albanian national ID input: a null or empty value fails, and otherwise the whole
 * string must fit the pattern.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator

class AlbaniaSSNInputValidator(private val ssn: String?) : Validator {

    override fun validate(): Boolean {
        ssn?.let {
            // One letter, eight digits, one letter
            if (it.isNotEmpty() && it.matches(Regex("([A-Za-z][0-9]{8}[A-Za-z])"))) return true
            return false
        }
        return false

    }

}
