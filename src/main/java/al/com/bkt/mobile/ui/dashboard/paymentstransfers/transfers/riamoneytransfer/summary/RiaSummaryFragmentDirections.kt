/*
 * Builds the navigation action from the Ria summary screen to its success screen. Callers get it
 * only through the companion factory, which returns a NavDirections whose arguments getter packs
 * the success arguments and order id into a new Bundle on each read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RiaSummaryFragmentDirections private constructor() {
  private data class ActionToRiaSuccessFragment(
    private val successArgs: SuccessArgs,
    private val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_riaSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SuccessArgs is tried as Parcelable first, then as Serializable. If it is neither, the
        // exception is thrown when the arguments are read during navigation, not when the action
        // is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun actionToRiaSuccessFragment(successArgs: SuccessArgs, orderId: String): NavDirections =
        ActionToRiaSuccessFragment(successArgs, orderId)
  }
}
