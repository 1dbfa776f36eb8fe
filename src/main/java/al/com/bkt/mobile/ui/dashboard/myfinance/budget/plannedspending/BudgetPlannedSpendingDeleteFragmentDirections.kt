/*
 * Supplies the one navigation action from the delete screen to its success screen. The action
 * packs a SuccessArgs into its argument bundle under the key successArgs. The outer constructor
 * and the action class are private, so callers can obtain the action only through the companion
 * factory.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class BudgetPlannedSpendingDeleteFragmentDirections private constructor() {
    private data class ToBudgetPlannedSpendingSuccessAction(
        private val successArgs: SuccessArgs,
    ) : NavDirections {
        /**
         * Must match the action id declared in the navigation resources, or navigate cannot
         * resolve the destination.
         */
        override val actionId: Int = R.id.action_budgetPlannedSpendingDeleteFragment_to_budgetPlannedSpendingSuccessFragment

        /**
         * Builds a new Bundle on every read, trying Parcelable before Serializable and throwing if
         * SuccessArgs is neither.
         */
        override val arguments: Bundle
            get() {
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
            "ActionBudgetPlannedSpendingDeleteFragmentToBudgetPlannedSpendingSuccessFragment(successArgs=" + successArgs + ")"
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never depend on the hidden action class.
         */
        fun actionBudgetPlannedSpendingDeleteFragmentToBudgetPlannedSpendingSuccessFragment(successArgs: SuccessArgs): NavDirections = ToBudgetPlannedSpendingSuccessAction(successArgs)
    }
}
