package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model

import al.com.bkt.mobile.bktutil.extensions.maskRange
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * For a 12-character number, indices 5 to 9 are masked, so the first five and last two characters
 * stay visible.
 */
@Parcelize
class CompanyEmployee(
    val socialSecurityNumber: String,
    val customerName: String,
    val phoneNumber: String,
    val customerNumber: String,
) : Parcelable {

    // Masks the characters from index 5 up to the last two, which stay visible.
    val maskedPhoneNumber: String
        get() = phoneNumber.maskRange(
            range = IntRange(
                5, phoneNumber.length - 3,
            ),
        )
}
