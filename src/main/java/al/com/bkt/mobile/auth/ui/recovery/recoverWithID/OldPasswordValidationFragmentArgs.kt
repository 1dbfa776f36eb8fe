/*
 * Carries one required customerNumber argument in and out of a screen's navigation state,
 * converting it to and from a Bundle or a SavedStateHandle under the same "customerNumber" key.
 * The to-methods write the key unconditionally, while the from-methods are strict and reject both
 * a missing key and a null value, so whoever builds the arguments must always supply a non-null
 * string.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OldPasswordValidationFragmentArgs(
    val customerNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerNumber", this.customerNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerNumber", this.customerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldPasswordValidationFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(OldPasswordValidationFragmentArgs::class.java.classLoader)
            val __customerNumber : String?
            if (bundle.containsKey("customerNumber")) {
                __customerNumber = bundle.getString("customerNumber")
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
            }
            return OldPasswordValidationFragmentArgs(__customerNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OldPasswordValidationFragmentArgs {
            // Applies the same two failure checks as fromBundle, so both sources reject missing
            // and null values alike.
            val __customerNumber : String?
            if (savedStateHandle.contains("customerNumber")) {
                __customerNumber = savedStateHandle["customerNumber"]
                if (__customerNumber == null) {
                    throw IllegalArgumentException("Argument \"customerNumber\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerNumber\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return OldPasswordValidationFragmentArgs(__customerNumber)
        }
    }
}
