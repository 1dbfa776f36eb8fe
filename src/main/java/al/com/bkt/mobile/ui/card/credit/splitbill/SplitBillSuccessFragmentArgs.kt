/*
 * Holds the one required SuccessArgs value for the split-bill success screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "successArgs". The writers choose
 * Parcelable or Serializable storage by checking the SuccessArgs class at runtime, and they throw
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is absent or its value is null. As a result, an instance built through fromBundle or
 * fromSavedStateHandle always holds a non-null SuccessArgs. Writer and reader must use the same
 * key string for a round trip to succeed.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplitBillSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks only at the SuccessArgs class, so every call takes the same branch.
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            // Uses the same key as toBundle, so fromSavedStateHandle can read the value back the
            // same way.
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitBillSuccessFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal a Parcelable
            // SuccessArgs from this app's classes.
            bundle.classLoader = SplitBillSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The cast allows null, and the check below turns a null value into an error
                    // rather than passing it to the non-null constructor parameter.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because this argument has no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return SplitBillSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SplitBillSuccessFragmentArgs {
            // Follows the same rules as fromBundle, but no class loader is set before reading from
            // the handle.
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
            return SplitBillSuccessFragmentArgs(__successArgs)
        }
    }
}
