/*
 * Builds the navigation action from the claim form to the success screen and carries a SuccessArgs
 * in its argument bundle. Callers use only the companion factory, because the action class is
 * private.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreateCustomerClaimFragmentDirections private constructor() {
  /**
   * Pairs the fixed action id with the arguments that are built when navigation asks for them.
   */
  private data class ActionCreateCustomerClaimToCreateCustomerClaimSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createCustomerClaim_to_createCustomerClaimSuccess

    public override val arguments: Bundle
      /**
       * Each read of this property builds a new Bundle under the "successArgs" key, and the
       * destination must read that same key.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable. A SuccessArgs that is neither makes this
        // getter throw.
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
    /**
     * Returns the action as plain NavDirections, which is what findNavController().navigate
     * expects.
     */
    fun actionCreateCustomerClaimToCreateCustomerClaimSuccess(successArgs: SuccessArgs):
        NavDirections = ActionCreateCustomerClaimToCreateCustomerClaimSuccess(successArgs)
  }
}
