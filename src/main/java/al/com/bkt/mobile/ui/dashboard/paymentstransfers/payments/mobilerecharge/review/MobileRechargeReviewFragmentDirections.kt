/*
 * Provides the navigation from the mobile recharge review screen to its success screen. The
 * companion factory wraps a SuccessArgs in a private NavDirections whose actionId names that
 * navigation action and whose arguments carry the value under "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MobileRechargeReviewFragmentDirections {
  /**
   * Kept private so that callers only ever receive a NavDirections from the factory. As a data
   * class it compares equal by successArgs.
   */
  private data class MobileRechargeSuccessAction(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_mobileRechargeReviewFragment_to_mobileRechargeSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
      // Builds a new Bundle on every access, storing successArgs as Parcelable when its class is
      // Parcelable, otherwise as Serializable, and throwing if it is neither.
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

    override fun toString(): String =
        "ActionMobileRechargeReviewFragmentToMobileRechargeSuccessFragment(successArgs=" + successArgs + ")"
  }

  companion object {
    fun actionMobileRechargeReviewFragmentToMobileRechargeSuccessFragment(successArgs: SuccessArgs):
        NavDirections = MobileRechargeSuccessAction(successArgs)
  }
}
