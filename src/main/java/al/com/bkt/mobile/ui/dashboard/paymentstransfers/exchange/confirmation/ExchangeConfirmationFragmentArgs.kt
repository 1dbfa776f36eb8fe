/*
 * Moves the one required review item between NavArgs and a Bundle or a SavedStateHandle under the
 * key currencyExchangeItem. On write, it checks ExchangeReviewItem's class at run time, tries
 * Parcelable first and then Serializable, and throws UnsupportedOperationException when the class
 * is neither. On read, it applies the same type test, then throws IllegalArgumentException when
 * the key is missing or holds null, because the argument has no default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The exchange to confirm, from the details screen or the preferential-rate information.
 */
data class ExchangeConfirmationFragmentArgs(
  val currencyExchangeItem: ExchangeReviewItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
      result.putParcelable("currencyExchangeItem", this.currencyExchangeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
      result.putSerializable("currencyExchangeItem", this.currencyExchangeItem as Serializable)
    } else {
      throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same key and the same Parcelable-then-Serializable choice as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
      result.set("currencyExchangeItem", this.currencyExchangeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
      result.set("currencyExchangeItem", this.currencyExchangeItem as Serializable)
    } else {
      throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExchangeConfirmationFragmentArgs {
      // The class loader is set before any value is read, so the bundle can unparcel the app's own
      // classes.
      bundle.classLoader = ExchangeConfirmationFragmentArgs::class.java.classLoader
      val __currencyExchangeItem : ExchangeReviewItem?
      if (bundle.containsKey("currencyExchangeItem")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          // Bundle.get returns whatever is stored under the key; a value of another type makes
          // this cast throw ClassCastException.
          __currencyExchangeItem = bundle.get("currencyExchangeItem") as ExchangeReviewItem?
        } else {
          throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__currencyExchangeItem == null) {
          throw IllegalArgumentException("Argument \"currencyExchangeItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencyExchangeItem\" is missing and does not have an android:defaultValue")
      }
      return ExchangeConfirmationFragmentArgs(__currencyExchangeItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExchangeConfirmationFragmentArgs {
      val __currencyExchangeItem : ExchangeReviewItem?
      if (savedStateHandle.contains("currencyExchangeItem")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          __currencyExchangeItem = savedStateHandle["currencyExchangeItem"]
        } else {
          throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currencyExchangeItem == null) {
          throw IllegalArgumentException("Argument \"currencyExchangeItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencyExchangeItem\" is missing and does not have an android:defaultValue")
      }
      return ExchangeConfirmationFragmentArgs(__currencyExchangeItem)
    }
  }
}
