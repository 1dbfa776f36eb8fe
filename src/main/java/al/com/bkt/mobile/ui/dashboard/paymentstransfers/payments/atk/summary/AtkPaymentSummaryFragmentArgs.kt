/*
 * Holds the single required reviewItem argument of the summary screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "reviewItem". The writers choose Parcelable or
 * Serializable storage from the declared class of AtkPaymentReviewItem, not from the runtime
 * instance. The readers take the value back from the same key. They throw IllegalArgumentException
 * when the key is absent or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AtkPaymentSummaryFragmentArgs(
  val reviewItem: AtkPaymentReviewItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // implementing neither throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
      result.putParcelable("reviewItem", this.reviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
      result.putSerializable("reviewItem", this.reviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(AtkPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same check order as toBundle, so either container can be read back
   * by its matching reader.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
      result.set("reviewItem", this.reviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
      result.set("reviewItem", this.reviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(AtkPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AtkPaymentSummaryFragmentArgs {
      // Sets this class's loader on the bundle, so unparcelling the item can resolve the app's own
      // classes.
      bundle.classLoader = AtkPaymentSummaryFragmentArgs::class.java.classLoader
      val __reviewItem : AtkPaymentReviewItem?
      if (bundle.containsKey("reviewItem")) {
        // Either interface passes this check; a stored value of another type fails at the cast
        // below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
          __reviewItem = bundle.get("reviewItem") as AtkPaymentReviewItem?
        } else {
          throw UnsupportedOperationException(AtkPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets a different message from a missing key, so the
        // two failures can be told apart.
        if (__reviewItem == null) {
          throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
      }
      return AtkPaymentSummaryFragmentArgs(__reviewItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtkPaymentSummaryFragmentArgs {
      val __reviewItem : AtkPaymentReviewItem?
      if (savedStateHandle.contains("reviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
          __reviewItem = savedStateHandle.get<AtkPaymentReviewItem?>("reviewItem")
        } else {
          throw UnsupportedOperationException(AtkPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The handle's own message for a null value differs from the bundle reader's only by the
        // missing final period.
        if (__reviewItem == null) {
          throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
      }
      return AtkPaymentSummaryFragmentArgs(__reviewItem)
    }
  }
}
