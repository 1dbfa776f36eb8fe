/*
 * Carries one required PensionPaymentDomain between screens under the key "paymentDomain". It
 * writes the value into a Bundle or a SavedStateHandle and reads it back. Writing stores it as
 * Parcelable if the class implements it, otherwise as Serializable, otherwise throws. Reading
 * requires the key to be present and non-null, then casts the stored value back. The to and from
 * methods must share the exact key string, or a round trip fails with the missing-argument error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PensionCustomerInformationFragmentArgs(
    val paymentDomain: PensionPaymentDomain
) : NavArgs {
    /**
     * The type check runs on the declared class, not the instance, so every call takes the same
     * branch. A class that implements both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
            throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.set("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.set("paymentDomain", this.paymentDomain as Serializable)
        } else {
            throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PensionCustomerInformationFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels stored values, so the app's
            // own classes can be resolved on read.
            bundle.setClassLoader(PensionCustomerInformationFragmentArgs::class.java.classLoader)
            val __paymentDomain : PensionPaymentDomain?
            if (bundle.containsKey("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    // A value of some other type stored under this key fails here with a
                    // ClassCastException, not with the argument errors below.
                    __paymentDomain = bundle.get("paymentDomain") as PensionPaymentDomain?
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor takes
                // a non-null value.
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so a caller that navigates without supplying the argument
                // fails at this point.
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionCustomerInformationFragmentArgs(__paymentDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PensionCustomerInformationFragmentArgs {
            // Applies the same presence, cast and null rules as fromBundle, but reads from the
            // handle without setting a class loader.
            val __paymentDomain : PensionPaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    __paymentDomain = savedStateHandle.get<PensionPaymentDomain?>("paymentDomain")
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionCustomerInformationFragmentArgs(__paymentDomain)
        }
    }
}
