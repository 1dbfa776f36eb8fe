/*
 * Builds the navigation requests that leave the soft OTP PIN screen. Each companion factory
 * returns a NavDirections that pairs a destination action id with a Bundle of that destination's
 * arguments. The private constructor prevents instances, so callers use only the companion
 * functions, and the concrete direction classes stay hidden behind the NavDirections type. Each
 * arguments getter builds a new Bundle every time it is read. It chooses Parcelable before
 * Serializable, as the screen's argument class does, and the receiving screen must read the same
 * key strings.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpPinFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality over successArgs, so two requests with equal
     * arguments compare equal.
     */
    private data class ActionToFragmentSoftOtpDeactivationSuccess(
        val successArgs: SuccessArgs
    ) : NavDirections {
        /**
         * The action id is fixed for each class; only the bundle varies with the constructor
         * values.
         */
        override val actionId: Int = R.id.action_to_fragmentSoftOtpDeactivationSuccess

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A SuccessArgs type that implements neither interface does not stop this object
                // from being built. The exception only comes when the navigator reads arguments.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToFragmentSoftOtpSettings(
        val otp: String,
        val flow: SoftOtpFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentSoftOtpSettings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("otp", this.otp)
                if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                }
                return result
            }
    }

    private data class ActionToSoftOtpChangePinFragment(
        val pin: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_softOtpChangePinFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pin", this.pin)
                return result
            }
    }

    private data class ActionToSoftOtpPinActivateConfirm(
        val pin: String,
        val allocateData: AllocateData,
        val isPinReset: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_softOtpPinActivateConfirm

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pin", this.pin)
                // The same rule holds for allocateData. An unsupported type makes the arguments
                // getter throw at navigation time, after pin has already been put into the
                // discarded bundle.
                if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    result.putParcelable("allocateData", this.allocateData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    result.putSerializable("allocateData", this.allocateData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(AllocateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isPinReset is always written, so the destination receives an explicit false when
                // the factory default is used.
                result.putBoolean("isPinReset", this.isPinReset)
                return result
            }
    }

    private data class ResetNewPin(
        val flow: SoftOtpFlow
    ) : NavDirections {
        override val actionId: Int = R.id.resetNewPin

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionToFragmentSoftOtpDeactivationSuccess(successArgs: SuccessArgs): NavDirections
                = ActionToFragmentSoftOtpDeactivationSuccess(successArgs)

        /**
         * Callers that omit flow send SoftOtpFlow.GENERATE together with the otp string.
         */
        fun actionToFragmentSoftOtpSettings(otp: String, flow: SoftOtpFlow =
                SoftOtpFlow.GENERATE): NavDirections = ActionToFragmentSoftOtpSettings(otp, flow)

        /**
         * This destination takes no arguments, so ActionOnlyNavDirections supplies just the action
         * id and an empty bundle.
         */
        fun actionToProfileSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_profileSettingsFragment)

        fun actionToSoftOtpChangePinFragment(pin: String): NavDirections =
                ActionToSoftOtpChangePinFragment(pin)

        /**
         * isPinReset defaults to false, so only callers that pass true mark the confirmation as a
         * reset.
         */
        fun actionToSoftOtpPinActivateConfirm(
            pin: String,
            allocateData: AllocateData,
            isPinReset: Boolean = false
        ): NavDirections = ActionToSoftOtpPinActivateConfirm(pin, allocateData, isPinReset)

        /**
         * Flow defaults to SoftOtpFlow.RESET_PIN, which is the value sent when the caller passes
         * nothing.
         */
        fun resetNewPin(flow: SoftOtpFlow = SoftOtpFlow.RESET_PIN): NavDirections =
                ResetNewPin(flow)
    }
}
