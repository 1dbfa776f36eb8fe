/*
 * Converts one required InsurancePaymentDomain argument between this typed args object and the two
 * forms navigation stores it in, a Bundle and a SavedStateHandle, both under the key
 * "paymentDomain". toBundle and toSavedStateHandle write the value, while fromBundle and
 * fromSavedStateHandle read it back and reject a missing or null entry. Every path checks the
 * declared class at runtime: Parcelable first, then Serializable, and it throws
 * UnsupportedOperationException when neither fits. A value written by toBundle comes back through
 * fromBundle under the same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Used to pass required data when navigating to [InsuranceConfirmationFragment]
 */
data class InsuranceConfirmationFragmentArgs(val paymentDomain: InsurancePaymentDomain): NavArgs {
  fun toBundle(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type that implements both interfaces is stored as
      // Parcelable; the test looks at the declared class, not the runtime instance.
      if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
      } else {
          // This is reached only when the class implements neither interface, and it fails when
          // the Bundle is built, not when the args object is constructed.
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  /**
   * Mirrors toBundle with the same key and the same type order, so fromSavedStateHandle can read
   * the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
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
      fun fromBundle(bundle: Bundle): InsuranceConfirmationFragmentArgs {
          // The class loader is set before any read so that unparcelling a custom Parcelable type
          // can resolve its class.
          bundle.classLoader = InsuranceConfirmationFragmentArgs::class.java.classLoader
          val __paymentDomain : InsurancePaymentDomain?
          if (bundle.containsKey("paymentDomain")) {
            if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
                Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
              // bundle.get returns whatever object sits under the key, so the cast throws
              // ClassCastException if another type was stored there.
              __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
            } else {
              throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected, because the constructor parameter
            // is non-null.
            if (__paymentDomain == null) {
              throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
            }
          } else {
            // There is no default value, so a missing key always fails instead of falling back.
            throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
          }
          return InsuranceConfirmationFragmentArgs(__paymentDomain)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceConfirmationFragmentArgs {
          val __paymentDomain : InsurancePaymentDomain?
          if (savedStateHandle.contains("paymentDomain")) {
            if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
                Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
              // The missing-key and null rules that follow match fromBundle.
              __paymentDomain = savedStateHandle.get<InsurancePaymentDomain?>("paymentDomain")
            } else {
              throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__paymentDomain == null) {
              throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
            }
          } else {
            throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
          }
          return InsuranceConfirmationFragmentArgs(__paymentDomain)
      }
  }
}
