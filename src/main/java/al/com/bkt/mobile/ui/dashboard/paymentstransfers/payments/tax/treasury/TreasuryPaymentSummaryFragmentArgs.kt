/*
 * Converts the treasury payment summary screen's one required argument, paymentDetails, between a
 * typed object and the navigation Bundle or SavedStateHandle. Writing with toBundle or
 * toSavedStateHandle stores the item under the key "paymentDetails", as a Parcelable or
 * Serializable depending on which interface its class implements at runtime. Reading with
 * fromBundle or fromSavedStateHandle uses the same key, so both sides must agree on that literal.
 * A missing key or a null value makes reading fail with IllegalArgumentException. Every direction
 * throws UnsupportedOperationException if the item class is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TreasuryPaymentSummaryFragmentArgs(
  val paymentDetails: TreasuryPaymentDetailsItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
      result.putParcelable("paymentDetails", this.paymentDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
      result.putSerializable("paymentDetails", this.paymentDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This follows the same Parcelable-then-Serializable order as toBundle, so both storage paths
    // hold the value the same way.
    if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
      result.set("paymentDetails", this.paymentDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
      result.set("paymentDetails", this.paymentDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreasuryPaymentSummaryFragmentArgs {
      // The class loader is set before any read so a Parcelable item from this app's classes can
      // be unmarshalled rather than failing lookup in the default loader.
      bundle.setClassLoader(TreasuryPaymentSummaryFragmentArgs::class.java.classLoader)
      val __paymentDetails : TreasuryPaymentDetailsItem?
      if (bundle.containsKey("paymentDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
          // Bundle.get returns the stored object whatever way it was written, so one cast covers
          // both the Parcelable and the Serializable case.
          __paymentDetails = bundle.get("paymentDetails") as TreasuryPaymentDetailsItem?
        } else {
          throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is still rejected, because the resulting property is
        // non-null.
        if (__paymentDetails == null) {
          throw IllegalArgumentException("Argument \"paymentDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so an absent key is an error instead of a fallback.
        throw IllegalArgumentException("Required argument \"paymentDetails\" is missing and does not have an android:defaultValue")
      }
      return TreasuryPaymentSummaryFragmentArgs(__paymentDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreasuryPaymentSummaryFragmentArgs {
      val __paymentDetails : TreasuryPaymentDetailsItem?
      if (savedStateHandle.contains("paymentDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
          __paymentDetails = savedStateHandle.get<TreasuryPaymentDetailsItem?>("paymentDetails")
        } else {
          throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The null check mirrors fromBundle, so both entry points reject the same inputs.
        if (__paymentDetails == null) {
          throw IllegalArgumentException("Argument \"paymentDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDetails\" is missing and does not have an android:defaultValue")
      }
      return TreasuryPaymentSummaryFragmentArgs(__paymentDetails)
    }
  }
}
