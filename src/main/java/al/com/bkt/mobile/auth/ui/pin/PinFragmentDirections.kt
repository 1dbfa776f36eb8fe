/*
 * Builds the navigation action that leads from the PIN screen to the OTP screen and carries flow
 * mode, temporary password and registration type as arguments. The companion factory fills in
 * defaults and returns a private data class. That class's arguments getter builds a new Bundle on
 * each read and picks Parcelable or Serializable storage for each typed argument by a runtime
 * class check.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PinFragmentDirections private constructor() {
  companion object {
    /**
     * With the defaults (REGISTER, empty temporary password, UNKNOWN), calling this with no
     * arguments still yields a complete argument set.
     */
    fun actionPinToOtp(
      flowMode: FlowMode = al.com.bkt.mobile.auth.ui.FlowMode.REGISTER,
      tempPass: String? = "",
      registrationType: RegistrationType = al.com.bkt.mobile.auth.ui.RegistrationType.UNKNOWN
    ): NavDirections = ActionPinToOtp(flowMode, tempPass, registrationType)

    private data class ActionPinToOtp(
      private val flowMode: FlowMode,
      private val tempPass: String?,
      private val registrationType: RegistrationType
    ) : NavDirections {
      override val actionId: Int = R.id.action_pin_to_otp

      override val arguments: Bundle get() {
        val result = Bundle()
        // If FlowMode implements neither interface, no "flowMode" key is written, so the receiver
        // finds no value under that key.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        // tempPass may be null, and the key is then stored with a null value.
        result.putString("tempPass", this.tempPass)
        // Registration type follows the same Parcelable-then-Serializable order as flow mode.
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          result.putSerializable("registrationType", this.registrationType as Serializable)
        }
        return result
      }
    }
  }
}
