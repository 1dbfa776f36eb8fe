/*
 * Holds the two navigation arguments of the pension success screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "successArgs" and "contractNumber". The writers
 * choose how to store successArgs by checking which interface the SuccessArgs class implements,
 * trying Parcelable before Serializable. The readers require both keys to be present with non-null
 * values and throw otherwise. The fragment obtains an instance through navArgs, which builds it
 * from the fragment's arguments bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both fields are non-null; contractNumber may still be empty, which the fragment treats as having
 * no contract.
 */
data class PensionPaymentSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val contractNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so it gives the same answer for every instance; if
        // SuccessArgs implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // Reached only when SuccessArgs implements neither interface, and then no bundle is
            // returned at all.
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("contractNumber", this.contractNumber)
        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, so fromSavedStateHandle can read
     * back what this writes.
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
        result.set("contractNumber", this.contractNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PensionPaymentSuccessFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own SuccessArgs class
            // rather than relying on the default loader.
            bundle.classLoader = PensionPaymentSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                // Either interface is accepted on read, since the value is fetched through the
                // untyped get and then cast.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __contractNumber : String?
            if (bundle.containsKey("contractNumber")) {
                // getString returns null both for a stored null and for a value of another type,
                // so either case throws below.
                __contractNumber = bundle.getString("contractNumber")
                if (__contractNumber == null) {
                    throw IllegalArgumentException("Argument \"contractNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractNumber\" is missing and does not have an android:defaultValue")
            }
            return PensionPaymentSuccessFragmentArgs(__successArgs, __contractNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PensionPaymentSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
            val __contractNumber : String?
            if (savedStateHandle.contains("contractNumber")) {
                __contractNumber = savedStateHandle["contractNumber"]
                if (__contractNumber == null) {
                    throw IllegalArgumentException("Argument \"contractNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractNumber\" is missing and does not have an android:defaultValue")
            }
            // For example, a handle holding a valid successArgs and contractNumber "" yields args
            // with an empty contract number, which passes the checks.
            return PensionPaymentSuccessFragmentArgs(__successArgs, __contractNumber)
        }
    }
}
