/*
 * Holds the single required navigation argument of the add-funds screen, customerNumber, and
 * converts it to and from a Bundle or a SavedStateHandle under that same key. Both read paths
 * reject a missing key and a key mapped to null with IllegalArgumentException, so any instance
 * they build carries a non-null customer number.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EMoneyAddFundsFragmentArgs(
    val customerNumber: String

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerNumber", this.customerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EMoneyAddFundsFragmentArgs {
            // The bundle gets this class's class loader before any value is read, so stored values
            // are unmarshalled with the app's classes.
            bundle.classLoader = EMoneyAddFundsFragmentArgs::class.java.classLoader
            val __customerNumber : String?
            if (bundle.containsKey("customerNumber")) {
                __customerNumber = bundle.getString("customerNumber")
                // A key that is present but mapped to null is rejected with a different message
                // from a key that is absent.
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            return EMoneyAddFundsFragmentArgs(__customerNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EMoneyAddFundsFragmentArgs {
            val __customerNumber : String?
            if (savedStateHandle.contains("customerNumber")) {
                // The value's type comes from the String? declaration, and it is then null-checked
                // the same way as in the Bundle path.
                __customerNumber = savedStateHandle["customerNumber"]
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            return EMoneyAddFundsFragmentArgs(__customerNumber)
        }
    }
}
