/*
 * Builds the navigation actions that leave the smart forgot-password screen: one goes from the OTP
 * step to the new-password step, and one goes from the smart forgot-password screen to the OTP
 * step. Callers use the companion factory functions, which fill in default values and return a
 * private data class typed as NavDirections. Each data class pairs a fixed action id with a Bundle
 * of arguments. The Bundle keys must match the argument names that the destination screen reads.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the companion factories are the only
 * entry point.
 */
class SmartFnpFragmentDirections private constructor() {
  private data class ActionOtpToNewPassword(
    public val flowMode: FlowMode,
    public val currentPass: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_otp_to_newPassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class and not the runtime value, so each read picks the
      // same branch; if FlowMode were neither Parcelable nor Serializable, the flowMode key would
      // be left out.
      if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("flowMode", this.flowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("flowMode", this.flowMode as Serializable)
      }
      result.putString("currentPass", this.currentPass)
      return result
    }
  }

  private data class ActionSmartfnpToOtp(
    public val flowMode: FlowMode,
    public val remember: Boolean,
    public val tempPass: String?,
    public val registrationType: RegistrationType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_smartfnp_to_otp

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("flowMode", this.flowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("flowMode", this.flowMode as Serializable)
      }
      result.putBoolean("remember", this.remember)
      // tempPass is nullable, and putString stores a null under the key rather than leaving the
      // key out.
      result.putString("tempPass", this.tempPass)
      // RegistrationType is stored by the same Parcelable-then-Serializable rule as flowMode.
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
     * A call with no arguments yields RECOVER_PASSWORD and an empty currentPass.
     */
    public fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
        currentPass: String = ""): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)

    /**
     * A call with no arguments yields LOGIN, remember false, an empty tempPass and UNKNOWN.
     */
    public fun actionSmartfnpToOtp(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = "",
      registrationType: RegistrationType = RegistrationType.UNKNOWN
    ): NavDirections = ActionSmartfnpToOtp(flowMode, remember, tempPass, registrationType)
  }
}
