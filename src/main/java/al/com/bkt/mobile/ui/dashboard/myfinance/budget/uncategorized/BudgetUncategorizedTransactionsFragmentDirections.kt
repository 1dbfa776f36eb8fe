/*
 * Builds the navigation action that opens the split-by-category screen for one budget transaction.
 * The companion factory wraps the transaction in a private NavDirections data class. The
 * navigation component then reads that class's action id and the argument Bundle, which is built
 * fresh on every read.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BudgetUncategorizedTransactionsFragmentDirections {
    private data class ActionBudgetUncategorizedTransactionsFragmentToBudgetTransactionSplitByCategoryFragment(
        val budgetTransaction: BudgetTransaction
    ) : NavDirections {
        override val actionId: Int = R.id.action_budgetUncategorizedTransactionsFragment_to_budgetTransactionSplitByCategoryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance, so Parcelable is
                // chosen over Serializable when both apply. The key "budgetTransaction" is the
                // argument name the destination reads.
                if (Parcelable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
                    result.putParcelable("budgetTransaction", this.budgetTransaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
                    result.putSerializable("budgetTransaction", this.budgetTransaction as Serializable)
                } else {
                    // This fails only when the arguments are read at navigation time, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(BudgetTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBudgetUncategorizedTransactionsFragmentToBudgetTransactionSplitByCategoryFragment(budgetTransaction:
                BudgetTransaction):
                NavDirections = ActionBudgetUncategorizedTransactionsFragmentToBudgetTransactionSplitByCategoryFragment(budgetTransaction)
    }
}
