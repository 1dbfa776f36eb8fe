/*
 * Holds the single SuccessArgs value passed to the success fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "successArgs". When writing, a runtime reflection
 * check picks the Parcelable or Serializable path. When reading, the key must be present and its
 * value non-null, otherwise IllegalArgumentException is thrown. If SuccessArgs implements neither
 * interface, every method throws UnsupportedOperationException. The fragment's navArgs delegate
 * builds this class through fromBundle.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BudgetPlannedSpendingSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // Parcelable is tested first, so a SuccessArgs that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            putParcelable("successArgs", this@BudgetPlannedSpendingSuccessFragmentArgs.successArgs as
                Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            putSerializable("successArgs",
                this@BudgetPlannedSpendingSuccessFragmentArgs.successArgs as
                    Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back what
     * is stored here.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            set("successArgs", this@BudgetPlannedSpendingSuccessFragmentArgs.successArgs as
                Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            set("successArgs",
                this@BudgetPlannedSpendingSuccessFragmentArgs.successArgs as
                    Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * The suppression covers the untyped bundle.get call below, which is deprecated on newer
     * Android API levels.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetPlannedSpendingSuccessFragmentArgs {
            // Setting the app's class loader lets the Bundle rebuild the SuccessArgs class when it
            // unparcels the value.
            bundle.setClassLoader(BudgetPlannedSpendingSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // An untyped get followed by a cast means that a value of another type under
                    // this key fails with ClassCastException, not with the messages below.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // even though both throw IllegalArgumentException.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return BudgetPlannedSpendingSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BudgetPlannedSpendingSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Unlike fromBundle, this path reads with a typed get and sets no class
                    // loader.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return BudgetPlannedSpendingSuccessFragmentArgs(__successArgs)
        }
    }
}
