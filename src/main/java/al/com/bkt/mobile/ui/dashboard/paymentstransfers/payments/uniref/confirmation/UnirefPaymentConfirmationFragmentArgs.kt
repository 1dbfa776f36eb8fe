/*
 * Carries the single required review item for the confirmation screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "unirefReviewItem". When writing, the item is
 * stored as Parcelable if possible and otherwise as Serializable. When reading, the key must be
 * present and its value non-null, or an IllegalArgumentException is thrown. A type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException in every direction. All four
 * methods must keep using the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class UnirefPaymentConfirmationFragmentArgs(
  val unirefReviewItem: UnirefReviewItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is always written
    // as a parcelable.
    if (Parcelable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
      result.putParcelable("unirefReviewItem", this.unirefReviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
      result.putSerializable("unirefReviewItem", this.unirefReviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(UnirefReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same type choice and key as toBundle, but the target is a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
      result.set("unirefReviewItem", this.unirefReviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
      result.set("unirefReviewItem", this.unirefReviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(UnirefReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnirefPaymentConfirmationFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's UnirefReviewItem class when it
      // reads the stored value.
      bundle.classLoader = UnirefPaymentConfirmationFragmentArgs::class.java.classLoader
      val __unirefReviewItem : UnirefReviewItem?
      if (bundle.containsKey("unirefReviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(UnirefReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
          // One untyped get covers both storage forms, and the nullable cast lets the null check
          // below report the failure.
          __unirefReviewItem = bundle.get("unirefReviewItem") as UnirefReviewItem?
        } else {
          throw UnsupportedOperationException(UnirefReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing one.
        if (__unirefReviewItem == null) {
          throw IllegalArgumentException("Argument \"unirefReviewItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so an absent key always fails.
        throw IllegalArgumentException("Required argument \"unirefReviewItem\" is missing and does not have an android:defaultValue")
      }
      return UnirefPaymentConfirmationFragmentArgs(__unirefReviewItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UnirefPaymentConfirmationFragmentArgs {
      val __unirefReviewItem : UnirefReviewItem?
      if (savedStateHandle.contains("unirefReviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(UnirefReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UnirefReviewItem::class.java)) {
          // The element type is inferred from the declared variable, and no class loader step is
          // needed for a SavedStateHandle.
          __unirefReviewItem = savedStateHandle["unirefReviewItem"]
        } else {
          throw UnsupportedOperationException(UnirefReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__unirefReviewItem == null) {
          throw IllegalArgumentException("Argument \"unirefReviewItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unirefReviewItem\" is missing and does not have an android:defaultValue")
      }
      return UnirefPaymentConfirmationFragmentArgs(__unirefReviewItem)
    }
  }
}
