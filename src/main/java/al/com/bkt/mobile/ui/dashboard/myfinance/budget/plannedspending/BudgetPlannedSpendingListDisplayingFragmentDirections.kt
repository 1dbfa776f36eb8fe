/*
 * Builds the one navigation request that leads from the planned-spending list to its detail
 * screen. The companion factory wraps a required BudgetPlannedSpending and a SpendingType, which
 * defaults to PLANNED, in a private data class implementing NavDirections. The Navigation
 * component then reads that object's fixed action id and its arguments Bundle. The keys
 * "budgetPlannedSpending" and "spendingType" must match what the detail screen reads.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class BudgetPlannedSpendingListDisplayingFragmentDirections private constructor() {
  private data class ShowPlannedSpendingDetailAction(
    public val plannedSpending: BudgetPlannedSpending,
    public val spendingType: SpendingType = SpendingType.PLANNED
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetPlannedSpendingListDisplayingFragment_to_budgetPlannedSpendingDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The planned spending is stored as Parcelable if its class implements that interface,
        // otherwise as Serializable; if its class is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putParcelable("budgetPlannedSpending", this.plannedSpending)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putSerializable("budgetPlannedSpending",
              this.plannedSpending as Serializable)
        } else {
          throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the planned spending, a SpendingType that is neither Parcelable nor Serializable
        // is left out of the Bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
          result.putParcelable("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
          result.putSerializable("spendingType", this.spendingType as Serializable)
        }
        return result
      }

    /**
     * The text names the action and shows both argument values; the Bundle is not built from it.
     */
    public override fun toString(): String =
        "ActionBudgetPlannedSpendingListDisplayingFragmentToBudgetPlannedSpendingDetailFragment(budgetPlannedSpending=" +
            plannedSpending + ", spendingType=" + spendingType + ")"
  }

  public companion object {
    /**
     * A caller that omits spendingType gets PLANNED, which is how the list screen calls it.
     */
    public fun actionBudgetPlannedSpendingListDisplayingFragmentToBudgetPlannedSpendingDetailFragment(
      budgetPlannedSpending: BudgetPlannedSpending,
      spendingType: SpendingType = SpendingType.PLANNED
    ): NavDirections = ShowPlannedSpendingDetailAction(budgetPlannedSpending, spendingType)
  }
}
