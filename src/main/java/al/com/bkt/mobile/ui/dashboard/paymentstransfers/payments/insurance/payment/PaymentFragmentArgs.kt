/*
 * Converts the payment screen's single required InsurancePaymentDomain argument between a typed
 * object and either a navigation Bundle or a SavedStateHandle, always under the key
 * "paymentDomain". Both writers choose the storage form at runtime: Parcelable if
 * InsurancePaymentDomain implements it, otherwise Serializable, otherwise they throw
 * UnsupportedOperationException. Both readers apply the same type check and then cast. A missing
 * key or a present key holding null ends in IllegalArgumentException, so a successfully built
 * instance never holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentFragmentArgs(
  val paymentDomain: InsurancePaymentDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException("${InsurancePaymentDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException("${InsurancePaymentDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // Pointing the Bundle at this class's loader lets it unmarshal the app's own
      // InsurancePaymentDomain class when the value is read.
      bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
      val __paymentDomain : InsurancePaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The value is read untyped and then cast, so a value of another type under this key
          // fails with ClassCastException rather than returning null.
          __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException("${InsurancePaymentDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value passes containsKey and is rejected here instead, because
        // the property is non-null.
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return PaymentFragmentArgs(__paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
      val __paymentDomain : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // Unlike the Bundle path, no class loader is set, because SavedStateHandle returns the
          // object it holds.
          __paymentDomain = savedStateHandle.get<InsurancePaymentDomain?>("paymentDomain")
        } else {
          throw UnsupportedOperationException("${InsurancePaymentDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return PaymentFragmentArgs(__paymentDomain)
    }
  }
}
