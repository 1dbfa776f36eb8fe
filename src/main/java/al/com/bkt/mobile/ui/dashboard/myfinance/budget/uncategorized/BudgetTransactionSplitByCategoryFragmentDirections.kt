/*
 * Builds the navigation action from the split-by-category screen to its success screen. Both the
 * outer constructor and the action class are private, so callers can get the action only through
 * the companion factory, as a NavDirections. The action pairs a fixed action id with one
 * SuccessArgs value. That value is packed into a Bundle under "successArgs" each time arguments is
 * read. equals and hashCode depend only on successArgs.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BudgetTransactionSplitByCategoryFragmentDirections private constructor() {
    private class ActionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(
        private val successArgs: SuccessArgs
    ) : NavDirections {
        /**
         * The id is the same for every instance, so successArgs is the only thing that varies
         * between actions.
         */
        override val actionId: Int = R.id.action_budgetTransactionSplitByCategoryFragment_to_budgetTransactionSplitByCategorySuccessFragment


        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable when both apply, the same order the
                // args class uses.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                        // The type check runs each time arguments is read, not when the action is
                        // built, so this exception can only come from a read.
                        throw UnsupportedOperationException(
                            SuccessArgs::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    result.putSerializable("successArgs", this.successArgs as Serializable)
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment) return false
            // Equality is left to SuccessArgs.equals, so two actions match only as far as their
            // args do.
            if (this.successArgs != other.successArgs) {
                return false
            }

            return true
        }

        /**
         * Hashing the same single field that equals compares keeps the two consistent.
         */
        override fun hashCode(): Int {
            return this.successArgs.hashCode()
        }

        override fun toString(): String {
            return ("ActionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(successArgs=" + this.successArgs
                    + ")")
        }
    }

    companion object {
        /**
         * Returns the private action typed as NavDirections, so callers never name the concrete
         * class.
         */
        fun actionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(
            successArgs: SuccessArgs
        ): NavDirections {
            return ActionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(
                successArgs
            )
        }
    }
}
