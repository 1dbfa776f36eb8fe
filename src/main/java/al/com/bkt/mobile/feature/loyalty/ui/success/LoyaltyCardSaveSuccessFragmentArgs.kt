/*
 * Moves the single required successArgs value into and out of a Bundle or a SavedStateHandle under
 * the key "successArgs". toBundle and toSavedStateHandle store it as Parcelable or Serializable,
 * depending on which interface SuccessArgs implements. fromBundle and fromSavedStateHandle read it
 * back and reject a missing key or a null value with IllegalArgumentException. If SuccessArgs
 * implements neither interface, the writers throw UnsupportedOperationException, and so do the
 * readers once the key is present.
 */
package al.com.bkt.mobile.feature.loyalty.ui.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LoyaltyCardSaveSuccessFragmentArgs(
    public val successArgs: SuccessArgs
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SuccessArgs that implements both interfaces is stored
        // with putParcelable.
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
     * Uses the same key and the same type rule as toBundle, so fromSavedStateHandle can read back
     * exactly what is written here.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoyaltyCardSaveSuccessFragmentArgs {
            // Setting the class loader lets a Parcelable SuccessArgs be unmarshalled from the
            // bundle, since the default loader may not resolve app classes.
            bundle.setClassLoader(LoyaltyCardSaveSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Bundle.get returns the stored object however it was put, so one cast covers
                    // both the Parcelable and Serializable cases.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case handled below.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so every navigation to this screen must supply
                // successArgs or reading the arguments fails.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyCardSaveSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyCardSaveSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The typed get casts the stored value to SuccessArgs?, so a null value falls
                    // through to the check below.
                    __successArgs = savedStateHandle["successArgs"]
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
            return LoyaltyCardSaveSuccessFragmentArgs(__successArgs)
        }
    }
}
