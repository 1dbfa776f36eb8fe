/*
 * Passes the single successArgs value into and out of the change-password success screen's
 * navigation arguments. toBundle and toSavedStateHandle store it under the key "successArgs", and
 * fromBundle and fromSavedStateHandle read it back under that same key, so a writer and a reader
 * must agree on it. The storage form is Parcelable or Serializable, chosen by checking the
 * SuccessArgs class at run time. On reading, a missing key or a null value throws
 * IllegalArgumentException, so the argument is required and non-null.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the one required argument, so equality, hashing and copy of this data class depend on
 * successArgs alone.
 */
data class ChangePasswordSuccessFragmentArgs(
    public val successArgs: SuccessArgs,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable. The test looks at the declared SuccessArgs class, not at the runtime
        // instance.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs",
                    this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key and the same Parcelable-then-Serializable choice as toBundle, but
        // fills a new SavedStateHandle instead of a Bundle.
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
        @SuppressLint("RestrictedApi")
        public fun fromBundle(bundle: Bundle): ChangePasswordSuccessFragmentArgs {
            // Setting this class's loader lets the Bundle rebuild app-defined classes when it is
            // unmarshalled.
            bundle.setClassLoader(ChangePasswordSuccessFragmentArgs::class.java.classLoader)
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The stored value is cast straight to SuccessArgs, so an entry of another
                    // type under this key throws ClassCastException rather than the
                    // IllegalArgumentException below.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                    if (__successArgs == null) {
                        throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangePasswordSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // A key that is present but holds null passes contains and is then rejected by
                    // the null check that follows.
                    __successArgs = savedStateHandle.get<Any?>("successArgs") as SuccessArgs?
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
            return ChangePasswordSuccessFragmentArgs(__successArgs)
        }
    }
}
