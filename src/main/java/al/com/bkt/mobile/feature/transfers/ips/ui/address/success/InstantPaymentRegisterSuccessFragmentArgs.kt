/*
 * Holds the single required navigation argument, a SuccessArgs, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "successArgs". Writing and reading pick Parcelable or
 * Serializable by checking the declared SuccessArgs class. Reading throws IllegalArgumentException
 * when the key is absent or holds null. Every path throws UnsupportedOperationException if
 * SuccessArgs implements neither interface.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstantPaymentRegisterSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // This branch depends only on the declared SuccessArgs class, never on the runtime
            // instance, so it either always throws or never does.
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same branch order and key as toBundle, so fromSavedStateHandle can read back
     * whatever this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstantPaymentRegisterSuccessFragmentArgs {
            // Unparcelling SuccessArgs needs a class loader that can see it. Without this line,
            // reading a Parcelable value can fail with ClassNotFoundException.
            bundle.classLoader = InstantPaymentRegisterSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The untyped get returns the stored value whether it was written as a
                    // Parcelable or a Serializable, and the cast accepts either.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no fallback value, so a navigation call that omits the argument fails
                // here instead of building the args.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return InstantPaymentRegisterSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstantPaymentRegisterSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The value is read back as the object that was stored, so unlike fromBundle
                    // no class loader setup is needed here.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return InstantPaymentRegisterSuccessFragmentArgs(__successArgs)
        }
    }
}
