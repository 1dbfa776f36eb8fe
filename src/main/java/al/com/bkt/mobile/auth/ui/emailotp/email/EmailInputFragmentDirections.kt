/*
 * Describes the single navigation action from the email input screen to the email OTP screen. It
 * carries a DomainData and an OTPSettingsData. The private constructor and private action class
 * mean callers obtain it only as a NavDirections from actionToEmailOtpFragment. The navigation
 * controller resolves actionId in the graph and reads arguments to fill the destination's Bundle.
 */
package al.com.bkt.mobile.auth.ui.emailotp.email

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EmailInputFragmentDirections private constructor() {
  private data class ActionToEmailOtpFragment(
    val domainData: DomainData,
    val otpSettings: OTPSettingsData
  ) : NavDirections {
    /**
     * The navigation controller looks up this action id in the navigation graph to find the target
     * destination.
     */
    override val actionId: Int = R.id.action_to_emailOtpFragment

    /**
     * A new Bundle is built on every read, and each argument is converted independently by its own
     * class check.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomainData::class.java)) {
          result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainData::class.java)) {
          result.putSerializable("domainData", this.domainData as Serializable)
        } else {
          throw UnsupportedOperationException(DomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // OTPSettingsData follows the same Parcelable-before-Serializable order, so it may be
        // stored in a different form than domainData.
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
  }

  companion object {
    /**
     * This is the only way to create the action, and both arguments are required and non-null.
     */
    fun actionToEmailOtpFragment(domainData: DomainData, otpSettings: OTPSettingsData):
        NavDirections = ActionToEmailOtpFragment(domainData, otpSettings)
  }
}
