/*
 * Carries the single "successArgs" value of type SuccessArgs for a navigation destination, and
 * moves it in and out of a Bundle or a SavedStateHandle. Each write picks Parcelable storage first
 * and Serializable second. If SuccessArgs is neither, it throws UnsupportedOperationException.
 * Each read insists that the key is present and that its value is non-null, and throws
 * IllegalArgumentException otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PreferentialSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * The type check is made on the SuccessArgs class, not on the instance, so every call takes
     * the same branch. A class that implements both interfaces is always stored as Parcelable,
     * because that test runs first.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-first order, so
     * fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferentialSuccessFragmentArgs {
            // The class loader is set before any read so the stored object can be rebuilt with the
            // loader that loaded this class.
            bundle.classLoader = PreferentialSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Both storage forms are read back with the same untyped get and cast, so the
                    // earlier branch only guards against unsupported types.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. The constructor takes a
                // non-null SuccessArgs.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key can never produce an
                // instance.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PreferentialSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreferentialSuccessFragmentArgs
                {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The type of the get call is inferred from the nullable local. A null result
                    // falls through to the check below.
                    __successArgs = savedStateHandle.get("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PreferentialSuccessFragmentArgs(__successArgs)
        }
    }
}
