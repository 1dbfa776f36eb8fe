/*
 * Carries the two navigation arguments of the transaction list screen, an array of transaction
 * items and a card, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "transactions" and "card". The two to-methods write both values. The from-methods read them
 * back, rebuild a typed TransactionItem array from the stored Parcelable array, and throw
 * IllegalArgumentException when a key is absent or holds null. Card is stored as Parcelable if its
 * class implements Parcelable, otherwise as Serializable, and any other Card type makes every
 * method throw UnsupportedOperationException.
 */
package al.com.bkt.mobile.cards.transaction

import al.com.bkt.mobile.cards.common.data.Card
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Because transactions is an Array, the generated equals and hashCode compare it by reference, so
 * two instances holding equal items in different arrays are not equal.
 */
data class TransactionListFragmentArgs(
        val transactions: Array<TransactionItem>,
        val card: Card
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("transactions", this.transactions)
        // The test is on Card's declared class, not on the instance, so every call takes the same
        // branch; when Card implements both interfaces, Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array is stored as it is, with the same key as in the Bundle, so
        // fromSavedStateHandle can read either form back.
        result.set("transactions", this.transactions)
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionListFragmentArgs {
            // Setting the class loader lets the bundle unparcel TransactionItem and Card objects,
            // whose classes the default loader may not resolve.
            bundle.classLoader = TransactionListFragmentArgs::class.java.classLoader
            val __transactions : Array<TransactionItem>?
            if (bundle.containsKey("transactions")) {
                // getParcelableArray yields an Array<Parcelable>, so it is copied element by
                // element into a new Array<TransactionItem>; the cast throws ClassCastException if
                // any element is another Parcelable type.
                val __array = bundle.getParcelableArray("transactions")
                __transactions = if (__array != null) {
                    val __iterator = __array.iterator()
                    Array(__array.size) {
                        __iterator.next() as TransactionItem
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactions\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null is rejected separately from a missing key, so
            // both cases fail before any instance is built.
            if (__transactions == null) {
                throw IllegalArgumentException("Argument \"transactions\" is marked as non-null but was passed a null value.")
            }
            val __card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // bundle.get returns the stored object untyped; casting to Card? lets a stored
                    // null through to the null check below instead of failing on the cast.
                    __card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return TransactionListFragmentArgs(__transactions, __card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionListFragmentArgs {
            val __transactions : Array<TransactionItem>?
            if (savedStateHandle.contains("transactions")) {
                // Read as a Parcelable array and copied the same way as in fromBundle, so a stored
                // array of three items yields a new three-element TransactionItem array.
                val __array = savedStateHandle.get<Array<Parcelable>>("transactions")
                __transactions = if (__array != null) {
                    val __iterator = __array.iterator()
                    Array(__array.size) {
                        __iterator.next() as TransactionItem
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactions\" is missing and does not have an android:defaultValue")
            }
            if (__transactions == null) {
                throw IllegalArgumentException("Argument \"transactions\" is marked as non-null but was passed a null value")
            }
            val __card : Card?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // Whichever form toSavedStateHandle stored, the value is read back directly as
                    // Card?, and null is rejected just below.
                    __card = savedStateHandle.get<Card?>("card")
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return TransactionListFragmentArgs(__transactions, __card)
        }
    }
}
