/*
 * Holds the credit card and list position passed to the online-limit screen, and moves them in and
 * out of a Bundle or a SavedStateHandle. Each writer has a matching reader that uses the keys
 * "creditCard" and "selectedCardPos", so values written by toBundle come back unchanged through
 * fromBundle, and likewise for the handle pair. The card is required and must be non-null, while
 * the position defaults to 0 when its key is absent. The storage form of the card is chosen once
 * per type: Parcelable if CreditCard implements it, otherwise Serializable, and if neither, every
 * conversion throws.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.cards.common.data.CreditCard

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CreditCardOnlineLimitFragmentArgs(
    val creditCard: CreditCard,
    val selectedCardPos: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the CreditCard type rather than the instance, so the branch never
        // varies between calls.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written with putInt under the same key that fromBundle reads with getInt.
        result.putInt("selectedCardPos", this.selectedCardPos)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            // Uses the same order as toBundle, so a card type implementing both interfaces is
            // stored as Parcelable.
            result.set("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.set("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardOnlineLimitFragmentArgs {
            // Set before reading so that a Parcelable card can be rebuilt with this module's class
            // loader.
            bundle.classLoader = CreditCardOnlineLimitFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    // One cast serves both the Parcelable and the Serializable case, because
                    // bundle.get returns whatever object was stored.
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is treated as an error rather than passed on, which keeps
                // creditCard non-null in the result.
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos : Int
            if (bundle.containsKey("selectedCardPos")) {
                // For example, a Bundle holding only "creditCard" gives selectedCardPos 0, the
                // same as the constructor default.
                __selectedCardPos = bundle.getInt("selectedCardPos")
            } else {
                __selectedCardPos = 0
            }
            return CreditCardOnlineLimitFragmentArgs(__creditCard, __selectedCardPos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardOnlineLimitFragmentArgs {
            val __creditCard : CreditCard?
            if (savedStateHandle.contains("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    // Reads the value as CreditCard?, inferring the type from the declared
                    // variable.
                    __creditCard = savedStateHandle["creditCard"]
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
            val __selectedCardPos : Int?
            if (savedStateHandle.contains("selectedCardPos")) {
                __selectedCardPos = savedStateHandle["selectedCardPos"]
                // A present key holding null throws here, whereas the Bundle path can never see a
                // null int; only a missing key gives 0.
                if (__selectedCardPos == null) {
                    throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
                }
            } else {
                __selectedCardPos = 0
            }
            // Arguments are passed positionally in constructor order: card, then position.
            return CreditCardOnlineLimitFragmentArgs(__creditCard, __selectedCardPos)
        }
    }
}
