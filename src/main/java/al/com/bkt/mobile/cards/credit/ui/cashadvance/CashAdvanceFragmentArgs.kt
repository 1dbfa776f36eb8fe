/*
 * Carries the two navigation arguments of the cash advance screen, a CreditCard and a selected
 * card position, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "creditCard" and "selectedCardPos". When writing, a runtime check on the CreditCard class
 * decides whether the card is stored as Parcelable or as Serializable. When reading, the card must
 * be present and non-null, and the position falls back to 0 when its key is absent. Output of
 * toBundle is meant for fromBundle, and output of toSavedStateHandle for fromSavedStateHandle.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.mobile.cards.common.data.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CashAdvanceFragmentArgs(
  val creditCard: CreditCard,
  val selectedCardPos: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a card class implementing both interfaces is always stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putParcelable("creditCard", this.creditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putSerializable("creditCard", this.creditCard as Serializable)
    } else {
      // Reached only when CreditCard implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(CreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedCardPos", this.selectedCardPos)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch order as toBundle, so both containers hold the card in the same form.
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
    fun fromBundle(bundle: Bundle): CashAdvanceFragmentArgs {
      // The Bundle uses this class loader when it unparcels the card, so the app's own CreditCard
      // class can be found.
      bundle.classLoader = CashAdvanceFragmentArgs::class.java.classLoader
      val __creditCard : CreditCard?
      if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // Works for either storage form; the cast throws ClassCastException if the key holds
          // some other type.
          __creditCard = bundle.get("creditCard") as CreditCard?
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__creditCard == null) {
          throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardPos : Int
      // A missing position gives 0, matching the constructor default; getInt also returns 0 if the
      // stored value is not an Int.
      if (bundle.containsKey("selectedCardPos")) {
        __selectedCardPos = bundle.getInt("selectedCardPos")
      } else {
        __selectedCardPos = 0
      }
      return CashAdvanceFragmentArgs(__creditCard, __selectedCardPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceFragmentArgs {
      val __creditCard : CreditCard?
      if (savedStateHandle.contains("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // An unchecked typed read; a value of the wrong type fails later, when the card is used.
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
      // Nullable because the handle can hold an explicit null, which fromBundle never sees since
      // getInt cannot return null.
      val __selectedCardPos : Int?
      if (savedStateHandle.contains("selectedCardPos")) {
        __selectedCardPos = savedStateHandle["selectedCardPos"]
        if (__selectedCardPos == null) {
          throw IllegalArgumentException("Argument \"selectedCardPos\" of type integer does not support null values")
        }
      } else {
        __selectedCardPos = 0
      }
      return CashAdvanceFragmentArgs(__creditCard, __selectedCardPos)
    }
  }
}
