/*
 * Supplies the navigation actions that leave the OTP screen: one that carries no arguments, and
 * one to the new-password destination that carries flowMode and currentPass in a Bundle.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers go through the companion functions.
 */
class OtpFragmentDirections private constructor() {
    /**
     * Private and returned only as NavDirections, so it is built only by actionOtpToNewPassword;
     * as a data class, two instances with equal arguments compare equal.
     */
    private data class ActionOtpToNewPassword(
        val flowMode: FlowMode,
        val currentPass: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_otp_to_newPassword

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments; flowMode goes in as Parcelable
                // if its class implements it, else as Serializable, else not at all.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putString("currentPass", this.currentPass)
                return result
            }
    }

    companion object {
        fun actionOtpFragmentToSelfEmploymentDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otpFragment_to_selfEmploymentDetailsFragment
            )

        fun actionOtpToNewPassword(
            flowMode: FlowMode = FlowMode.REGISTER,
            currentPass: String = ""
        ): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)
    }
}
