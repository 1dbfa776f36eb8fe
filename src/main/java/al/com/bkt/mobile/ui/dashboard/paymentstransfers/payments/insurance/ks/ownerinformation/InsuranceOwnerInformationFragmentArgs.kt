/*
 * Carries the one required InsurancePaymentDomain argument for the owner-information screen to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the value under the
 * key "paymentDomain", and fromBundle and fromSavedStateHandle read it back from that key, so the
 * string must match in all four. Each method checks the class at runtime to choose Parcelable or
 * Serializable, and throws UnsupportedOperationException if the class is neither. Reading throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InsuranceOwnerInformationFragmentArgs(
  val paymentDomain: InsurancePaymentDomain
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): InsuranceOwnerInformationFragmentArgs {
      // Setting the class loader lets the bundle resolve the app's own InsurancePaymentDomain
      // class when the value is unparcelled by get below.
      bundle.setClassLoader(InsuranceOwnerInformationFragmentArgs::class.java.classLoader)
      val __paymentDomain : InsurancePaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // The cast is to the nullable type, so a stored null gets past this line and is rejected
          // by the explicit check that follows.
          __paymentDomain = bundle.get("paymentDomain") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null counts as an error, just like a missing key.
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      // Both failing branches above throw, so __paymentDomain is known to be non-null here and can
      // go straight into the non-null constructor parameter.
      return InsuranceOwnerInformationFragmentArgs(__paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InsuranceOwnerInformationFragmentArgs {
      val __paymentDomain : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // This reads the key that toSavedStateHandle writes, so a handle built by that method
          // can be read back here.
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
      return InsuranceOwnerInformationFragmentArgs(__paymentDomain)
    }
  }
}
