/*
 * Builds the navigation action that moves from the planned-spending summary screen to its success
 * screen, carrying a SuccessArgs value. The companion factory wraps the value in a private
 * NavDirections object, whose arguments getter packs it into a new Bundle under the key
 * successArgs on each read.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BudgetPlannedSpendingSummaryFragmentDirections {
  private data class ActionToBudgetPlannedSpendingSuccessFragment(
    public val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetPlannedSpendingSummaryFragment_to_budgetPlannedSpendingSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("Unchecked")
      get() {
        val result = Bundle()
        // The Parcelable check is tried first, so a type that implements both interfaces is stored
        // as Parcelable, never as Serializable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // Reached only when SuccessArgs implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionBudgetPlannedSpendingSummaryFragmentToBudgetPlannedSpendingSuccessFragment(successArgs=" +
            successArgs + ")"
  }

  public companion object {
    /**
     * The only way to build this action from outside, since the class is private; callers see just
     * NavDirections.
     */
    public fun actionBudgetPlannedSpendingSummaryFragmentToBudgetPlannedSpendingSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionToBudgetPlannedSpendingSuccessFragment(successArgs)
  }
}
