/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "communicationId" and "customerType". communicationId is
 * required and non-null, while customerType is optional and defaults to null. Both readers throw
 * IllegalArgumentException if communicationId is absent or stored as null. For example, toBundle
 * followed by fromBundle gives back an equal object, including when customerType is null.
 */
package al.com.bkt.mobile.ui.rate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PreLoginLanraliaFragmentArgs(
    val communicationId: String,
    val customerType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("communicationId", this.communicationId)
        // A null customerType is still written under its key, so fromBundle finds the key and
        // reads null back.
        result.putString("customerType", this.customerType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("communicationId", this.communicationId)
        result.set("customerType", this.customerType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreLoginLanraliaFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = PreLoginLanraliaFragmentArgs::class.java.classLoader
            val __communicationId : String?
            if (bundle.containsKey("communicationId")) {
                __communicationId = bundle.getString("communicationId")
                // A key that is present but holds null is rejected separately from a key that is
                // missing entirely.
                if (__communicationId == null) {
                    throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
            }
            val __customerType : String?
            if (bundle.containsKey("customerType")) {
                __customerType = bundle.getString("customerType")
            } else {
                __customerType = null
            }
            return PreLoginLanraliaFragmentArgs(__communicationId, __customerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreLoginLanraliaFragmentArgs {
            val __communicationId : String?
            if (savedStateHandle.contains("communicationId")) {
                // The stored value is read with the String? type inferred from the variable's
                // declaration.
                __communicationId = savedStateHandle["communicationId"]
                if (__communicationId == null) {
                    throw IllegalArgumentException("Argument \"communicationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"communicationId\" is missing and does not have an android:defaultValue")
            }
            val __customerType : String?
            if (savedStateHandle.contains("customerType")) {
                // As with the bundle path, a missing customerType and a null one lead to the same
                // result.
                __customerType = savedStateHandle["customerType"]
            } else {
                __customerType = null
            }
            return PreLoginLanraliaFragmentArgs(__communicationId, __customerType)
        }
    }
}
