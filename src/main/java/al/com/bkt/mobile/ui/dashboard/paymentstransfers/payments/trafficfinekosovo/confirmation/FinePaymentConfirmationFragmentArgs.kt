/*
 * Holds the confirmation screen's single required argument, a FinePaymentReviewItem, and moves it
 * into and out of a Bundle or a SavedStateHandle under the key reviewItem. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers reject a
 * missing or null value, so any instance they return holds a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The fragment's navArgs delegate builds this from the fragment's arguments Bundle.
 */
data class FinePaymentConfirmationFragmentArgs(
    val reviewItem: FinePaymentReviewItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        // FinePaymentReviewItem is Parcelable through Parcelize, so the item is stored with
        // putParcelable, and the key must match the one that fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
            putParcelable("reviewItem", this@FinePaymentConfirmationFragmentArgs.reviewItem)
        } else if (Serializable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
            putSerializable(
                "reviewItem",
                this@FinePaymentConfirmationFragmentArgs.reviewItem as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                FinePaymentReviewItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // This uses the same type check as toBundle, and SavedStateHandle.set takes the Parcelable
        // item directly under the same key.
        if (Parcelable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
            set("reviewItem", this@FinePaymentConfirmationFragmentArgs.reviewItem)
        } else if (Serializable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
            set("reviewItem", this@FinePaymentConfirmationFragmentArgs.reviewItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                FinePaymentReviewItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinePaymentConfirmationFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel
            // FinePaymentReviewItem using the app's classes instead of the default loader.
            bundle.classLoader = FinePaymentConfirmationFragmentArgs::class.java.classLoader
            val __reviewItem : FinePaymentReviewItem?
            if (bundle.containsKey("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)
                    || Serializable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
                    // Bundle.get returns an untyped value, so it is cast to the nullable item type
                    // and checked for null next.
                    __reviewItem = bundle.get("reviewItem") as FinePaymentReviewItem?
                } else {
                    throw UnsupportedOperationException(
                        FinePaymentReviewItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value also fails, so the constructor below
                // only ever receives a non-null item.
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            return FinePaymentConfirmationFragmentArgs(__reviewItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FinePaymentConfirmationFragmentArgs {
            val __reviewItem : FinePaymentReviewItem?
            if (savedStateHandle.contains("reviewItem")) {
                if (Parcelable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)
                    || Serializable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
                    __reviewItem =
                        savedStateHandle.get<FinePaymentReviewItem?>("reviewItem")
                } else {
                    throw UnsupportedOperationException(
                        FinePaymentReviewItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__reviewItem == null) {
                    throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
            }
            return FinePaymentConfirmationFragmentArgs(__reviewItem)
        }
    }
}
