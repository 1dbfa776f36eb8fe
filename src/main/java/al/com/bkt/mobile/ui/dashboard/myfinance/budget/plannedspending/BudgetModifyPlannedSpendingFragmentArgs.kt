/*
 * Converts the planned-spending edit screen's two navigation arguments, an optional
 * BudgetPlannedSpending and a SpendingType, to and from a Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write the values under the keys "budgetPlannedSpending" and
 * "spendingType", and fromBundle and fromSavedStateHandle read the same keys back, so the key
 * strings must stay identical across all four methods. Each path tests the declared class at
 * runtime to choose Parcelable or Serializable storage. A missing key falls back to the
 * constructor default, null or SpendingType.NONE.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults let a destination opened with no arguments receive null and NONE.
 */
data class BudgetModifyPlannedSpendingFragmentArgs(
        val budgetPlannedSpending: BudgetPlannedSpending? =null,
        val spendingType: SpendingType =SpendingType.NONE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, nothing is written and a later read yields the
        // default.
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putParcelable("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putSerializable("budgetPlannedSpending", this.budgetPlannedSpending as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
            // The cast is non-null because spendingType can never be null, unlike
            // budgetPlannedSpending.
            result.putParcelable("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.putSerializable("spendingType", this.spendingType)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This uses the same Parcelable-then-Serializable order as toBundle, so both stores hold a
        // value as the same kind.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.set("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.set("spendingType", this.spendingType)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetModifyPlannedSpendingFragmentArgs {
            // Setting the class loader before any read lets the Bundle resolve this app's own
            // classes when it unparcels the stored values.
            bundle.classLoader = BudgetModifyPlannedSpendingFragmentArgs::class.java.classLoader
            val __plannedSpending : BudgetPlannedSpending?
            if (bundle.containsKey("budgetPlannedSpending")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    // The cast is to a nullable type, so a stored null gives null; a stored value
                    // of another type throws ClassCastException.
                    __plannedSpending = bundle.get("budgetPlannedSpending") as BudgetPlannedSpending?
                } else {
                    // This is reached only when the class implements neither interface, matching
                    // the case where toBundle wrote nothing.
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __plannedSpending = null
            }
            val __spendingType : SpendingType
            if (bundle.containsKey("spendingType")) {
                if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
                    // Unlike budgetPlannedSpending, a key that is present but holds null throws
                    // instead of falling back to NONE.
                    __spendingType = bundle.get("spendingType") as SpendingType?
                            ?: throw IllegalArgumentException("Argument \"spendingType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SpendingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, fromBundle(Bundle()) returns (null, NONE), because neither key is
                // present.
                __spendingType = SpendingType.NONE
            }
            return BudgetModifyPlannedSpendingFragmentArgs(__plannedSpending, __spendingType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BudgetModifyPlannedSpendingFragmentArgs {
            val __plannedSpending : BudgetPlannedSpending?
            if (savedStateHandle.contains("budgetPlannedSpending")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    // contains was checked above, so a null result here means a null was stored
                    // under the key.
                    __plannedSpending = savedStateHandle.get<BudgetPlannedSpending?>("budgetPlannedSpending")
                } else {
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __plannedSpending = null
            }
            val __spendingType : SpendingType
            if (savedStateHandle.contains("spendingType")) {
                if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
                    // This applies the same rule as fromBundle: a null stored under "spendingType"
                    // is rejected rather than defaulted.
                    __spendingType = savedStateHandle.get<SpendingType?>("spendingType")
                            ?: throw IllegalArgumentException("Argument \"spendingType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(SpendingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __spendingType = SpendingType.NONE
            }
            return BudgetModifyPlannedSpendingFragmentArgs(__plannedSpending, __spendingType)
        }
    }
}
