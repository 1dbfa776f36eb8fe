/*
 * Carries the one required budget transaction argument for the split-by-category screen between
 * two storage forms. toBundle and toSavedStateHandle write it under the key "budgetTransaction",
 * and fromBundle and fromSavedStateHandle read it back under that same key, so the key string must
 * stay identical in all four methods. Each writer picks Parcelable or Serializable by checking the
 * class at runtime. Reading throws IllegalArgumentException when the key is absent or holds null.
 * Every method throws UnsupportedOperationException if the type implements neither interface.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The single field is non-null, so both readers reject a missing or null entry instead of building
 * args that hold null.
 */
data class BudgetTransactionSplitByCategoryFragmentArgs(
    val budgetTransaction: BudgetTransaction
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
            result.putParcelable("budgetTransaction", this.budgetTransaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
            result.putSerializable("budgetTransaction", this.budgetTransaction as Serializable)
        } else {
            // The test is on the class, not the value, so if this branch is reached it throws for
            // every instance alike.
            throw UnsupportedOperationException(
                BudgetTransaction::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
            // The same Parcelable-first order as toBundle keeps both storage forms holding the
            // value the same way.
            result.set("budgetTransaction", this.budgetTransaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BudgetTransaction::class.java)) {
            result.set("budgetTransaction", this.budgetTransaction as Serializable?)
        } else {
            throw UnsupportedOperationException(
                BudgetTransaction::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetTransactionSplitByCategoryFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve the app's own
            // classes when the get below unpacks the stored value.
            bundle.classLoader =
                BudgetTransactionSplitByCategoryFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are told apart, each with its own message:
            // this branch handles the missing key, and the null check below handles the null
            // value.
            if (!bundle.containsKey("budgetTransaction")) {
                throw IllegalArgumentException("Required argument \"budgetTransaction\" is missing and does not have an android:defaultValue")
            } else {
                val budgetTransaction: BudgetTransaction?
                if (Parcelable::class.java.isAssignableFrom(BudgetTransaction::class.java) || Serializable::class.java.isAssignableFrom(
                        BudgetTransaction::class.java
                    )
                ) {
                    // bundle.get returns the value whichever way it was stored, and the cast to
                    // BudgetTransaction works for both the Parcelable and the Serializable form.
                    budgetTransaction = bundle.get("budgetTransaction") as BudgetTransaction?
                    if (budgetTransaction == null) {
                        throw IllegalArgumentException("Argument \"budgetTransaction\" is marked as non-null but was passed a null value.")
                    } else {
                        return BudgetTransactionSplitByCategoryFragmentArgs(budgetTransaction)
                    }
                } else {
                    throw UnsupportedOperationException(
                        BudgetTransaction::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BudgetTransactionSplitByCategoryFragmentArgs {
            // contains is true even for a key set to null, so a stored null gets past here and is
            // rejected by the null check below.
            if (!savedStateHandle.contains("budgetTransaction")) {
                throw IllegalArgumentException("Required argument \"budgetTransaction\" is missing and does not have an android:defaultValue")
            } else {
                val budgetTransaction: BudgetTransaction?
                if (Parcelable::class.java.isAssignableFrom(BudgetTransaction::class.java) || Serializable::class.java.isAssignableFrom(
                        BudgetTransaction::class.java
                    )
                ) {
                    // The value is read back as toSavedStateHandle put it, then checked for null
                    // exactly as in fromBundle.
                    budgetTransaction =
                        savedStateHandle.get<BudgetTransaction?>("budgetTransaction") as BudgetTransaction?
                    if (budgetTransaction == null) {
                        throw IllegalArgumentException("Argument \"budgetTransaction\" is marked as non-null but was passed a null value")
                    } else {
                        return BudgetTransactionSplitByCategoryFragmentArgs(budgetTransaction)
                    }
                } else {
                    throw UnsupportedOperationException(
                        BudgetTransaction::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
