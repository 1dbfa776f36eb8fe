/*
 * Builds the navigation actions that lead away from the soft OTP PIN screen. Each companion
 * factory wraps its parameters in a private NavDirections data class, which pairs a fixed action
 * id with a Bundle that is built anew on every read of arguments. There are four targets: new
 * password, the soft OTP loading step, the OTP screen and the smart FNP screen. FlowMode and
 * RegistrationType values are stored as Parcelable or Serializable, depending on which interface
 * their class implements at runtime.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpPinFragmentDirections {
    private data class ActionOtpToNewPassword(
        private val flowMode: FlowMode,
        private val currentPass: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_otp_to_newPassword

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the class, not the value, so every FlowMode takes the same
                // branch. If FlowMode is an enum, it is Serializable and goes through
                // putSerializable.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    // If FlowMode implements neither interface, this action leaves out the
                    // flowMode key without any error.
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                // currentPass is non-null. When the caller gives none, the factory default sends
                // "".
                result.putString("currentPass", this.currentPass)
                return result
            }
    }

    private data class ActionSoftOtpPinFragmentToSoftOtpLoadingFragment(
        private val pin: String,
        private val flowMode: FlowMode,
        private val remember: Boolean,
        private val tempPass: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_softOtpPinFragment_to_softOtpLoadingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // pin has no factory default, so callers must always pass it along with flowMode.
                result.putString("pin", this.pin)
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                } else {
                    // Unlike the other three actions, this one throws when arguments is read and
                    // FlowMode cannot be stored, instead of dropping the key.
                    throw UnsupportedOperationException(FlowMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("remember", this.remember)
                // A null tempPass is still written under its key, so a receiver that checks
                // containsKey finds it present with a null value.
                result.putString("tempPass", this.tempPass)
                return result
            }
    }

    private data class ActionSoftOtpToOtp(
        private val flowMode: FlowMode,
        private val remember: Boolean,
        private val tempPass: String?,
        private val registrationType: RegistrationType
    ) : NavDirections {
        override val actionId: Int = R.id.action_soft_otp_to_otp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putBoolean("remember", this.remember)
                result.putString("tempPass", this.tempPass)
                // RegistrationType goes through the same class-based check, so this action carries
                // two typed values next to remember and tempPass.
                if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putParcelable("registrationType", this.registrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                    result.putSerializable("registrationType", this.registrationType as Serializable)
                }
                return result
            }
    }

    private data class ActionToSmartFnpFragment(
        private val flowMode: FlowMode,
        private val remember: Boolean,
        private val tempPass: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_smartFnpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putParcelable("flowMode", this.flowMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    result.putSerializable("flowMode", this.flowMode as Serializable)
                }
                result.putBoolean("remember", this.remember)
                // Same remember and tempPass keys as the loading and OTP actions, so all three
                // pass the login state on in the same shape.
                result.putString("tempPass", this.tempPass)
                return result
            }
    }

    companion object {
        /**
         * With no arguments, the result carries flowMode RECOVER_PASSWORD and currentPass "".
         */
        fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
                currentPass: String = ""): NavDirections = ActionOtpToNewPassword(flowMode,
                currentPass)

        /**
         * Only remember and tempPass have defaults here, false and "". pin and flowMode must be
         * given.
         */
        fun actionSoftOtpPinFragmentToSoftOtpLoadingFragment(pin: String, flowMode: FlowMode,
                remember: Boolean = false, tempPass: String? = ""): NavDirections =
                ActionSoftOtpPinFragmentToSoftOtpLoadingFragment(pin, flowMode, remember, tempPass)

        /**
         * Defaults are LOGIN, false, "" and UNKNOWN. For example, actionSoftOtpToOtp(remember =
         * true) yields a bundle with flowMode LOGIN, remember true, tempPass "" and
         * registrationType UNKNOWN.
         */
        fun actionSoftOtpToOtp(flowMode: FlowMode = FlowMode.LOGIN, remember: Boolean = false, tempPass: String? = "", registrationType: RegistrationType = RegistrationType.UNKNOWN): NavDirections =
                ActionSoftOtpToOtp(flowMode, remember, tempPass, registrationType)

        /**
         * Defaults match actionSoftOtpToOtp except that there is no registrationType.
         */
        fun actionToSmartFnpFragment(flowMode: FlowMode = FlowMode.LOGIN, remember: Boolean = false, tempPass: String? = ""):
                NavDirections = ActionToSmartFnpFragment(flowMode, remember, tempPass)
    }
}
