/*
 * Carries the three arguments of the online-limit confirm screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, and each pair must use the same string keys. A round trip such as (review,
 * "Gold", 2) to a Bundle and back therefore gives an equal instance, as long as the review itself
 * compares equal. The review and the title are required and must be non-null when read back, while
 * the position falls back to 0 when its key is absent. How the review is stored depends on whether
 * the OnlineLimitReview type is Parcelable or Serializable.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The default of 0 for selectedCardPos matches the fallback in both factory methods, so leaving
 * the position out in code or out of a Bundle gives the same value.
 */
data class CreditCardOnlineLimitConfirmFragmentArgs(
    val onlineLimitReview: OnlineLimitReview,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.putParcelable("onlineLimitReview", this.onlineLimitReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.putSerializable("onlineLimitReview",
                    this.onlineLimitReview as Serializable)
        } else {
            // Reached only if OnlineLimitReview implements neither interface, and then every call
            // fails before any key is written.
            throw UnsupportedOperationException(OnlineLimitReview::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the ones read in fromBundle; renaming only one side makes
        // fromBundle reject the title as missing, or silently use 0 for the position.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            // Follows the same branch order as toBundle, so a type implementing both interfaces is
            // stored as Parcelable in the handle too.
            result.set("onlineLimitReview", this.onlineLimitReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
            result.set("onlineLimitReview", this.onlineLimitReview as Serializable)
        } else {
            throw UnsupportedOperationException(OnlineLimitReview::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        result.set("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardOnlineLimitConfirmFragmentArgs {
            // Set before any read so that a Parcelable review can be unmarshalled with the class
            // loader that knows this module's classes.
            bundle.classLoader = CreditCardOnlineLimitConfirmFragmentArgs::class.java.classLoader
            val __onlineLimitReview : OnlineLimitReview?
            if (bundle.containsKey("onlineLimitReview")) {
                if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // cast covers both the Parcelable and the Serializable case.
                    __onlineLimitReview = bundle.get("onlineLimitReview") as OnlineLimitReview?
                } else {
                    throw UnsupportedOperationException(OnlineLimitReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onlineLimitReview == null) {
                    throw IllegalArgumentException("Argument \"onlineLimitReview\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onlineLimitReview\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos : Int
            if (bundle.containsKey("selectedCardPos")) {
                // getInt yields a primitive, so a null cannot appear here; a missing key takes the
                // else branch and gives 0.
                __selectedCardPos = bundle.getInt("selectedCardPos")
            } else {
                __selectedCardPos = 0
            }
            val __selectedCardTitle : String?
            if (bundle.containsKey("selectedCardTitle")) {
                __selectedCardTitle = bundle.getString("selectedCardTitle")
                // A key that is present but holds null is rejected just like a missing key, so
                // selectedCardTitle is never null in the result.
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            return CreditCardOnlineLimitConfirmFragmentArgs(__onlineLimitReview,
                    __selectedCardTitle, __selectedCardPos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardOnlineLimitConfirmFragmentArgs {
            val __onlineLimitReview : OnlineLimitReview?
            if (savedStateHandle.contains("onlineLimitReview")) {
                if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
                    // The typed read takes its type from the declared variable.
                    __onlineLimitReview = savedStateHandle["onlineLimitReview"]
                } else {
                    throw UnsupportedOperationException(OnlineLimitReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onlineLimitReview == null) {
                    throw IllegalArgumentException("Argument \"onlineLimitReview\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onlineLimitReview\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, a present key mapped to null throws here instead of becoming
            // 0; only an absent key gives the default.
            val __selectedCardPos : Int?
            if (savedStateHandle.contains("selectedCardPos")) {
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
            // Arguments are passed positionally in constructor order: review, title, then
            // position.
            return CreditCardOnlineLimitConfirmFragmentArgs(__onlineLimitReview,
                    __selectedCardTitle, __selectedCardPos)
        }
    }
}
