/*
 * Builds the navigation request that leads from the mobile-number registration landing screen to
 * the transfer success screen. The companion factory wraps a SuccessArgs in a private
 * NavDirections. That object's actionId selects the navigation action, and its arguments getter
 * builds a Bundle holding the SuccessArgs under the key "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class TransferToMobileRegistrationLandingFragmentDirections {
  private data class ActionTransferToMobileLandingToTransferSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transferToMobileLanding_to_transferSuccess

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the SuccessArgs class, not the instance, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable.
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
    public fun actionTransferToMobileLandingToTransferSuccess(successArgs: SuccessArgs):
        NavDirections = ActionTransferToMobileLandingToTransferSuccess(successArgs)
  }
}
