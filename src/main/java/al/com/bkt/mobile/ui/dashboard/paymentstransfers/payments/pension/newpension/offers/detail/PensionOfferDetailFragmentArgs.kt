/*
 * Holds the single required argument, paymentDomain, and converts it to and from a Bundle or
 * SavedStateHandle under the key "paymentDomain". Writing chooses Parcelable storage if the
 * argument's class implements it, otherwise Serializable storage, and otherwise throws. Reading
 * fails if the key is absent or holds null, so a built instance always has a non-null value. The
 * fragment's navArgs delegate obtains its instance through fromBundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PensionOfferDetailFragmentArgs(
    val paymentDomain: PensionPaymentDomain
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. If the class is both Parcelable and Serializable, Parcelable wins.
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
     * Uses the same branch order as toBundle, but writes the value into a new SavedStateHandle
     * instead of a Bundle.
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
        fun fromBundle(bundle: Bundle): PensionOfferDetailFragmentArgs {
            // Sets the bundle's class loader to the app's own so it can unmarshal the app's
            // Parcelable classes.
            bundle.setClassLoader(PensionOfferDetailFragmentArgs::class.java.classLoader)
            val __paymentDomain : PensionPaymentDomain?
            if (bundle.containsKey("paymentDomain")) {
                // For reading, either interface is enough, because bundle.get returns whatever
                // object was stored under the key.
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    // The cast targets a nullable type, so a stored null passes the cast and is
                    // rejected by the explicit check that follows.
                    __paymentDomain = bundle.get("paymentDomain") as PensionPaymentDomain?
                    if (__paymentDomain == null) {
                        throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key fails immediately.
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionOfferDetailFragmentArgs(__paymentDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PensionOfferDetailFragmentArgs {
            val __paymentDomain : PensionPaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                        Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    __paymentDomain = savedStateHandle.get<PensionPaymentDomain?>("paymentDomain")
                    if (__paymentDomain == null) {
                        throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            // By this point __paymentDomain has been checked as non-null, so it smart-casts to the
            // non-null constructor parameter.
            return PensionOfferDetailFragmentArgs(__paymentDomain)
        }
    }
}
