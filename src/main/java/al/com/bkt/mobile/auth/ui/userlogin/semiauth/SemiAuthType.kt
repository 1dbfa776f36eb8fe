/*
 * Parcelable sealed set of semi-auth methods: smart FNP with its type, or soft OTP.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.data.authentication.FnpType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SemiAuthType : Parcelable {
    data class SmartFnp(
        val fnpType: FnpType
    ) : SemiAuthType()
    object SoftOtp : SemiAuthType()
}
