/*
 * Carries the one required TransferReviewItem argument of the transfer review screen between a
 * typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store
 * the item under the key "transferItem" as Parcelable or as Serializable, whichever
 * TransferReviewItem implements. fromBundle and fromSavedStateHandle read it back from that same
 * key, and they throw when the key is absent or its value is null. All four methods throw
 * UnsupportedOperationException when TransferReviewItem implements neither interface, so writers
 * and readers agree on the key and the rules.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TransferToBankAccountReviewFragmentArgs(
    val transferItem: TransferReviewItem
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both interfaces is always stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.set("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
            result.set("transferItem", this.transferItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransferReviewItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToBankAccountReviewFragmentArgs {
            // Giving the Bundle this class's loader lets it unmarshal the app-defined
            // TransferReviewItem class, which a default framework loader may not be able to
            // resolve.
            bundle.classLoader = TransferToBankAccountReviewFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null fail separately: this check rejects the
            // first, and the elvis throw below rejects the second.
            if (!bundle.containsKey("transferItem")) {
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
                throw UnsupportedOperationException(TransferReviewItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Casting to the nullable type lets a stored null reach the elvis and become an
            // IllegalArgumentException; a value of any other type fails the cast with
            // ClassCastException.
            val transferItem = bundle.get("transferItem") as TransferReviewItem? ?:
                throw IllegalArgumentException("Argument \"transferItem\" is marked as non-null but was passed a null value.")
            return TransferToBankAccountReviewFragmentArgs(transferItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransferToBankAccountReviewFragmentArgs {
            // The checks run in the same order as in fromBundle: key present, type supported, then
            // value non-null.
            if (!savedStateHandle.contains("transferItem")) {
                throw IllegalArgumentException("Required argument \"transferItem\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TransferReviewItem::class.java)
                && !Serializable::class.java.isAssignableFrom(TransferReviewItem::class.java)) {
                throw UnsupportedOperationException(TransferReviewItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
            val transferItem = savedStateHandle.get<TransferReviewItem?>("transferItem")
            ?: throw IllegalArgumentException("Argument \"transferItem\" is marked as non-null but was passed a null value")
            return TransferToBankAccountReviewFragmentArgs(transferItem)
        }
    }
}
