/*
 * Holds the two navigation arguments for the automatic payment detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both use the keys "creditCard" and "selectedCardPos".
 * The card is stored as Parcelable or Serializable depending on which interface the CreditCard
 * class implements; if it implements neither, an exception is thrown. When reading, a missing or
 * null card is rejected, and a missing position falls back to 0, the same as the constructor
 * default.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail

import al.com.bkt.mobile.cards.common.data.CreditCard

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CreditCardAutomaticPaymentDetailFragmentArgs(
  val creditCard: CreditCard,
  val selectedCardPos: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a card class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putParcelable("creditCard", this.creditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putSerializable("creditCard", this.creditCard as Serializable)
    } else {
      // The check looks at the CreditCard class, not the instance, so every call fails the same
      // way.
      throw UnsupportedOperationException(CreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The position is always written, even when it is 0.
    result.putInt("selectedCardPos", this.selectedCardPos)
    return result
  }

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
    result.set("selectedCardPos", this.selectedCardPos)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardAutomaticPaymentDetailFragmentArgs {
      // The class loader is set so the stored card can be rebuilt with this app's classes when it
      // is read.
      bundle.setClassLoader(CreditCardAutomaticPaymentDetailFragmentArgs::class.java.classLoader)
      val __creditCard : CreditCard?
      if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // The cast accepts null so that the explicit check below can report a null card with its
          // own message.
          __creditCard = bundle.get("creditCard") as CreditCard?
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCard == null) {
          throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A card is required and has no default, unlike selectedCardPos.
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        // A missing position gives 0, so a bundle holding only "creditCard" still produces valid
        // arguments.
        __selectedCardPos = 0
      }
      return CreditCardAutomaticPaymentDetailFragmentArgs(__creditCard, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditCardAutomaticPaymentDetailFragmentArgs {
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
      // The value is nullable here because a SavedStateHandle can hold an explicit null under a
      // key, while Bundle.getInt returns a plain int. A null position is rejected, and only a
      // missing key gets the default 0.
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      return CreditCardAutomaticPaymentDetailFragmentArgs(__creditCard, __selectedCardPos)
    }
  }
}
