/*
 * Holds the single required loyalty card argument for the detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key loyaltyCard. Each direction checks at runtime
 * whether Card is Parcelable, then whether it is Serializable, and throws
 * UnsupportedOperationException if it is neither. The read methods also throw
 * IllegalArgumentException when the key is absent or holds null, so an instance built from a
 * Bundle or a SavedStateHandle always holds a non-null card.
 */
package al.com.bkt.mobile.feature.loyalty.ui.detail

import al.com.bkt.mobile.feature.loyalty.data.Card
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoyaltyCardDetailFragmentArgs(
    val loyaltyCard: Card
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a Card implementing both is stored as
     * Parcelable. fromBundle reads it back under the same key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same Parcelable-first order and the same
     * exception for other types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.set("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailFragmentArgs {
            // Setting the class loader before reading lets a Parcelable Card be unmarshalled with
            // the loader that knows this module's classes.
            bundle.classLoader = LoyaltyCardDetailFragmentArgs::class.java.classLoader
            val __loyaltyCard : Card?
            if (bundle.containsKey("loyaltyCard")) {
                // Whichever interface Card implements, the value is fetched untyped and then cast,
                // so a value of another type under this key fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    __loyaltyCard = bundle.get("loyaltyCard") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because the
                // argument has no default to fall back on.
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LoyaltyCardDetailFragmentArgs(__loyaltyCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyCardDetailFragmentArgs {
            val __loyaltyCard : Card?
            if (savedStateHandle.contains("loyaltyCard")) {
                // Applies the same type check and the same null and missing-key rules as
                // fromBundle, so both sources fail the same way on bad input.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    __loyaltyCard = savedStateHandle.get<Card?>("loyaltyCard")
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loyaltyCard == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCard\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return LoyaltyCardDetailFragmentArgs(__loyaltyCard)
        }
    }
}
