/*
 * Builds the navigation action from the soft OTP loading screen to the OTP screen. The companion
 * factory supplies defaults and returns a private NavDirections. Its actionId names the navigation
 * action, and its arguments getter builds a new Bundle holding flowMode, remember, tempPass and
 * registrationType on every access.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SoftOtpLoadingFragmentDirections private constructor() {
  private data class ActionSoftOtpLoadingFragmentToOtpFragment(
    public val flowMode: FlowMode,
    public val remember: Boolean,
    public val tempPass: String?,
    public val registrationType: RegistrationType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_softOtpLoadingFragment_to_otpFragment

    public override val arguments: Bundle
      @SuppressLint("BundleReuse")
      get() {
        val result = Bundle()
        // There is no else branch here, unlike the args class. A FlowMode or RegistrationType that
        // is neither Parcelable nor Serializable is left out of the Bundle instead of raising an
        // error.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        result.putString("tempPass", this.tempPass)
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter has a default, so a call with no arguments navigates with FlowMode.LOGIN,
     * remember false, an empty tempPass and RegistrationType.UNKNOWN.
     */
    public fun actionSoftOtpLoadingFragmentToOtpFragment(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = "",
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionSoftOtpLoadingFragmentToOtpFragment(flowMode, remember, tempPass,
        registrationType)
  }
}
