/*
 * Carries the one required argument of the success screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "successArgs". toBundle and toSavedStateHandle write the value,
 * while fromBundle and fromSavedStateHandle read it back and build a new instance. Every path
 * first checks whether SuccessArgs is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is missing or holds null.
 */
package al.com.bkt.mobile.cards.common.resetpin

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ResetPinSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so the Parcelable branch wins
        // when a type is both and the result is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Follows the same key and type rules as toBundle but stores the value in a new
     * SavedStateHandle instead of a Bundle.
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
        fun fromBundle(bundle: Bundle): ResetPinSuccessFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel SuccessArgs with
            // this class's loader rather than the default one.
            bundle.classLoader = ResetPinSuccessFragmentArgs::class.java.classLoader
            if (bundle.containsKey("successArgs")) {
                val successArgs: SuccessArgs?
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A value of another type under the key makes this cast throw
                    // ClassCastException instead of either error below.
                    successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    } else {
                        return ResetPinSuccessFragmentArgs(successArgs)
                    }
                }
            } else {
                // With no default value, a missing key is always an error, which is a separate
                // case from an explicit null handled above.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPinSuccessFragmentArgs {
            if (savedStateHandle.contains("successArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        SuccessArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The key is known to exist here, so a null result means a null was stored
                    // explicitly.
                    val successArgs = savedStateHandle.get<SuccessArgs>("successArgs")
                    if (successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    } else {
                        return ResetPinSuccessFragmentArgs(successArgs)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
