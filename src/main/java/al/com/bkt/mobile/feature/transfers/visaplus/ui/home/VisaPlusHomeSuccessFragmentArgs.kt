/*
 * Holds the one required SuccessArgs value for the Visa Plus success screen and converts it to and
 * from a Bundle or a SavedStateHandle under the "successArgs" key. Values are written by toBundle
 * or toSavedStateHandle and read by the static fromBundle or fromSavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so any instance they
 * return holds a non-null value. On write, Parcelable is checked before Serializable, and the
 * check uses the declared type rather than the runtime object.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VisaPlusHomeSuccessFragmentArgs(
    val successArgs: SuccessArgs
) : NavArgs {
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
     * Writes the same key in the same type order as toBundle, so fromSavedStateHandle can read the
     * result back.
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
        fun fromBundle(bundle: Bundle): VisaPlusHomeSuccessFragmentArgs {
            // The bundle needs a class loader that can see SuccessArgs before it unparcels the
            // value. Without it, reading a custom Parcelable can fail with ClassNotFoundException.
            bundle.classLoader = VisaPlusHomeSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // bundle.get returns whichever form was stored, so a single cast covers both
                    // the Parcelable and the Serializable write paths.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, for example after
                // putParcelable("successArgs", null), reaches this check and is rejected.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return VisaPlusHomeSuccessFragmentArgs(__successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VisaPlusHomeSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads the stored
                    // object through a typed get.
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
            return VisaPlusHomeSuccessFragmentArgs(__successArgs)
        }
    }
}
