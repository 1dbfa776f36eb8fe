/*
 * Builds the NavDirections this screen uses: a plain action back to profile settings and an action
 * to the PIN screen that carries a flow. Callers reach them only through the companion factories,
 * because the argument-carrying class is private.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpSettingsFragmentDirections {
  private data class ActionToFragmentSoftOtpPin(
    val flow: SoftOtpFlow = SoftOtpFlow.GENERATE
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_fragmentSoftOtpPin

    /**
     * Builds a new Bundle on each read and writes flow even when it equals the GENERATE default.
     */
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
    fun actionToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_profileSettingsFragment)

    fun actionToFragmentSoftOtpPin(flow: SoftOtpFlow = SoftOtpFlow.GENERATE): NavDirections =
        ActionToFragmentSoftOtpPin(flow)
  }
}
