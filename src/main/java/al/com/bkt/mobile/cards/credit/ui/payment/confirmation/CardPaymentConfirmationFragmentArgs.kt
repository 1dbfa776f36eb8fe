/*
 * Packages the two required inputs of the card payment confirmation screen, a payment summary and
 * a flow value, so they can pass through a Bundle or a SavedStateHandle and be rebuilt on the
 * other side. toBundle and toSavedStateHandle store each value under the keys "paymentSummary" and
 * "flow". fromBundle and fromSavedStateHandle read those same keys back, so the writers and
 * readers must agree on the key strings. Each reader rejects a missing or null value with
 * IllegalArgumentException, because neither value has a default.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.confirmation

import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.CreditCardPaymentSummaryModel

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CardPaymentConfirmationFragmentArgs(
  val paymentSummary: CreditCardPaymentSummaryModel,
  val flow: CardPaymentFlow
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime instance, so it goes the same way on
    // every call. Parcelable is tried first, so a type implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
      result.putParcelable("paymentSummary", this.paymentSummary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
      result.putSerializable("paymentSummary", this.paymentSummary as Serializable)
    } else {
      // Reached only when the model class implements neither interface, in which case no Bundle is
      // ever returned.
      throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Kotlin enums extend java.lang.Enum, which is Serializable, so an enum flow type lands in the
    // Serializable branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putParcelable("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.putSerializable("flow", this.flow as Serializable)
    } else {
      throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Builds a fresh handle holding only these two entries, with the same keys and branch order as
    // toBundle, so fromSavedStateHandle can read it back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
      result.set("paymentSummary", this.paymentSummary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
      result.set("paymentSummary", this.paymentSummary as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
      result.set("flow", this.flow as Serializable)
    } else {
      throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentConfirmationFragmentArgs {
      // Pointing the Bundle at this class's loader before reading lets it unparcel the app's own
      // Parcelable types, which the default loader may fail to find.
      bundle.classLoader = CardPaymentConfirmationFragmentArgs::class.java.classLoader
      val __paymentSummary : CreditCardPaymentSummaryModel?
      if (bundle.containsKey("paymentSummary")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
          // The cast targets the nullable type, so a stored null passes through to the null check
          // below. A stored value of another type throws ClassCastException here instead.
          __paymentSummary = bundle.get("paymentSummary") as CreditCardPaymentSummaryModel?
        } else {
          throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from an absent key
        // below, so the two failures carry different messages.
        if (__paymentSummary == null) {
          throw IllegalArgumentException("Argument \"paymentSummary\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentSummary\" is missing and does not have an android:defaultValue")
      }
      val __flow : CardPaymentFlow?
      if (bundle.containsKey("flow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __flow = bundle.get("flow") as CardPaymentFlow?
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves either local null has already thrown, so both locals are smart-cast
      // to non-null for the constructor.
      return CardPaymentConfirmationFragmentArgs(__paymentSummary, __flow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardPaymentConfirmationFragmentArgs {
      val __paymentSummary : CreditCardPaymentSummaryModel?
      if (savedStateHandle.contains("paymentSummary")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
          // SavedStateHandle.get is an unchecked generic read, so a wrong stored type surfaces as
          // a ClassCastException only where the value is used.
          __paymentSummary = savedStateHandle.get<CreditCardPaymentSummaryModel?>("paymentSummary")
        } else {
          throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentSummary == null) {
          throw IllegalArgumentException("Argument \"paymentSummary\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentSummary\" is missing and does not have an android:defaultValue")
      }
      val __flow : CardPaymentFlow?
      if (savedStateHandle.contains("flow")) {
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          __flow = savedStateHandle.get<CardPaymentFlow?>("flow")
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as the Bundle reader: a present-but-null flow is an error, not a fallback.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      return CardPaymentConfirmationFragmentArgs(__paymentSummary, __flow)
    }
  }
}
