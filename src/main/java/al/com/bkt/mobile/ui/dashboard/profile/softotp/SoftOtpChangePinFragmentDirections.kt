/*
 * Builds the navigation request for the soft OTP PIN-changed success screen. The companion factory
 * wraps a SuccessArgs in a private NavDirections that has a fixed action id. That NavDirections
 * assembles a fresh Bundle each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SoftOtpChangePinFragmentDirections private constructor() {
  private data class ActionToSoftOtpPinChangedSuccess(
    val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_softOtpPinChangedSuccess

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable under "successArgs". A type that implements neither makes every read of
        // arguments throw.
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

  public companion object {
    public fun actionToSoftOtpPinChangedSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToSoftOtpPinChangedSuccess(successArgs)
  }
}
