/*
 * Enumerates the three instant payment registration kinds, each tied to the wire code that the
 * mapper matches against. getTypeFromCode reverses that link and throws IllegalStateException for
 * any other string.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InstantPaymentAccountType(val code: String) : Parcelable {
    PHONE("PHONE_NUMBER"),
    SSN("NATIONAL_ID"),
    MAIL("EMAIL"),
    ;

    companion object {
        fun getTypeFromCode(code: String): InstantPaymentAccountType {
            return when (code) {
                PHONE.code -> PHONE
                SSN.code -> SSN
                MAIL.code -> MAIL
                else -> throw IllegalStateException("This $code ips account type not recognized")
            }
        }
    }
}
