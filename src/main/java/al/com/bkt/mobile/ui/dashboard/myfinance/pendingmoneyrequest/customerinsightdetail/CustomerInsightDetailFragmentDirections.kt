/*
 * Builds the navigation actions that lead out of the customer insight detail screen. The companion
 * functions return NavDirections: one carries only an action id, and the other wraps a SuccessArgs
 * in a private data class. That data class builds a new Bundle each time its arguments are read,
 * storing the value under "successArgs", the key that CustomerInsightDetailResultArgs reads back.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class CustomerInsightDetailFragmentDirections private constructor() {
  private data class ActionCustomerInsightDetailFragmentToCustomerInsightDetailResult(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customerInsightDetailFragment_to_customerInsightDetailResult

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the branch taken is
        // the same for every SuccessArgs value. Parcelable is tried first, so a type implementing
        // both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction object is created.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * No Bundle is attached, so the destination gets only the action id.
     */
    public fun actionCustomerInsightDetailFragmentToCustomerInsightMoneyRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerInsightDetailFragment_to_customerInsightMoneyRequestFragment)

    public fun actionCustomerInsightDetailFragmentToCustomerInsightDetailResult(successArgs: SuccessArgs): NavDirections =
        ActionCustomerInsightDetailFragmentToCustomerInsightDetailResult(successArgs)
  }
}
