/*
 * Carries the one required PensionPaymentDomain argument of the pension payment screen between a
 * typed value, a navigation Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * it under the key "paymentDomain", and fromBundle and fromSavedStateHandle read that same key
 * back, so the key string must stay identical in all four places and in the directions that build
 * this bundle. Every path throws rather than yield an args object without a usable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PensionPaymentFragmentArgs(
    val paymentDomain: PensionPaymentDomain
) : NavArgs {
    /**
     * The storage form is chosen from the class, not the instance. Parcelable is tested first, so
     * a type that implements both Parcelable and Serializable is stored as Parcelable. If neither
     * applies, this throws UnsupportedOperationException instead of returning an empty Bundle.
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
     * Uses the same type test and the same order as toBundle, but puts the value into a fresh
     * SavedStateHandle under the same key.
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
        fun fromBundle(bundle: Bundle): PensionPaymentFragmentArgs {
            // The class loader is set before any read, so the app's PensionPaymentDomain class can
            // be resolved when the stored entry is unmarshalled.
            bundle.setClassLoader(PensionPaymentFragmentArgs::class.java.classLoader)
            val __paymentDomain : PensionPaymentDomain?
            if (bundle.containsKey("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) || Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    // bundle.get returns the entry untyped. The nullable cast accepts either form
                    // that toBundle writes, and it lets a stored null reach the check below.
                    __paymentDomain = bundle.get("paymentDomain") as PensionPaymentDomain?
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gives its own IllegalArgumentException message.
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionPaymentFragmentArgs(__paymentDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PensionPaymentFragmentArgs {
            // Mirrors fromBundle without the class loader step. A missing key or a null value both
            // throw IllegalArgumentException.
            val __paymentDomain : PensionPaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) || Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    __paymentDomain = savedStateHandle.get<PensionPaymentDomain?>("paymentDomain")
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentDomain == null) {
                    throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionPaymentFragmentArgs(__paymentDomain)
        }
    }
}
