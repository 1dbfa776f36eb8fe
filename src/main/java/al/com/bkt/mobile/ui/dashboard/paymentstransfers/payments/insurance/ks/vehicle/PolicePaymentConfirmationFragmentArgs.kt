/*
 * Carries the single required review item between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle under the key "paymentReviewItem". Each direction checks at
 * runtime whether PolicePaymentReviewItem is Parcelable or Serializable, trying Parcelable first,
 * and throws UnsupportedOperationException when it is neither. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return
 * holds a non-null item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PolicePaymentConfirmationFragmentArgs(
  val paymentReviewItem: PolicePaymentReviewItem
) : NavArgs {
  /**
   * Because the Parcelable check comes first, a type implementing both interfaces is stored with
   * putParcelable; fromBundle reads it back with bundle.get, which accepts either form.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
      result.putParcelable("paymentReviewItem", this.paymentReviewItem as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
      result.putSerializable("paymentReviewItem", this.paymentReviewItem as Serializable)
    }
    else {
      throw UnsupportedOperationException(PolicePaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, writing into a fresh SavedStateHandle with the same key and the same order
   * of checks.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
      result["paymentReviewItem"] = this.paymentReviewItem as Parcelable
    }
    else if (Serializable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
      result["paymentReviewItem"] = this.paymentReviewItem as Serializable
    }
    else {
      throw UnsupportedOperationException(PolicePaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PolicePaymentConfirmationFragmentArgs {
      // Setting the class loader to this class's own loader lets the bundle unmarshal the app's
      // review item class when reading it.
      bundle.classLoader = PolicePaymentConfirmationFragmentArgs::class.java.classLoader
      val __paymentReviewItem : PolicePaymentReviewItem?
      if (bundle.containsKey("paymentReviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it; the cast to the
          // nullable type lets a stored null reach the check below instead of failing here.
          __paymentReviewItem = bundle.get("paymentReviewItem") as PolicePaymentReviewItem?
        }
        else {
          throw UnsupportedOperationException(PolicePaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give distinct messages.
        if (__paymentReviewItem == null) {
          throw IllegalArgumentException("Argument \"paymentReviewItem\" is marked as non-null but was passed a null value.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"paymentReviewItem\" is missing and does not have an android:defaultValue")
      }
      // Every path that leaves the item null has already thrown, so the value here is non-null.
      return PolicePaymentConfirmationFragmentArgs(__paymentReviewItem)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PolicePaymentConfirmationFragmentArgs {
      // Follows fromBundle step for step, but reads with savedStateHandle.get and sets no class
      // loader.
      val __paymentReviewItem : PolicePaymentReviewItem?
      if (savedStateHandle.contains("paymentReviewItem")) {
        if (Parcelable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
          __paymentReviewItem = savedStateHandle.get<PolicePaymentReviewItem?>("paymentReviewItem")
        }
        else {
          throw UnsupportedOperationException(PolicePaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentReviewItem == null) {
          // Same null rejection as fromBundle; the message differs only by the missing trailing
          // period.
          throw IllegalArgumentException("Argument \"paymentReviewItem\" is marked as non-null but was passed a null value")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"paymentReviewItem\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, only a non-null item reaches this constructor call.
      return PolicePaymentConfirmationFragmentArgs(__paymentReviewItem)
    }
  }
}
