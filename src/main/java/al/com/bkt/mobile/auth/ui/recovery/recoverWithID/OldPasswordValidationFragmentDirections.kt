/*
 * Builds the navigation actions that lead away from the old-password validation screen, one to the
 * OTP step and one to the unsuccessful-attempt screen. The companion factory methods fill in
 * defaults and return private NavDirections implementations. Each implementation pairs a fixed
 * action id with a Bundle built on demand from its fields. Their equals and hashCode cover every
 * field, so two actions built with equal arguments compare as equal.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class OldPasswordValidationFragmentDirections {
    companion object {
        /**
         * Every parameter has a default, so actionToOtp() with no arguments targets a LOGIN flow
         * with remember false, an empty tempPass and registration type UNKNOWN.
         */
        fun actionToOtp(
            flowMode: FlowMode = FlowMode.LOGIN,
            remember: Boolean = false,
            tempPass: String? = "",
            registrationType: RegistrationType = RegistrationType.UNKNOWN
        ): NavDirections = ActionToOtp(flowMode, remember, tempPass, registrationType)

        fun actionToUnsuccessfulAttemptFragment(
            failureData: FailureData,
            referenceData: ReferenceData
        ): NavDirections = ActionToUnsuccessfulAttemptFragment(failureData, referenceData)
    }

    private class ActionToOtp(
        private val flowMode: FlowMode,
        private val remember: Boolean,
        private val tempPass: String?,
        private val registrationType: RegistrationType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_otp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("flowMode", this.flowMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putSerializable("flowMode", this.flowMode as Serializable)
            }
            result.putBoolean("remember", this.remember)
            // A null tempPass is still written under its key as a null entry rather than skipped.
            result.putString("tempPass", this.tempPass)
            if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                result.putParcelable("registrationType", this.registrationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                result.putSerializable("registrationType", this.registrationType as Serializable)
            }
            return result
        }

        /**
         * Checks identity first, then compares field by field; an instance of any other class
         * never compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToOtp) return false
            if (flowMode != other.flowMode) return false
            if (remember != other.remember) return false
            if (tempPass != other.tempPass) return false
            if (registrationType != other.registrationType) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds all four fields with the usual 31 multiplier, with a null tempPass
            // contributing 0, which keeps hashCode consistent with equals.
            var result = flowMode.hashCode()
            result = 31 * result + remember.hashCode()
            result = 31 * result + (tempPass?.hashCode() ?: 0)
            result = 31 * result + registrationType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToOtp(flowMode=$flowMode, remember=$remember, tempPass=$tempPass, registrationType=$registrationType)"
        }
    }

    private class ActionToUnsuccessfulAttemptFragment(
        private val failureData: FailureData,
        private val referenceData: ReferenceData
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_unsuccessfulAttemptFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
                result.putParcelable("failureData", this.failureData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
                result.putSerializable("failureData", this.failureData as Serializable)
            } else {
                throw UnsupportedOperationException(FailureData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
                result.putParcelable("referenceData", this.referenceData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
                result.putSerializable("referenceData", this.referenceData as Serializable)
            } else {
                throw UnsupportedOperationException(ReferenceData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToUnsuccessfulAttemptFragment) return false
            if (failureData != other.failureData) return false
            if (referenceData != other.referenceData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = failureData.hashCode()
            result = 31 * result + referenceData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToUnsuccessfulAttemptFragment(failureData=$failureData, referenceData=$referenceData)"
        }
    }
}
