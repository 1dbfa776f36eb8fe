/*
 * Typed wrapper for the one required navigation argument, stored under the key "successArgs".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back,
 * so the key must match in all four. Every conversion checks at runtime whether SuccessArgs is
 * Parcelable or Serializable and picks the storage form from that. If it is neither, the
 * conversion throws UnsupportedOperationException. The readers also reject a missing key or a null
 * value with IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.digitalloan.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DigitalLoanSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * The cast warning is suppressed because each cast is reached only after isAssignableFrom
     * confirms that SuccessArgs implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DigitalLoanSuccessFragmentArgs {
            // Uses this class's loader so the bundle can unparcel SuccessArgs, which the default
            // loader may not be able to resolve.
            bundle.classLoader = DigitalLoanSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The value is cast to a nullable type so that an explicitly stored null
                    // reaches the check below instead of failing in the cast. The deprecated
                    // Bundle.get covers both storage forms, which is why the deprecation warning
                    // is suppressed above.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // At this point __successArgs is known to be non-null, because every other path has
            // already thrown.
            return DigitalLoanSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitalLoanSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Unlike fromBundle, this path needs no class-loader setup, because the handle
                    // returns the stored object directly.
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
            return DigitalLoanSuccessFragmentArgs(__successArgs)
        }
    }
}
