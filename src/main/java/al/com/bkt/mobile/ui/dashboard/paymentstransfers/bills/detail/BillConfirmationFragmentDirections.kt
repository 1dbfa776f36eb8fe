/*
 * Builds the navigation action from the bill confirmation screen to the bills success screen. The
 * private constructor leaves the companion factory as the only entry point, and it returns a
 * NavDirections that carries a SuccessArgs and a customer ID. The argument Bundle is built again
 * on every access of arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BillConfirmationFragmentDirections private constructor() {
  private data class ActionBillConfirmationFragmentToBillsSuccessFragment(
    private val successArgs: SuccessArgs,
    private val customerId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_billConfirmationFragment_to_billsSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SuccessArgs is stored as a Parcelable when possible, otherwise as a Serializable. If it
        // is neither, reading arguments throws rather than navigating without it.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The customer ID is always written under "customerId"; since it is a non-null String, no
        // null check is needed.
        result.putString("customerId", this.customerId)
        return result
      }
  }

  companion object {
    fun actionBillConfirmationFragmentToBillsSuccessFragment(successArgs: SuccessArgs,
        customerId: String): NavDirections =
        ActionBillConfirmationFragmentToBillsSuccessFragment(successArgs, customerId)
  }
}
