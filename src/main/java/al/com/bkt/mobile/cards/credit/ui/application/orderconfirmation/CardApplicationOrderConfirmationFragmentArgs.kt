/*
 * Holds the single required navigation argument, a CreditCardApplicationDomainData under the key
 * "data". It converts that value to and from a Bundle and a SavedStateHandle. Each direction
 * checks by reflection whether the declared class is Parcelable or Serializable and stores or
 * reads it accordingly. Either direction throws if neither interface applies. Reading fails with
 * IllegalArgumentException when the key is missing or maps to null.
 */
package al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardApplicationOrderConfirmationFragmentArgs(
    val data: CreditCardApplicationDomainData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. The check depends only on the declared class, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same ordering as toBundle, which keeps both representations consistent for
        // the same class.
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationOrderConfirmationFragmentArgs {
            // The class loader is set before reading so that unparcelling can resolve the
            // application's own Parcelable classes.
            bundle.classLoader = CardApplicationOrderConfirmationFragmentArgs::class.java.classLoader
            // The argument has no default, so an absent key is rejected before any type check.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) &&
                !Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)
            ) {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get yields null when the key maps to null. The cast is to a nullable type so
            // that this case reaches the explicit check instead of failing in the cast.
            val data = bundle.get("data") as CreditCardApplicationDomainData?
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            return CardApplicationOrderConfirmationFragmentArgs(data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardApplicationOrderConfirmationFragmentArgs {
            // These are the same rules as fromBundle. No class loader is set because
            // SavedStateHandle holds the values as objects.
            if (!savedStateHandle.contains("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) &&
                !Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)
            ) {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The typed get returns null both for a null value and for a mismatched entry, and
            // both are reported as a null argument.
            val data = savedStateHandle.get<CreditCardApplicationDomainData?>("data")
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
            }
            return CardApplicationOrderConfirmationFragmentArgs(data)
        }
    }
}
