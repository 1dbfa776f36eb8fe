/*
 * Holds the single required BudgetPlannedSpending argument of the delete screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key budgetPlannedSpending,
 * so any writer and reader must use that same string. Each conversion tries Parcelable storage
 * first and Serializable second, and throws UnsupportedOperationException if the type is neither.
 * Reading also throws IllegalArgumentException when the key is absent or its value is null, so a
 * successfully built instance always holds a non-null expense.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class BudgetPlannedSpendingDeleteFragmentArgs(
    val budgetPlannedSpending: BudgetPlannedSpending,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the runtime object, so every value takes the
        // same branch. Because Parcelable is tested first, a type implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putParcelable("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putSerializable("budgetPlannedSpending",
                    this.budgetPlannedSpending as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, but writes into a fresh SavedStateHandle
     * instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetPlannedSpendingDeleteFragmentArgs {
            // Assigns the class loader that loaded this class to the bundle, so that a Parcelable
            // of an app class can be read back from it.
            bundle.classLoader = BudgetPlannedSpendingDeleteFragmentArgs::class.java.classLoader
            val __budgetPlannedSpending : BudgetPlannedSpending?
            if (bundle.containsKey("budgetPlannedSpending")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    // The untyped value is cast to the nullable type, so a stored null reaches the
                    // explicit null check below instead of failing in the cast.
                    __budgetPlannedSpending = bundle.get("budgetPlannedSpending") as
                            BudgetPlannedSpending?
                } else {
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__budgetPlannedSpending == null) {
                    throw IllegalArgumentException("Argument \"budgetPlannedSpending\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetPlannedSpending\" is missing and does not have an android:defaultValue")
            }
            // After the checks above, the local is known to be non-null and is smart-cast for the
            // constructor.
            return BudgetPlannedSpendingDeleteFragmentArgs(__budgetPlannedSpending)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BudgetPlannedSpendingDeleteFragmentArgs {
            // Applies the same presence, type and null rules as fromBundle, but reads a typed
            // value directly from the handle with no class loader step.
            val __budgetPlannedSpending : BudgetPlannedSpending?
            if (savedStateHandle.contains("budgetPlannedSpending")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    __budgetPlannedSpending = savedStateHandle.get<BudgetPlannedSpending?>("budgetPlannedSpending")
                } else {
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__budgetPlannedSpending == null) {
                    throw IllegalArgumentException("Argument \"budgetPlannedSpending\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetPlannedSpending\" is missing and does not have an android:defaultValue")
            }
            return BudgetPlannedSpendingDeleteFragmentArgs(__budgetPlannedSpending)
        }
    }
}
