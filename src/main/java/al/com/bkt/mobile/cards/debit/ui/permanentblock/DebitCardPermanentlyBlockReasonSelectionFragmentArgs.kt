/*
 * Typed holder for this screen's single required argument, cardNumber, stored under the key
 * "cardNumber". It converts to and from a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException if the key is absent or holds null, so a built instance always has a
 * non-null card number.
 */
package al.com.bkt.mobile.cards.debit.ui.permanentblock

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DebitCardPermanentlyBlockReasonSelectionFragmentArgs(
    val cardNumber: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): DebitCardPermanentlyBlockReasonSelectionFragmentArgs {
            // Sets the class loader to this class's loader before any value is read from the
            // bundle.
            bundle.classLoader = DebitCardPermanentlyBlockReasonSelectionFragmentArgs::class.java.classLoader
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                // containsKey can be true while the stored value is null, so null is checked on
                // its own.
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return DebitCardPermanentlyBlockReasonSelectionFragmentArgs(__cardNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DebitCardPermanentlyBlockReasonSelectionFragmentArgs {
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                // The value comes back untyped; a non-String stored under this key would fail when
                // assigned.
                __cardNumber = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return DebitCardPermanentlyBlockReasonSelectionFragmentArgs(__cardNumber)
        }
    }
}
