/*
 * Holds the one required PensionPaymentDomain argument for the pension payment confirmation
 * screen. It converts that argument to and from a Bundle or a SavedStateHandle, always under the
 * key "paymentDomain". The writers choose between the Parcelable and Serializable storage calls by
 * checking at runtime which interface the domain class implements. The readers accept the key only
 * when it is present and its value is non-null. Writers and readers must use the same key string,
 * so renaming it in one place stops the other from finding the value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class PensionPaymentConfirmationFragmentArgs(
    val paymentDomain: PensionPaymentDomain
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
            result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
            // The check looks at the class, not the instance, so if PensionPaymentDomain
            // implements neither interface every call fails the same way.
            throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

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
        fun fromBundle(bundle: Bundle): PensionPaymentConfirmationFragmentArgs {
            // The class loader is set before reading so that the stored custom type can be
            // unmarshalled with this class's loader.
            bundle.classLoader = PensionPaymentConfirmationFragmentArgs::class.java.classLoader
            val paymentDomain : PensionPaymentDomain?
            if (bundle.containsKey("paymentDomain")) {
                // This repeats the writer's type check, so a class that could never have been
                // written is rejected with the same message.
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    // The cast to the nullable type throws ClassCastException if a value of
                    // another type was stored under the key.
                    paymentDomain = bundle.get("paymentDomain") as PensionPaymentDomain?
                    if (paymentDomain == null) {
                        throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionPaymentConfirmationFragmentArgs(paymentDomain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PensionPaymentConfirmationFragmentArgs {
            val paymentDomain : PensionPaymentDomain?
            if (savedStateHandle.contains("paymentDomain")) {
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
                    Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    paymentDomain = savedStateHandle.get<PensionPaymentDomain?>("paymentDomain")
                    if (paymentDomain == null) {
                        throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
            }
            return PensionPaymentConfirmationFragmentArgs(paymentDomain)
        }
    }
}
