/*
 * Checks an email input by rejecting null or empty text and otherwise deferring to the shared
 * isValidMail extension.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.extensions.isValidMail
import al.com.bkt.mobile.bktutil.interfaces.Validator

class EmailInputValidator(private val email: String?) : Validator {
    override fun validate(): Boolean {
        email?.apply {
            // The return inside apply leaves validate itself, so the false below runs only for a
            // null email.
            return isNotEmpty() && isValidMail(this)
        }
        return false
    }
}
