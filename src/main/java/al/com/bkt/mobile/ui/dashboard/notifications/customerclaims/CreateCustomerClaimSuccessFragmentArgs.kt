/*
 * Carries the single required SuccessArgs value to CreateCustomerClaimSuccessFragment under the
 * key "successArgs". toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back. Both readers reject a missing key or a null value with
 * IllegalArgumentException. Every method checks the SuccessArgs class at run time to choose
 * Parcelable or Serializable storage, and throws UnsupportedOperationException when it is neither.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateCustomerClaimSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable?)
        } else {
            throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key, the same order of type checks
     * and the same exception.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result["successArgs"] = this.successArgs as Serializable?
        } else {
            throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCustomerClaimSuccessFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the stored
            // SuccessArgs object can be unmarshalled.
            bundle.classLoader = CreateCustomerClaimSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Both storage forms are read back with the same untyped get and a cast. The
                    // surrounding branch only rejects an unsupported type.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key, because successArgs has no default.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return CreateCustomerClaimSuccessFragmentArgs(__successArgs)
        }

        /**
         * Applies the same presence, type and null checks as fromBundle, but to a SavedStateHandle
         * entry instead of a bundle entry.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateCustomerClaimSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs>("successArgs")
                } else {
                    throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return CreateCustomerClaimSuccessFragmentArgs(__successArgs)
        }
    }
}
