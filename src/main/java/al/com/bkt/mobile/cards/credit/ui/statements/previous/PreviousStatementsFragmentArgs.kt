/*
 * Holds the one required CreditCard argument for the previous-statements screen and converts it to
 * and from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle store the card under
 * the "creditCard" key. fromBundle and fromSavedStateHandle read that key back and throw if it is
 * absent or maps to null. Writer and reader must use the same key string, or the round trip fails
 * with the missing-argument exception.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous

import al.com.bkt.mobile.cards.common.data.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PreviousStatementsFragmentArgs(
    val creditCard: CreditCard
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable test runs first, so a type that implements both interfaces is stored as a
        // Parcelable. The test is on the class rather than the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            // Reached only when CreditCard implements neither interface. It throws before anything
            // is written to the bundle.
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key as toBundle so that fromSavedStateHandle can read the card back from the
     * handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.set("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.set("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviousStatementsFragmentArgs {
            // Setting the class loader before reading lets the bundle find the CreditCard class
            // when it restores the stored value.
            bundle.classLoader = PreviousStatementsFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    // bundle.get returns Any?, and the nullable cast lets a stored null through,
                    // so the check below can report it.
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a bundle without the key never produces an args
                // object.
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            return PreviousStatementsFragmentArgs(__creditCard)
        }

        /**
         * Follows fromBundle in the same order: key presence first, then the supported-type test,
         * then the null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviousStatementsFragmentArgs {
            val __creditCard : CreditCard?
            if (savedStateHandle.contains("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = savedStateHandle.get<CreditCard?>("creditCard")
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            return PreviousStatementsFragmentArgs(__creditCard)
        }
    }
}
