/*
 * Builds the navigation request that leads from the soft OTP PIN confirmation screen to the
 * activation success screen, carrying one SuccessArgs value. Callers use the companion factory,
 * which wraps the argument in a private NavDirections object whose bundle is rebuilt each time
 * arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpConfirmPinFragmentDirections private constructor() {
  private data class ActionToSoftOtpActivatedSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_softOtpActivatedSuccess

    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored as a
     * Parcelable. A type implementing neither fails only when arguments is read, not when the
     * directions object is created.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionToSoftOtpActivatedSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToSoftOtpActivatedSuccess(successArgs)
  }
}
