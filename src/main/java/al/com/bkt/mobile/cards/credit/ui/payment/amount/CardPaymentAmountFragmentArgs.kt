/*
 * Holds the two arguments of the card payment amount screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "selectedCreditCard" and "cardPaymentFlow". The writers
 * choose Parcelable or Serializable storage for each value by checking at runtime which interface
 * its class implements. The companion readers repeat that check and cast the stored value back.
 * The card is required on every read, while a missing flow key falls back to SELECTED_CARD, the
 * same as the constructor default. Keys written and keys read must stay identical for a round trip
 * to work.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.amount

import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * selectedCreditCard has no default, so every constructor call and every read path must supply it;
 * only cardPaymentFlow may be omitted.
 */
data class CardPaymentAmountFragmentArgs(
  val selectedCreditCard: SelectedCreditCard,
  val cardPaymentFlow: CardPaymentFlow = CardPaymentFlow.SELECTED_CARD
) : NavArgs {
  /**
   * Each cast below runs only inside the branch whose isAssignableFrom check proved the class
   * implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
      result.putParcelable("selectedCreditCard", this.selectedCreditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
      result.putSerializable("selectedCreditCard", this.selectedCreditCard as Serializable)
    } else {
      // A card class implementing neither interface fails here on the first call, not when this
      // class is built.
      throw UnsupportedOperationException(SelectedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the card, a flow class implementing neither interface gets no else branch, so the key
    // is simply not written; fromBundle would then read it back as SELECTED_CARD.
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putParcelable("cardPaymentFlow", this.cardPaymentFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putSerializable("cardPaymentFlow", this.cardPaymentFlow as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key and branch for branch, so fromSavedStateHandle can read what
    // this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
      result.set("selectedCreditCard", this.selectedCreditCard as Serializable)
    } else {
      throw UnsupportedOperationException(SelectedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("cardPaymentFlow", this.cardPaymentFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("cardPaymentFlow", this.cardPaymentFlow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentAmountFragmentArgs {
      // Giving the bundle this class's loader lets it unparcel app-defined types such as
      // SelectedCreditCard, which the default loader may not find.
      bundle.setClassLoader(CardPaymentAmountFragmentArgs::class.java.classLoader)
      val __selectedCreditCard : SelectedCreditCard?
      if (bundle.containsKey("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedCreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
          // bundle.get returns an untyped value; if the key holds some other type, this cast
          // throws ClassCastException.
          __selectedCreditCard = bundle.get("selectedCreditCard") as SelectedCreditCard?
        } else {
          throw UnsupportedOperationException(SelectedCreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is rejected
        // below.
        if (__selectedCreditCard == null) {
          throw IllegalArgumentException("Argument \"selectedCreditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCreditCard\" is missing and does not have an android:defaultValue")
      }
      val __cardPaymentFlow : CardPaymentFlow?
      if (bundle.containsKey("cardPaymentFlow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __cardPaymentFlow = bundle.get("cardPaymentFlow") as CardPaymentFlow?
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardPaymentFlow == null) {
          throw IllegalArgumentException("Argument \"cardPaymentFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only the flow has a fallback: a bundle holding just "selectedCreditCard" yields (that
        // card, SELECTED_CARD).
        __cardPaymentFlow =
            al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow.SELECTED_CARD
      }
      return CardPaymentAmountFragmentArgs(__selectedCreditCard, __cardPaymentFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardPaymentAmountFragmentArgs {
      val __selectedCreditCard : SelectedCreditCard?
      if (savedStateHandle.contains("selectedCreditCard")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedCreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
          // Same rules as fromBundle, read through contains and get on the handle instead of a
          // Bundle; no class loader step is done here.
          __selectedCreditCard = savedStateHandle.get<SelectedCreditCard?>("selectedCreditCard")
        } else {
          throw UnsupportedOperationException(SelectedCreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedCreditCard == null) {
          throw IllegalArgumentException("Argument \"selectedCreditCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCreditCard\" is missing and does not have an android:defaultValue")
      }
      val __cardPaymentFlow : CardPaymentFlow?
      if (savedStateHandle.contains("cardPaymentFlow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __cardPaymentFlow = savedStateHandle.get<CardPaymentFlow?>("cardPaymentFlow")
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardPaymentFlow == null) {
          throw IllegalArgumentException("Argument \"cardPaymentFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        // Absent flow again defaults to SELECTED_CARD, keeping both read paths consistent with the
        // constructor default.
        __cardPaymentFlow =
            al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow.SELECTED_CARD
      }
      return CardPaymentAmountFragmentArgs(__selectedCreditCard, __cardPaymentFlow)
    }
  }
}
