/*
 * Holds the arguments of the credit-card details screen, a nullable array of CreditCard and a
 * selected position, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "creditCards" and "selectedCardPos". Each writer has a matching reader that uses the same keys.
 * Both readers demand that "creditCards" be present, though its value may be null, and both fall
 * back to position 0 when "selectedCardPos" is absent.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.cards.common.data.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * selectedCardPos defaults to 0, the same value both readers use when the key is missing.
 */
data class CreditCardDetailsFragmentArgs(
  val creditCards: Array<CreditCard>?,
  val selectedCardPos: Int = 0
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  @SuppressWarnings("unchecked")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("creditCards", this.creditCards)
    result.putInt("selectedCardPos", this.selectedCardPos)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  @SuppressWarnings("unchecked")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("creditCards", this.creditCards)
    result.set("selectedCardPos", this.selectedCardPos)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardDetailsFragmentArgs {
      // The Bundle needs this class's loader so that the parcelled CreditCard elements can be
      // rebuilt when the array is read.
      bundle.classLoader = CreditCardDetailsFragmentArgs::class.java.classLoader
      val __creditCards : Array<CreditCard>?
      if (bundle.containsKey("creditCards")) {
        // The array comes back typed as Parcelable[]; each element is cast to CreditCard, and a
        // non-CreditCard element throws ClassCastException. A key that is present but holds null
        // gives null creditCards.
        __creditCards = bundle.getParcelableArray("creditCards")?.map { it as CreditCard }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"creditCards\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      if (bundle.containsKey("selectedCardPos")) {
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      return CreditCardDetailsFragmentArgs(__creditCards, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardDetailsFragmentArgs {
      val __creditCards : Array<CreditCard>?
      if (savedStateHandle.contains("creditCards")) {
        // As in fromBundle, a stored null array is allowed and gives null creditCards.
        __creditCards = savedStateHandle.get<Array<Parcelable>>("creditCards")?.map { it as CreditCard }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"creditCards\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        // A present but null position is rejected because Int cannot hold null, unlike a missing
        // key, which becomes 0.
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      return CreditCardDetailsFragmentArgs(__creditCards, __selectedCardPos)
    }
  }
}
