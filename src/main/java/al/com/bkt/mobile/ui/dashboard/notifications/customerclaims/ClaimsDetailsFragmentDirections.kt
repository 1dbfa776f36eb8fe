/*
 * These are the navigation directions from the claim details screen to the feedback success
 * destination. The companion factory wraps the given SuccessArgs in a private NavDirections
 * implementation that carries that action id. Its arguments getter builds a new Bundle on every
 * access.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor stops instances from being made, so callers reach the action only
 * through the companion factory.
 */
class ClaimsDetailsFragmentDirections private constructor() {
  private data class ActionClaimsDetailsFragmentToCustomerClaimsFeedbackSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_claimsDetailsFragment_to_customerClaimsFeedbackSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The SuccessArgs class is checked for Parcelable first, then Serializable, and the value
        // is stored under "successArgs" with the matching Bundle method. A class that implements
        // neither throws UnsupportedOperationException when navigation reads the arguments.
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
    public fun actionClaimsDetailsFragmentToCustomerClaimsFeedbackSuccessFragment(successArgs:
        SuccessArgs): NavDirections =
        ActionClaimsDetailsFragmentToCustomerClaimsFeedbackSuccessFragment(successArgs)
  }
}
