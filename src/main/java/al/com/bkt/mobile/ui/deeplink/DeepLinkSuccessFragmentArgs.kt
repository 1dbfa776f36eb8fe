/*
 * Carries the single required SuccessArgs between navigation destinations, converting it to and
 * from a Bundle or a SavedStateHandle under the key "successArgs". Each direction checks at
 * runtime whether SuccessArgs is Parcelable or Serializable and uses the matching storage call,
 * throwing UnsupportedOperationException if it is neither. The readers reject a missing key or a
 * stored null with IllegalArgumentException, so every instance they return holds a non-null
 * SuccessArgs.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DeepLinkSuccessFragmentArgs(
    val successArgs: SuccessArgs,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable. For example, a Parcelable SuccessArgs yields a bundle with one entry,
        // successArgs mapped to that object.
        if (Parcelable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(
                SuccessArgs::class.java
            )
        ) {
            // The same type check as in toBundle guards set, so both writers reject the same types
            // and store the value under the same key.
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
        ) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkSuccessFragmentArgs {
            // Set before reading so the bundle unparcels SuccessArgs with this app's class loader
            // rather than a default one that may not see app classes.
            bundle.classLoader = DeepLinkSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
                ) {
                    // bundle.get returns whatever is stored under the key. The nullable cast lets
                    // a stored null reach the explicit check below, while a value of another type
                    // fails the cast with ClassCastException.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves __successArgs null has already thrown, so the non-null
            // constructor parameter accepts it here.
            return DeepLinkSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeepLinkSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)
                    || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
                ) {
                    // The stored value is read as SuccessArgs through the declared type, with no
                    // explicit cast. A null stored under the key still reaches the check below.
                    __successArgs = savedStateHandle["successArgs"]
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Mirrors fromBundle, so either source yields an equal instance for the same stored
            // SuccessArgs.
            return DeepLinkSuccessFragmentArgs(__successArgs)
        }
    }
}
