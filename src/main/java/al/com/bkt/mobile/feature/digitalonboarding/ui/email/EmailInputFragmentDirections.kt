/*
 * Builds the navigation action that carries the onboarding step data and OTP settings from the
 * email screen to the OTP screen. The companion factory wraps both values in a private
 * NavDirections object, which supplies the action id and an argument bundle. The bundle is rebuilt
 * on each read of arguments. Equality and hashing compare both carried values, so two actions with
 * equal data are treated as the same.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.email

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class EmailInputFragmentDirections {
    companion object {
        /**
         * Returned as the NavDirections interface, so callers only see the action id and the
         * arguments.
         */
        fun actionEmailToOtp(domainData: DomainStepData, otpSettings: OTPSettingsData): NavDirections = ActionEmailToOtp(domainData, otpSettings)
    }

    private class ActionEmailToOtp(
        private val domainData: DomainStepData,
        private val otpSettings: OTPSettingsData
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_email_to_otp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The runtime type check picks the bundle method, and Parcelable wins when the type
            // implements both. Neither interface means an exception at navigation time, so the
            // argument is never silently dropped. The keys "domainData" and "otpSettings" must
            // match the names the destination reads.
            if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                result.putParcelable("domainData", this.domainData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
                result.putSerializable("domainData", this.domainData as Serializable)
            } else {
                throw UnsupportedOperationException(DomainStepData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same selection as for domainData, applied to the OTP settings.
            if (Parcelable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
                result.putParcelable("otpSettings", this.otpSettings as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OTPSettingsData::class.java)) {
                result.putSerializable("otpSettings", this.otpSettings as Serializable)
            } else {
                throw UnsupportedOperationException(OTPSettingsData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ActionEmailToOtp

            if (domainData != other.domainData) {
                return false
            }
            if (otpSettings != other.otpSettings) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = domainData.hashCode()
            // Combines both hashes as 31 times the first plus the second, so equal pairs hash
            // equally, as equals requires.
            result = 31 * result + otpSettings.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionEmailToOtp(domainData=$domainData, otpSettings=$otpSettings)"
        }
    }
}
