/*
 * Carries the one required TransactionItem argument for the contact selection screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "transactionItem". The write and
 * read methods must use that same key, or the read side throws because the argument looks missing.
 * Each conversion chooses between Parcelable and Serializable by checking the declared
 * TransactionItem class, not the runtime instance. So for a given build, every call takes the same
 * branch.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ContactSelectionFragmentArgs(
    val transactionItem: TransactionItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a TransactionItem implementing both interfaces is stored
        // as a Parcelable. fromBundle reads it back with a plain get, which accepts either form.
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putParcelable("transactionItem", this.transactionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putSerializable("transactionItem", this.transactionItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Runs the same type check as toBundle, so both containers hold the item under one key and
        // by one rule.
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set("transactionItem", this.transactionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set("transactionItem", this.transactionItem as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactSelectionFragmentArgs {
            // The class loader is set before any read so the app's TransactionItem class can be
            // resolved when the parceled value is unpacked.
            bundle.classLoader = ContactSelectionFragmentArgs::class.java.classLoader
            val __transactionItem : TransactionItem?
            if (bundle.containsKey("transactionItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    __transactionItem = bundle.get("transactionItem") as TransactionItem?
                } else {
                    throw UnsupportedOperationException(TransactionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key, so
                // the returned args always hold a non-null item.
                if (__transactionItem == null) {
                    throw IllegalArgumentException("Argument \"transactionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
            }
            return ContactSelectionFragmentArgs(__transactionItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ContactSelectionFragmentArgs {
            // Follows the same rules as fromBundle. A missing key or a null value throws
            // IllegalArgumentException, and a type that is neither Parcelable nor Serializable
            // throws UnsupportedOperationException.
            val __transactionItem : TransactionItem?
            if (savedStateHandle.contains("transactionItem")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    __transactionItem = savedStateHandle.get<TransactionItem?>("transactionItem")
                } else {
                    throw UnsupportedOperationException(TransactionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionItem == null) {
                    throw IllegalArgumentException("Argument \"transactionItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
            }
            return ContactSelectionFragmentArgs(__transactionItem)
        }
    }
}
