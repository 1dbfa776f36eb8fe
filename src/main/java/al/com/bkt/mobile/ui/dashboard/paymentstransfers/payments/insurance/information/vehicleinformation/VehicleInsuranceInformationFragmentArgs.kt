/*
 * Carries the one required argument of the vehicle information screen, the InsurancePaymentDomain,
 * between a typed object and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write the domain under the key "paymentDomain", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so the key text must match in all four
 * places. Each direction checks the domain's class at run time, tries Parcelable first and then
 * Serializable, and throws UnsupportedOperationException when the class is neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The policy being bought, handed to the vehicle information screen as its start argument.
 */
data class VehicleInsuranceInformationFragmentArgs(
  val paymentDomain: InsurancePaymentDomain
) : NavArgs {
  /**
   * The casts below cannot fail at run time, because each one is reached only after
   * isAssignableFrom has confirmed the interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a domain class that implements both is stored
    // as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      // Reached only when InsurancePaymentDomain implements neither interface; no value is written
      // in that case.
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The check order matches toBundle, so a domain stored either way is read back the same way by
    // the two companion readers.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VehicleInsuranceInformationFragmentArgs {
      // The class loader is set before any value is read, so that the domain's Parcelable class
      // can be found when the bundle is unparcelled.
      bundle.classLoader = VehicleInsuranceInformationFragmentArgs::class.java.classLoader
      val __paymentDomain : InsurancePaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The nullable cast lets a stored null through to the check below, while a stored value
          // of another type throws ClassCastException.
          __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the two
        // cases give different messages.
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot produce an args object.
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return VehicleInsuranceInformationFragmentArgs(__paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleInsuranceInformationFragmentArgs {
      val __paymentDomain : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // contains was checked above, so a null read here can only be a stored null, and the
          // next check rejects it.
          __paymentDomain = savedStateHandle["paymentDomain"]
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return VehicleInsuranceInformationFragmentArgs(__paymentDomain)
    }
  }
}
