/*
 * Carries the single required EducationPaymentReviewItem to the confirmation screen and reads it
 * back out of a Bundle or SavedStateHandle, always under the key paymentData. Writing chooses
 * Parcelable if the declared type implements it, otherwise Serializable, and otherwise throws
 * UnsupportedOperationException. Reading applies the same type check, then rejects a missing key
 * or a null value with IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentConfirmationFragmentArgs(
  val paymentData: EducationPaymentReviewItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime value, so a type implementing both
    // interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
      result.putParcelable("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
      result.putSerializable("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(EducationPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
      result.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
      result.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(EducationPaymentReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's Parcelable class when the
      // value is read.
      bundle.setClassLoader(PaymentConfirmationFragmentArgs::class.java.classLoader)
      val __paymentData : EducationPaymentReviewItem?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
          // The nullable cast lets a stored null through to the explicit check below, which turns
          // it into IllegalArgumentException rather than a cast failure.
          __paymentData = bundle.get("paymentData") as EducationPaymentReviewItem?
        } else {
          throw UnsupportedOperationException(EducationPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key fails instead of producing an args object.
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmationFragmentArgs(__paymentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentConfirmationFragmentArgs {
      val __paymentData : EducationPaymentReviewItem?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java) ||
            Serializable::class.java.isAssignableFrom(EducationPaymentReviewItem::class.java)) {
          __paymentData = savedStateHandle.get<EducationPaymentReviewItem?>("paymentData")
        } else {
          throw UnsupportedOperationException(EducationPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PaymentConfirmationFragmentArgs(__paymentData)
    }
  }
}
