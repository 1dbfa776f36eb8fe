/*
 * Holds the success screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same three keys. successArgs and selectedCardTitle are required and
 * non-null, while selectedCardPos falls back to 0 when absent. The readers check each key for
 * presence and nullness and throw IllegalArgumentException on the first failure. Both writers and
 * readers throw UnsupportedOperationException when SuccessArgs is neither Parcelable nor
 * Serializable. The success fragment gets its instance through navArgs, which uses fromBundle.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CreditCardOnlineLimitSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SuccessArgs that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The position is always written, so a round trip keeps it. For example, 3 comes back from
        // fromBundle as 3 rather than falling back to 0.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    /**
     * Uses the same type checks and keys as toBundle, so fromSavedStateHandle can read the result
     * back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        result.set("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardOnlineLimitSuccessFragmentArgs {
            // The class loader is set so the Bundle can unmarshal SuccessArgs, an app class, when
            // the bundle was restored from a parcel. Without it, reading the value can fail to
            // find the class.
            bundle.classLoader = CreditCardOnlineLimitSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The value is cast straight to SuccessArgs whichever way it was stored,
                    // because toBundle puts the SuccessArgs object itself under this key.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the field is non-null.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos : Int
            // An absent key gives 0, the same default as the constructor, so a caller that never
            // set a position gets card 0.
            if (bundle.containsKey("selectedCardPos")) {
                __selectedCardPos = bundle.getInt("selectedCardPos")
            } else {
                __selectedCardPos = 0
            }
            val __selectedCardTitle : String?
            if (bundle.containsKey("selectedCardTitle")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and the check below rejects both.
                __selectedCardTitle = bundle.getString("selectedCardTitle")
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            return CreditCardOnlineLimitSuccessFragmentArgs(__successArgs, __selectedCardTitle,
                    __selectedCardPos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardOnlineLimitSuccessFragmentArgs {
            // Unlike fromBundle, this path sets no class loader and reads each value with a typed
            // get from the handle.
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos : Int?
            if (savedStateHandle.contains("selectedCardPos")) {
                // SavedStateHandle holds boxed values, so the position can be null here. A null is
                // rejected instead of defaulted; only a missing key yields 0.
                __selectedCardPos = savedStateHandle["selectedCardPos"]
                if (__selectedCardPos == null) {
                    throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
                }
            } else {
                __selectedCardPos = 0
            }
            val __selectedCardTitle : String?
            if (savedStateHandle.contains("selectedCardTitle")) {
                __selectedCardTitle = savedStateHandle["selectedCardTitle"]
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes the title before the position, even though the keys are read
            // in a different order.
            return CreditCardOnlineLimitSuccessFragmentArgs(__successArgs, __selectedCardTitle,
                    __selectedCardPos)
        }
    }
}
