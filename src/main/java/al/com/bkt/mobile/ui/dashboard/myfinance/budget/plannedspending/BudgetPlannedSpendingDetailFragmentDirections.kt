/*
 * Builds the navigation requests that the planned-spending detail screen uses to open either the
 * modify screen or the delete screen. Callers go through the two companion factories, which wrap
 * their arguments in private data classes implementing NavDirections. Each data class pairs a
 * fixed action id with an arguments getter that packs its fields into a new Bundle under the keys
 * "budgetPlannedSpending" and "spendingType", so the receiving screens must read those same keys.
 * A fresh Bundle is built each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class BudgetPlannedSpendingDetailFragmentDirections private constructor() {
  /**
   * Both fields have defaults, so this action can carry a null planned spending together with
   * SpendingType.NONE.
   */
  private data class ModifyPlannedSpendingAction(
    public val plannedSpending: BudgetPlannedSpending? = null,
    public val spendingType: SpendingType = SpendingType.NONE
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetPlannedSpendingDetailFragment_to_budgetModifyPlannedSpendingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first and Serializable second, against the declared class; if
        // BudgetPlannedSpending is neither, the key is left out of the Bundle, and a null
        // plannedSpending is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putParcelable("budgetPlannedSpending", this.plannedSpending)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putSerializable("budgetPlannedSpending",
              this.plannedSpending as Serializable?)
        }
        // The casts are needed because putParcelable and putSerializable take the interface types,
        // not SpendingType itself.
        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
          result.putParcelable("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
          result.putSerializable("spendingType", this.spendingType as Serializable)
        }
        return result
      }

    public override fun toString(): String =
        "ActionBudgetPlannedSpendingDetailFragmentToBudgetModifyPlannedSpendingFragment(budgetPlannedSpending=" +
            plannedSpending + ", spendingType=" + spendingType + ")"
  }

  /**
   * Unlike the modify action, the planned spending here is required and non-null.
   */
  private data class DeletePlannedSpendingAction(
    public val plannedSpending: BudgetPlannedSpending
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budgetPlannedSpendingDetailFragment_to_budgetPlannedSpendingDeleteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putParcelable("budgetPlannedSpending", this.plannedSpending)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
          result.putSerializable("budgetPlannedSpending",
              this.plannedSpending as Serializable)
        } else {
          // This branch runs only when BudgetPlannedSpending implements neither interface, and it
          // throws when arguments is read, not when the action is created.
          throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionBudgetPlannedSpendingDetailFragmentToBudgetPlannedSpendingDeleteFragment(budgetPlannedSpending=" +
            plannedSpending + ")"
  }

  public companion object {
    /**
     * The defaults match ModifyPlannedSpendingAction, so a call with no arguments yields a null
     * planned spending and SpendingType.NONE.
     */
    public fun actionBudgetPlannedSpendingDetailFragmentToBudgetModifyPlannedSpendingFragment(
      budgetPlannedSpending: BudgetPlannedSpending? = null,
      spendingType: SpendingType = SpendingType.NONE
    ): NavDirections = ModifyPlannedSpendingAction(budgetPlannedSpending, spendingType)

    public fun actionBudgetPlannedSpendingDetailFragmentToBudgetPlannedSpendingDeleteFragment(
      budgetPlannedSpending: BudgetPlannedSpending
    ): NavDirections = DeletePlannedSpendingAction(budgetPlannedSpending)
  }
}
