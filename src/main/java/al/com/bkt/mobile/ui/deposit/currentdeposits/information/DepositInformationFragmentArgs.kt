/*
 * Carries the single required product string to the deposit information screen. toBundle and
 * toSavedStateHandle both write it under the key "product". fromBundle and fromSavedStateHandle
 * read that key back, so a round trip through either form yields an equal object.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepositInformationFragmentArgs(
    val product: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product", this.product)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["product"] = this.product
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositInformationFragmentArgs {
            // The class loader is set before any read so the bundle resolves its contents with
            // this class's loader.
            bundle.classLoader = DepositInformationFragmentArgs::class.java.classLoader
            val __product : String?
            if (bundle.containsKey("product")) {
                __product = bundle.getString("product")
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return DepositInformationFragmentArgs(__product)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DepositInformationFragmentArgs {
            val __product : String?
            if (savedStateHandle.contains("product")) {
                // The same rules as fromBundle apply, but the value is read from the handle rather
                // than from a Bundle.
                __product = savedStateHandle["product"]
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return DepositInformationFragmentArgs(__product)
        }
    }
}
