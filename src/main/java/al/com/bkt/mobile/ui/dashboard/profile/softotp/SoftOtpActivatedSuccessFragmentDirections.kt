/*
 * Builds the navigation actions that leave the soft OTP activation success screen. One action goes
 * to the soft OTP settings screen and carries an otp string and a SoftOtpFlow. The other goes to
 * profile settings and carries no arguments. A NavController uses the actionId and arguments of
 * each returned NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpActivatedSuccessFragmentDirections {
  public companion object {
    /**
     * When the caller leaves out flow, it is set to SoftOtpFlow.GENERATE.
     */
    public fun actionToFragmentSoftOtpSettings(otp: String,
        flow: SoftOtpFlow = SoftOtpFlow.GENERATE): NavDirections =
        ActionToFragmentSoftOtpSettings(otp, flow)

    public fun actionToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_profileSettingsFragment)
  }

  private class ActionToFragmentSoftOtpSettings(
    public val otp: String,
    public val flow: SoftOtpFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_fragmentSoftOtpSettings

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("otp", this.otp)
        // If SoftOtpFlow is neither Parcelable nor Serializable, only "otp" is written to the
        // bundle and no exception is raised.
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        }
        return result
      }

    /**
     * Equality uses only otp and flow, so two actions built with the same values compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToFragmentSoftOtpSettings) return false
      if (this.otp != other.otp) return false
      if (this.flow != other.flow) return false
      return true
    }

    public override fun hashCode(): Int {
      // Combines the two hashes in the usual way. For example, otp hash 5 and flow hash 2 give
      // 5*31+2 = 157.
      return otp.hashCode() * 31 + flow.hashCode()
    }

    public override fun toString(): String {
      return "ActionToFragmentSoftOtpSettings(otp=${otp}" + ", flow=${flow}" + ")"
    }
  }
}
