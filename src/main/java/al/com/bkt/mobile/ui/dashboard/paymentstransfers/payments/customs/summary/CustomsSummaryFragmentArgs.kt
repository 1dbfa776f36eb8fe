/*
 * Holds the one required paymentItem argument for the customs summary screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "paymentItem". Writers choose between
 * Parcelable and Serializable storage by checking which interface CustomPaymentReviewItem
 * implements. Readers repeat that check, then reject a missing key or a null value, so a built
 * instance always has a non-null item. All four methods must use the same key string for a round
 * trip to succeed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CustomsSummaryFragmentArgs(
  val paymentItem: CustomPaymentReviewItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
      result.putParcelable("paymentItem", this.paymentItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
      result.putSerializable("paymentItem", this.paymentItem as Serializable)
    } else {
      // Reached at runtime only if CustomPaymentReviewItem implements neither interface; every
      // method here performs the same check.
      throw UnsupportedOperationException(CustomPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
      result.set("paymentItem", this.paymentItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
      result.set("paymentItem", this.paymentItem as Serializable)
    } else {
      throw UnsupportedOperationException(CustomPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomsSummaryFragmentArgs {
      // Setting the class loader lets the bundle unmarshal CustomPaymentReviewItem from the app's
      // classes when it reads a Parcelable value.
      bundle.classLoader = CustomsSummaryFragmentArgs::class.java.classLoader
      val __paymentItem : CustomPaymentReviewItem?
      if (bundle.containsKey("paymentItem")) {
        if (Parcelable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
          // A single get call returns the value whichever put method stored it, so one cast covers
          // both the Parcelable and the Serializable case.
          __paymentItem = bundle.get("paymentItem") as CustomPaymentReviewItem?
        } else {
          throw UnsupportedOperationException(CustomPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (__paymentItem == null) {
          throw IllegalArgumentException("Argument \"paymentItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentItem\" is missing and does not have an android:defaultValue")
      }
      return CustomsSummaryFragmentArgs(__paymentItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomsSummaryFragmentArgs {
      val __paymentItem : CustomPaymentReviewItem?
      if (savedStateHandle.contains("paymentItem")) {
        if (Parcelable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
          // The element type is inferred from the declared variable, so no explicit cast appears
          // here, and no class loader is set as it is in fromBundle.
          __paymentItem = savedStateHandle["paymentItem"]
        } else {
          throw UnsupportedOperationException(CustomPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentItem == null) {
          throw IllegalArgumentException("Argument \"paymentItem\" is marked as non-null but was passed a null value")
        }
      } else {
        // There is no default value, so a caller must always supply paymentItem before this screen
        // is opened.
        throw IllegalArgumentException("Required argument \"paymentItem\" is missing and does not have an android:defaultValue")
      }
      return CustomsSummaryFragmentArgs(__paymentItem)
    }
  }
}
