/*
 * Builds the navigation actions that leave the request list: to rate details carrying a rateId
 * string, to the request history with no arguments, and to the success screen carrying SuccessArgs
 * and a flag. The outer class cannot be created; its companion factories are the only way to get
 * these actions, and they return the private data classes as plain NavDirections. Each data class
 * builds a new Bundle every time arguments is read, so the values are copied into the bundle at
 * navigation time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class MyRequestListFragmentDirections private constructor() {
  private data class ActionMyRequestListFragmentToPreferentialRateDetails(
    public val rateId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myRequestListFragment_to_preferentialRateDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the key "rateId", which the destination must read back under that exact
        // name.
        result.putString("rateId", this.rateId)
        return result
      }
  }

  private data class ToSuccess(
    public val successArgs: SuccessArgs,
    public val isFromPreferentialExchangeRate: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.toSuccess

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPreferentialExchangeRate", this.isFromPreferentialExchangeRate)
        // The storage method is chosen at runtime from SuccessArgs' type: Parcelable wins over
        // Serializable if both apply. If neither applies, the exception is thrown when arguments
        // is read during navigation, not when the action is created.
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
    public fun actionMyRequestListFragmentToPreferentialRateDetails(rateId: String): NavDirections =
        ActionMyRequestListFragmentToPreferentialRateDetails(rateId)

    public fun actionMyRequestListFragmentToRequestsHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myRequestListFragment_to_requestsHistoryFragment)

    /**
     * The flag defaults to false; this list passes true explicitly.
     */
    public fun toSuccess(successArgs: SuccessArgs, isFromPreferentialExchangeRate: Boolean = false):
        NavDirections = ToSuccess(successArgs, isFromPreferentialExchangeRate)
  }
}
