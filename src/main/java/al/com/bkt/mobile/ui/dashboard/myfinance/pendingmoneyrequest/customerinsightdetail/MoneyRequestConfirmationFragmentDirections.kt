/*
 * Builds the navigation action from the money request confirmation screen to its result screen,
 * carrying one SuccessArgs under the key "successArgs". Callers obtain it only through the
 * companion factory, typed as NavDirections, and navigation reads actionId and arguments from it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MoneyRequestConfirmationFragmentDirections private constructor() {
  private data class ActionToCustomerInsightDetailResult(
    val successArgs: SuccessArgs
  ) : NavDirections {
    /**
     * Resource id of the action, which the navigation graph maps to the result destination.
     */
    override val actionId: Int = R.id.action_MoneyRequestConfirmationFragment_to_customerInsightDetailResult

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with Parcelable tested before Serializable, and a
        // type with neither throws UnsupportedOperationException.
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
      "ActionMoneyRequestConfirmationFragmentToCustomerInsightDetailResult(successArgs=" + successArgs + ")"
  }

  companion object {
    fun actionMoneyRequestConfirmationFragmentToCustomerInsightDetailResult(
      successArgs: SuccessArgs
    ): NavDirections = ActionToCustomerInsightDetailResult(successArgs)
  }
}
