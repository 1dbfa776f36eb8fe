/*
 * Carries the three arguments of the automatic-payment confirm screen and converts them to and
 * from a Bundle or a SavedStateHandle. The conversions use the fixed keys
 * "automaticPaymentReview", "selectedCardTitle" and "selectedCardPos", so writing with toBundle
 * and reading with fromBundle (or toSavedStateHandle then fromSavedStateHandle) gives back the
 * same three values. The review is stored as Parcelable when its class implements that interface,
 * otherwise as Serializable. Any other class makes the writers throw
 * UnsupportedOperationException, as well as a reader that finds the key. Readers reject a missing
 * or null review or title, and use position 0 when the position key is absent.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.confirm

import al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Review and title are required; selectedCardPos defaults to 0, the same value the readers use
 * when the key is absent.
 */
data class CreditCardAutomaticPaymentConfirmFragmentArgs(
    val automaticPaymentReview: AutomaticPaymentReview,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
) : NavArgs {
    /**
     * The Parcelable-or-Serializable test is made on the declared class, not on the instance, so
     * every call takes the same branch. A class that implements both is written as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
            result.putParcelable("automaticPaymentReview",
                    this.automaticPaymentReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
            result.putSerializable("automaticPaymentReview",
                    this.automaticPaymentReview as Serializable)
        } else {
            throw UnsupportedOperationException(AutomaticPaymentReview::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The position is always written, even when it is the default 0, so a reader gets back
        // exactly the value given here.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    /**
     * Uses the same keys and the same branch choice as toBundle, so fromSavedStateHandle can read
     * the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
            result.set("automaticPaymentReview", this.automaticPaymentReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
            result.set("automaticPaymentReview", this.automaticPaymentReview as Serializable)
        } else {
            throw UnsupportedOperationException(AutomaticPaymentReview::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedCardPos", this.selectedCardPos)
        result.set("selectedCardTitle", this.selectedCardTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardAutomaticPaymentConfirmFragmentArgs {
            // Points the bundle at this class's loader so the review's own class can be found when
            // the bundle unparcels or deserializes it in the get call below.
            bundle.classLoader =
                    CreditCardAutomaticPaymentConfirmFragmentArgs::class.java.classLoader
            val __automaticPaymentReview : AutomaticPaymentReview?
            if (bundle.containsKey("automaticPaymentReview")) {
                if (Parcelable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
                    // The cast is to the nullable type, so a stored null passes the cast and
                    // reaches the null check below. A value of another type would fail the cast
                    // instead.
                    __automaticPaymentReview =
                            bundle.get("automaticPaymentReview") as AutomaticPaymentReview?
                } else {
                    throw UnsupportedOperationException(AutomaticPaymentReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__automaticPaymentReview == null) {
                    throw IllegalArgumentException("Argument \"automaticPaymentReview\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"automaticPaymentReview\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPos : Int
            // Example: a bundle holding only the review and the title yields selectedCardPos 0.
            if (bundle.containsKey("selectedCardPos")) {
                __selectedCardPos = bundle.getInt("selectedCardPos")
            } else {
                __selectedCardPos = 0
            }
            val __selectedCardTitle : String?
            if (bundle.containsKey("selectedCardTitle")) {
                __selectedCardTitle = bundle.getString("selectedCardTitle")
                // The key is present here, so a null result means a null was stored under it, and
                // that is rejected like a missing key.
                if (__selectedCardTitle == null) {
                    throw IllegalArgumentException("Argument \"selectedCardTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCardTitle\" is missing and does not have an android:defaultValue")
            }
            return CreditCardAutomaticPaymentConfirmFragmentArgs(__automaticPaymentReview,
                    __selectedCardTitle, __selectedCardPos)
        }

        /**
         * Unlike fromBundle, this sets no class loader and reads the position as a nullable Int,
         * so a null stored under "selectedCardPos" is rejected rather than becoming 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardAutomaticPaymentConfirmFragmentArgs {
            val __automaticPaymentReview : AutomaticPaymentReview?
            if (savedStateHandle.contains("automaticPaymentReview")) {
                if (Parcelable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
                    __automaticPaymentReview = savedStateHandle.get<AutomaticPaymentReview?>("automaticPaymentReview")
                } else {
                    throw UnsupportedOperationException(AutomaticPaymentReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__automaticPaymentReview == null) {
                    throw IllegalArgumentException("Argument \"automaticPaymentReview\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"automaticPaymentReview\" is missing and does not have an android:defaultValue")
            }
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
            // Every null path above has thrown, so the three values are known to be non-null here
            // and fit the constructor's non-null parameters.
            return CreditCardAutomaticPaymentConfirmFragmentArgs(__automaticPaymentReview,
                    __selectedCardTitle, __selectedCardPos)
        }
    }
}
