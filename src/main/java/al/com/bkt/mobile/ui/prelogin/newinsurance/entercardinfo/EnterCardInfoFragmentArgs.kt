/*
 * Carries the single required navigation argument, an InsurancePaymentDomain, to and from a Bundle
 * or a SavedStateHandle under the key "paymentDomain". Writing checks at runtime whether the class
 * implements Parcelable or Serializable and stores the value in that form. It throws
 * UnsupportedOperationException if the class implements neither. Reading throws
 * IllegalArgumentException when the key is missing or holds null, because the argument has no
 * default. navArgs() in the fragment builds an instance through fromBundle from the fragment's
 * arguments.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EnterCardInfoFragmentArgs(
    val paymentDomain: al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the object, so the type alone fixes the branch; a
    // class that is both Parcelable and Serializable is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
        )
    ) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
        )
    ) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(
          al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  /**
   * Same branching and key as toBundle, for code that builds its state from a SavedStateHandle
   * rather than a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
        )
    ) {
      result.set("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(
            al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
        )
    ) {
      result.set("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(
          al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterCardInfoFragmentArgs {
      // Lets the bundle unmarshal a Parcelable whose class lives in the app's class loader;
      // without it, reading a custom Parcelable can fail with ClassNotFoundException.
      bundle.setClassLoader(EnterCardInfoFragmentArgs::class.java.classLoader)
      val __paymentDomain : al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
            ) || Serializable::class.java.isAssignableFrom(
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
            )
        ) {
          // The untyped get returns whichever form toBundle stored, and the cast to the nullable
          // type accepts a stored null so the check below can report it.
          __paymentDomain =
              bundle.get("paymentDomain") as al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain?
        } else {
          throw UnsupportedOperationException(
              al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // Two different IllegalArgumentException messages tell apart a key that is present but
        // null and a key that is absent.
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return EnterCardInfoFragmentArgs(__paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterCardInfoFragmentArgs {
      val __paymentDomain : al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
            ) || Serializable::class.java.isAssignableFrom(
                al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java
            )
        ) {
          // The typed get is unchecked, so a stored null passes through here and is caught just
          // below.
          __paymentDomain =
              savedStateHandle.get<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain?>("paymentDomain")
        } else {
          throw UnsupportedOperationException(
              al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return EnterCardInfoFragmentArgs(__paymentDomain)
    }
  }
}
