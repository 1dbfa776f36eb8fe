/*
 * Holds the two optional arguments of the split transaction list screen, the selected transaction
 * and the selected account. It moves them to and from a Bundle or a SavedStateHandle under the
 * keys "selectedTransaction" and "selectedAccount". Writing checks the declared class, not the
 * value: Parcelable is preferred, Serializable is the fallback, and a class that is neither is
 * silently left out. Reading turns a missing key into null and throws
 * UnsupportedOperationException only when the key is present but the class is neither. As a data
 * class, it compares and hashes by both arguments.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SplitTransactionListFragmentArgs(
    val selectedTransaction: TransactionItem? = null,
    val selectedAccount: AccountItem? = null
) : NavArgs {
    /**
     * A null argument is still written under its key, so reading it back gives null either way.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putParcelable("selectedTransaction", this.selectedTransaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putSerializable("selectedTransaction", this.selectedTransaction as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle. The keys and type checks are the
     * same, so fromSavedStateHandle reads back what this method writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set("selectedTransaction", this.selectedTransaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set("selectedTransaction", this.selectedTransaction as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SplitTransactionListFragmentArgs {
            // The bundle needs this class loader to rebuild app classes such as TransactionItem
            // and AccountItem when it is unparcelled.
            bundle.classLoader = SplitTransactionListFragmentArgs::class.java.classLoader
            val __selectedTransaction : TransactionItem?
            if (bundle.containsKey("selectedTransaction")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    // Bundle.get is deprecated, hence the suppression above. The cast throws
                    // ClassCastException if the key holds some other type.
                    __selectedTransaction = bundle.get("selectedTransaction") as TransactionItem?
                } else {
                    // Reached only if TransactionItem implements neither interface. That depends
                    // on the class alone, so for a given TransactionItem class it either always
                    // happens or never does.
                    throw UnsupportedOperationException(TransactionItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedTransaction = null
            }
            val __selectedAccount : AccountItem?
            if (bundle.containsKey("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    __selectedAccount = bundle.get("selectedAccount") as AccountItem?
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedAccount = null
            }
            return SplitTransactionListFragmentArgs(
                    __selectedTransaction,
                    __selectedAccount
            )
        }

        /**
         * Same rules as fromBundle. The result of get is inferred from the declared type through
         * an unchecked cast, hence the suppression.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SplitTransactionListFragmentArgs {
            val __selectedTransaction : TransactionItem?
            if (savedStateHandle.contains("selectedTransaction")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    __selectedTransaction = savedStateHandle.get("selectedTransaction")
                } else {
                    throw UnsupportedOperationException(TransactionItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedTransaction = null
            }
            val __selectedAccount : AccountItem?
            if (savedStateHandle.contains("selectedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    __selectedAccount = savedStateHandle.get("selectedAccount")
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedAccount = null
            }
            return SplitTransactionListFragmentArgs(
                    __selectedTransaction,
                    __selectedAccount
            )
        }
    }
}
