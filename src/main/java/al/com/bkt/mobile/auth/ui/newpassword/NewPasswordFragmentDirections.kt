/*
 * Builds the navigation action from the new-password screen to the fingerprint reactivation
 * screen. The companion factory is the only way to get an instance, because both the outer class
 * constructor and the action class are private. It returns the action as NavDirections, pairing
 * the action id with a Bundle that holds the password and flowMode.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NewPasswordFragmentDirections private constructor() {
    private data class
            ActionToFingerprintReactivationFragment(val password: String,
            val flowMode: FlowMode) : NavDirections {
        override val actionId: Int = R.id.action_to_fingerprint_reactivation_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("password", this.password)
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                } else {
                    // Unlike NewPasswordFragmentArgs.toBundle, this getter throws instead of
                    // leaving flowMode out when FlowMode implements neither interface.
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToFingerprintReactivationFragment(password: String, flowMode: FlowMode):
                NavDirections = ActionToFingerprintReactivationFragment(password, flowMode)
    }
}
