/*
 * Builds the navigation actions that leave the self-employment details screen. The failure action
 * carries no arguments. The new-password action packs flowMode and currentPass into a Bundle under
 * those key names. Its equals and hashCode compare both fields, so two actions with the same
 * values count as equal.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.details

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class SelfEmploymentDetailsFragmentDirections private constructor() {
  companion object {
    fun selfEmploymentDetailsToNewPassword(flowMode: FlowMode = FlowMode.REGISTER,
        currentPass: String = ""): NavDirections = SelfEmploymentDetailsToNewPassword(flowMode, currentPass)

    fun selfEmploymentDetailsToRegistrationFailed(): NavDirections =
        ActionOnlyNavDirections(R.id.selfEmploymentDetails_to_registrationFailed)
  }

  private class SelfEmploymentDetailsToNewPassword(
    private val flowMode: FlowMode,
    private val currentPass: String
  ) : NavDirections {
    override val actionId: Int = R.id.selfEmploymentDetails_to_newPassword

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // FlowMode is stored as a Parcelable if it implements that interface, otherwise as a
        // Serializable. If it is neither, the flowMode key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelfEmploymentDetailsToNewPassword) return false

      if (flowMode != other.flowMode) return false
      if (currentPass != other.currentPass) return false

      return true
    }

    override fun hashCode(): Int {
      var result = flowMode.hashCode()
      // Multiplies by 31 before adding so both fields affect the hash, matching the two fields
      // that equals compares.
      result = 31 * result + currentPass.hashCode()
      return result
    }

    override fun toString(): String = "SelfEmploymentDetailsToNewPassword(flowMode=$flowMode, currentPass=$currentPass)"
  }
}
