/*
 * Carries the single required atkTaxDetail navigation argument between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the value under the
 * key "atkTaxDetail", and fromBundle and fromSavedStateHandle read it back from that key, so the
 * key string must match in all four places. Every path picks Parcelable or Serializable by
 * checking the AtkPaymentDetail class itself, and throws UnsupportedOperationException if the
 * class is neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The argument is non-null, so an instance exists only once a detail object was supplied or read
 * back successfully.
 */
data class AtkPaymentDetailFragmentArgs(
  val atkTaxDetail: AtkPaymentDetail
) : NavArgs {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the declared class, not on the instance, so the same branch is taken on
    // every call, and Parcelable wins when the class is both.
    if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
      result.putParcelable("atkTaxDetail", this.atkTaxDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
      result.putSerializable("atkTaxDetail", this.atkTaxDetail as Serializable)
    } else {
      throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CHECKRESULT")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
      result.set("atkTaxDetail", this.atkTaxDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
      result.set("atkTaxDetail", this.atkTaxDetail as Serializable)
    } else {
      throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AtkPaymentDetailFragmentArgs {
      // Setting the class loader before reading lets the Bundle resolve the app's own parcelled
      // classes when it unparcels the value.
      bundle.classLoader = AtkPaymentDetailFragmentArgs::class.java.classLoader
      val __atkTaxDetail : AtkPaymentDetail?
      if (bundle.containsKey("atkTaxDetail")) {
        if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
          __atkTaxDetail = bundle.get("atkTaxDetail") as AtkPaymentDetail?
        } else {
          throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // below, so both failures raise IllegalArgumentException with different messages.
        if (__atkTaxDetail == null) {
          throw IllegalArgumentException("Argument \"atkTaxDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"atkTaxDetail\" is missing and does not have an android:defaultValue")
      }
      return AtkPaymentDetailFragmentArgs(__atkTaxDetail)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same missing-key and null-value
     * failures.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AtkPaymentDetailFragmentArgs {
      val __atkTaxDetail : AtkPaymentDetail?
      if (savedStateHandle.contains("atkTaxDetail")) {
        if (Parcelable::class.java.isAssignableFrom(AtkPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(AtkPaymentDetail::class.java)) {
          __atkTaxDetail = savedStateHandle.get<AtkPaymentDetail?>("atkTaxDetail")
        } else {
          throw UnsupportedOperationException(AtkPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__atkTaxDetail == null) {
          throw IllegalArgumentException("Argument \"atkTaxDetail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"atkTaxDetail\" is missing and does not have an android:defaultValue")
      }
      return AtkPaymentDetailFragmentArgs(__atkTaxDetail)
    }
  }
}
