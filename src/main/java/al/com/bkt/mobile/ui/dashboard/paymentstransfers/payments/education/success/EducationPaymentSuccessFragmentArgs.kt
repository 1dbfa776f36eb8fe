/*
 * Holds the two required arguments for the education payment success screen, a SuccessArgs and a
 * reference number. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "successArgs" and "referenceNumber". When writing, it stores SuccessArgs as Parcelable if the
 * class allows it, otherwise as Serializable, and throws if neither applies. When reading, each
 * key must be present and non-null or an IllegalArgumentException is thrown, so a value written by
 * toBundle reads back as an equal object.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EducationPaymentSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val referenceNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared SuccessArgs class, not the runtime instance, so every call
        // takes the same branch. If SuccessArgs implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // This fails when the bundle is built, before any navigation happens.
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("referenceNumber", this.referenceNumber)
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, writing into a new handle
     * instead of a Bundle.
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
        result.set("referenceNumber", this.referenceNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EducationPaymentSuccessFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild the stored
            // SuccessArgs with this app's classes instead of the framework's default loader.
            bundle.classLoader = EducationPaymentSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The bundle returns whatever value is stored under the key. The cast throws
                    // ClassCastException if that value is not a SuccessArgs.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __referenceNumber : String?
            if (bundle.containsKey("referenceNumber")) {
                // Bundle.getString returns null when the stored value is not a String, so a
                // wrongly typed value also ends in the null check below.
                __referenceNumber = bundle.getString("referenceNumber")
                if (__referenceNumber == null) {
                    throw IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referenceNumber\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every failing path above has
            // thrown.
            return EducationPaymentSuccessFragmentArgs(__successArgs, __referenceNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EducationPaymentSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As with the Bundle path, a present key with a null value fails the same way as a
                // missing one.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __referenceNumber : String?
            if (savedStateHandle.contains("referenceNumber")) {
                __referenceNumber = savedStateHandle.get<String?>("referenceNumber")
                if (__referenceNumber == null) {
                    throw IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referenceNumber\" is missing and does not have an android:defaultValue")
            }
            // Returns an object equal to the one whose toSavedStateHandle produced this handle.
            return EducationPaymentSuccessFragmentArgs(__successArgs, __referenceNumber)
        }
    }
}
