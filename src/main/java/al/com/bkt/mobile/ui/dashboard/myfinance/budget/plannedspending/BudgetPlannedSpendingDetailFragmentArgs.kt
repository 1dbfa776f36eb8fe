/*
 * Holds the two navigation arguments of the planned spending detail screen: a required spending
 * and a spending type that defaults to PLANNED. toBundle and toSavedStateHandle store each value
 * under a fixed string key, preferring Parcelable over Serializable. fromBundle and
 * fromSavedStateHandle read the same keys back. They throw when the spending is missing or null
 * and substitute PLANNED only when the type key is absent. Writers and readers must use identical
 * key strings, or a round trip fails with the missing-argument error.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances with equal spending and type compare equal. The default lets
 * callers omit spendingType.
 */
data class BudgetPlannedSpendingDetailFragmentArgs(
    val budgetPlannedSpending: BudgetPlannedSpending,
    val spendingType: SpendingType = SpendingType.PLANNED
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putParcelable("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.putSerializable("budgetPlannedSpending", this.budgetPlannedSpending as Serializable)
        } else {
            // The spending is required, so a type that is neither Parcelable nor Serializable
            // fails here at runtime rather than producing an incomplete bundle.
            throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the spending branch, this has no else. If SpendingType is neither kind, the key
        // is simply not written, and the readers then fall back to PLANNED.
        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.putParcelable("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.putSerializable("spendingType", this.spendingType as Serializable)
        }

        return result
    }

    /**
     * Makes the same type choices as toBundle, but puts the values into a SavedStateHandle for
     * code that receives arguments that way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
            result.set("budgetPlannedSpending", this.budgetPlannedSpending as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.set("spendingType", this.spendingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
            result.set("spendingType", this.spendingType as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetPlannedSpendingDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal this app's Parcelable classes
            // when bundle.get is called below.
            bundle.classLoader = BudgetPlannedSpendingDetailFragmentArgs::class.java.classLoader
            // A missing key is an IllegalArgumentException, because the spending has no default
            // value to fall back on.
            if (!bundle.containsKey("budgetPlannedSpending")) {
                throw IllegalArgumentException("Required argument \"budgetPlannedSpending\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) && !Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get is untyped. A value of another class would throw
                    // ClassCastException at this cast, while null gets the clearer error below.
                    val budgetPlannedSpending = bundle.get("budgetPlannedSpending") as BudgetPlannedSpending?
                    if (budgetPlannedSpending == null) {
                        throw IllegalArgumentException("Argument \"budgetPlannedSpending\" is marked as non-null but was passed a null value.")
                    } else {
                        val spendingType: SpendingType?
                        if (bundle.containsKey("spendingType")) {
                            if (!Parcelable::class.java.isAssignableFrom(SpendingType::class.java) && !Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
                                throw UnsupportedOperationException(SpendingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            spendingType = bundle.get("spendingType") as SpendingType?
                            if (spendingType == null) {
                                throw IllegalArgumentException("Argument \"spendingType\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            spendingType = SpendingType.PLANNED
                        }

                        return BudgetPlannedSpendingDetailFragmentArgs(budgetPlannedSpending, spendingType)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BudgetPlannedSpendingDetailFragmentArgs {
            // Follows the same checks and error order as fromBundle. SavedStateHandle has no class
            // loader, so that step is absent here.
            if (!savedStateHandle.contains("budgetPlannedSpending")) {
                throw IllegalArgumentException("Required argument \"budgetPlannedSpending\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java) && !Serializable::class.java.isAssignableFrom(BudgetPlannedSpending::class.java)) {
                    throw UnsupportedOperationException(BudgetPlannedSpending::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // get<BudgetPlannedSpending> is an unchecked generic read, so a value of the
                    // wrong class is not caught at this line.
                    val budgetPlannedSpending = savedStateHandle.get<BudgetPlannedSpending>("budgetPlannedSpending")
                    if (budgetPlannedSpending == null) {
                        throw IllegalArgumentException("Argument \"budgetPlannedSpending\" is marked as non-null but was passed a null value")
                    } else {
                        val spendingType: SpendingType?
                        if (savedStateHandle.contains("spendingType")) {
                            if (!Parcelable::class.java.isAssignableFrom(SpendingType::class.java) && !Serializable::class.java.isAssignableFrom(SpendingType::class.java)) {
                                throw UnsupportedOperationException(SpendingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            spendingType = savedStateHandle.get<SpendingType>("spendingType")
                            if (spendingType == null) {
                                throw IllegalArgumentException("Argument \"spendingType\" is marked as non-null but was passed a null value")
                            }
                        } else {
                            // Matches the constructor default, so an absent type means the same
                            // thing on every path into this class.
                            spendingType = SpendingType.PLANNED
                        }

                        return BudgetPlannedSpendingDetailFragmentArgs(budgetPlannedSpending, spendingType)
                    }
                }
            }
        }
    }
}
