/*
 * Carries the one required insurance payment argument for the offer-detail screen and converts it
 * between this typed class, an Android Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the value under the key "paymentData", and fromBundle and
 * fromSavedStateHandle read that same key back, so the string must stay identical in all four
 * places. Every conversion checks at runtime whether InsurancePaymentDomain implements Parcelable
 * or Serializable, and throws UnsupportedOperationException if it implements neither.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PublicInsuranceOfferDetailFragmentArgs(
  val paymentData: InsurancePaymentDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putParcelable("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putSerializable("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      // SavedStateHandle.set takes any value, but the same Parcelable and Serializable checks are
      // kept so the value can be written into saved state.
      result.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PublicInsuranceOfferDetailFragmentArgs {
      // The class loader is set before reading so that the app's own InsurancePaymentDomain class
      // can be resolved when the stored value is unpacked by get below.
      bundle.setClassLoader(PublicInsuranceOfferDetailFragmentArgs::class.java.classLoader)
      val __paymentData : InsurancePaymentDomain?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The cast is to a nullable type, so a null stored under the key gets through here and
          // is rejected by the check just below.
          __paymentData = bundle.get("paymentData") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a null value both end in IllegalArgumentException, because no default
        // value exists to fall back on.
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PublicInsuranceOfferDetailFragmentArgs(__paymentData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PublicInsuranceOfferDetailFragmentArgs {
      val __paymentData : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The value is read as a nullable InsurancePaymentDomain, and the null check that
          // follows rejects a null stored under the key.
          __paymentData = savedStateHandle.get<InsurancePaymentDomain?>("paymentData")
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      return PublicInsuranceOfferDetailFragmentArgs(__paymentData)
    }
  }
}
