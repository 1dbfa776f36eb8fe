/*
 * Carries the insurance offer detail screen's two navigation arguments: a required payment object
 * and a selectable flag that defaults to true. It converts them to and from a Bundle or a
 * SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, and all four use the keys "paymentData" and "selectable". The payment
 * object is stored as Parcelable if its class implements Parcelable, otherwise as Serializable. If
 * the class implements neither, every conversion throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InsuranceOfferDetailFragmentArgs(
  val paymentData: InsurancePaymentDomain,
  val selectable: Boolean = true
) : NavArgs {
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // The check is on the declared class, not on the runtime value, so every call takes the same
    // branch. Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      __outBundle.putParcelable("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      __outBundle.putSerializable("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // selectable is always written, even when it is the default true, so a round trip through
    // fromBundle reads the stored value rather than falling back to the default.
    __outBundle.putBoolean("selectable", this.selectable)
    return __outBundle
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      __outSavedStateHandle.set("paymentData", this.paymentData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
      __outSavedStateHandle.set("paymentData", this.paymentData as Serializable)
    } else {
      throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __outSavedStateHandle.set("selectable", this.selectable)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromBundle(bundle: Bundle): InsuranceOfferDetailFragmentArgs {
      // Gives the Bundle this app's class loader so it can rebuild the app's payment class when
      // reading the stored object.
      bundle.setClassLoader(InsuranceOfferDetailFragmentArgs::class.java.classLoader)
      val __paymentData : InsurancePaymentDomain?
      if (bundle.containsKey("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          // bundle.get returns whichever form toBundle stored, so this one cast covers both the
          // Parcelable and Serializable branches. A value of an unrelated type under this key
          // fails the cast.
          __paymentData = bundle.get("paymentData") as InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key; both
        // cases throw IllegalArgumentException.
        if (__paymentData == null) {
          throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
      }
      val __selectable : Boolean
      // A Bundle that holds only "paymentData" yields selectable = true, which matches the
      // constructor default.
      if (bundle.containsKey("selectable")) {
        __selectable = bundle.getBoolean("selectable")
      } else {
        __selectable = true
      }
      return InsuranceOfferDetailFragmentArgs(__paymentData, __selectable)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceOfferDetailFragmentArgs {
      val __paymentData : InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentData")) {
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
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
      // Nullable here because, unlike getBoolean in fromBundle, a SavedStateHandle lookup can hand
      // back a stored null.
      val __selectable : Boolean?
      if (savedStateHandle.contains("selectable")) {
        __selectable = savedStateHandle["selectable"]
        // A stored null is rejected rather than replaced by the default, so only a missing key
        // gives true.
        if (__selectable == null) {
          throw IllegalArgumentException("Argument \"selectable\" of type boolean does not support null values")
        }
      } else {
        __selectable = true
      }
      return InsuranceOfferDetailFragmentArgs(__paymentData, __selectable)
    }
  }
}
