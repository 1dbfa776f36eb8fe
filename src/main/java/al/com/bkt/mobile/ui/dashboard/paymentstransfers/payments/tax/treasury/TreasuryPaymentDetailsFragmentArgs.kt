/*
 * Carries the one required argument of the treasury details screen, a TreasuryPaymentDetailsItem,
 * between navigation and the fragment. toBundle and toSavedStateHandle write the item under the
 * key "paymentDetails", and fromBundle and fromSavedStateHandle read it back from that same key,
 * so the string must match in all four. Each method picks the storage form by checking the item
 * class at run time: Parcelable first, then Serializable. A class that is neither throws
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TreasuryPaymentDetailsFragmentArgs(
    val paymentDetails: TreasuryPaymentDetailsItem,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the item class implements both interfaces, this Parcelable branch wins; the cast
        // cannot fail because the branch has just checked assignability.
        if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
            result.putParcelable("paymentDetails", this.paymentDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
            result.putSerializable("paymentDetails", this.paymentDetails as Serializable)
        } else {
            throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
            // Same type checks as toBundle, but the value goes into a SavedStateHandle instead of
            // a Bundle.
            result.set("paymentDetails", this.paymentDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
            result.set("paymentDetails", this.paymentDetails as Serializable)
        } else {
            throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreasuryPaymentDetailsFragmentArgs {
            // The bundle needs this class loader to find the item class when it unparcels the
            // stored value.
            bundle.classLoader = TreasuryPaymentDetailsFragmentArgs::class.java.classLoader
            // There is no default value, so a missing key fails with IllegalArgumentException
            // before any type check.
            if (!bundle.containsKey("paymentDetails")) {
                throw IllegalArgumentException("Required argument \"paymentDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
                throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is also rejected, by the elvis throw.
            @Suppress("UNCHECKED_CAST")
            val paymentDetails = bundle.get("paymentDetails") as TreasuryPaymentDetailsItem?
                    ?: throw IllegalArgumentException("Argument \"paymentDetails\" is marked as non-null but was passed a null value.")
            return TreasuryPaymentDetailsFragmentArgs(paymentDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TreasuryPaymentDetailsFragmentArgs {
            if (!savedStateHandle.contains("paymentDetails")) {
                throw IllegalArgumentException("Required argument \"paymentDetails\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
                throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val paymentDetails = savedStateHandle.get<TreasuryPaymentDetailsItem?>("paymentDetails")
                    ?: throw IllegalArgumentException("Argument \"paymentDetails\" is marked as non-null but was passed a null value")
            return TreasuryPaymentDetailsFragmentArgs(paymentDetails)
        }
    }
}
