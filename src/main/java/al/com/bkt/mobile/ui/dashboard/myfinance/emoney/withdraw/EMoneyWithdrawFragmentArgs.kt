/*
 * Carries the two required string arguments of the withdrawal screen, currency and customerNumber,
 * between a typed object, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * them under fixed keys, and fromBundle and fromSavedStateHandle read the same keys back, so a key
 * renamed on one side breaks the other. Both readers throw on bad input rather than fall back to
 * defaults.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EMoneyWithdrawFragmentArgs(
    val currency: String,
    val customerNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currency", this.currency)
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currency", this.currency)
        result.set("customerNumber", this.customerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EMoneyWithdrawFragmentArgs {
            bundle.classLoader = EMoneyWithdrawFragmentArgs::class.java.classLoader
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // Checked only after currency passes: a bundle with a valid currency but no
            // customerNumber throws the missing-argument error here, while one lacking both
            // reports only currency.
            val __customerNumber : String?
            if (bundle.containsKey("customerNumber")) {
                __customerNumber = bundle.getString("customerNumber")
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are non-null, so the smart-cast strings satisfy the
            // non-null constructor.
            return EMoneyWithdrawFragmentArgs(__currency, __customerNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EMoneyWithdrawFragmentArgs {
            // Mirrors fromBundle with the same keys and the same two failure cases, but needs no
            // class loader step.
            val __currency : String?
            if (savedStateHandle.contains("currency")) {
                __currency = savedStateHandle["currency"]
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val __customerNumber : String?
            if (savedStateHandle.contains("customerNumber")) {
                __customerNumber = savedStateHandle["customerNumber"]
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            return EMoneyWithdrawFragmentArgs(__currency, __customerNumber)
        }
    }
}
