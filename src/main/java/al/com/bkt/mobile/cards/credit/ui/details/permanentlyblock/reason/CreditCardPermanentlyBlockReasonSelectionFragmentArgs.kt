/*
 * Carries the one required argument of the reason selection screen, the card number, and converts
 * it to and from a Bundle or a SavedStateHandle. Both directions use the key "cardNumber", so a
 * value written by toBundle or toSavedStateHandle can be read back by the matching factory. Each
 * factory throws IllegalArgumentException when the key is missing or holds null, so every instance
 * it returns has a non-null card number.
 */
package al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditCardPermanentlyBlockReasonSelectionFragmentArgs(
    val cardNumber: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumber", this.cardNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardPermanentlyBlockReasonSelectionFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CreditCardPermanentlyBlockReasonSelectionFragmentArgs::class.java.classLoader
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return CreditCardPermanentlyBlockReasonSelectionFragmentArgs(__cardNumber
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardPermanentlyBlockReasonSelectionFragmentArgs {
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return CreditCardPermanentlyBlockReasonSelectionFragmentArgs(__cardNumber
            )
        }
    }
}
