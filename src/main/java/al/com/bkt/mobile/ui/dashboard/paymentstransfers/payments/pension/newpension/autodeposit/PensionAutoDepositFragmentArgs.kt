/*
 * Carries the single required PensionPaymentDomain argument of the auto-deposit screen between a
 * Bundle or SavedStateHandle and a typed value object. toBundle and toSavedStateHandle write the
 * value under the key "paymentDomain", and fromBundle and fromSavedStateHandle read it back from
 * that same key, so the key string must match in all four. Each path checks the class at run time,
 * choosing Parcelable storage first and Serializable second, and throws
 * UnsupportedOperationException when the type is neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null, so every instance built here has a non-null payment
 * domain.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PensionAutoDepositFragmentArgs(
  val paymentDomain: PensionPaymentDomain
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type implementing both is stored with
   * putParcelable; the cast in each branch matches the class check that selected it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
      result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
      result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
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
    if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
      result.set("paymentDomain", this.paymentDomain as Serializable)
    } else {
      throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PensionAutoDepositFragmentArgs {
      // The class loader is set so that a Parcelable value can be unmarshalled with the app's own
      // classes.
      bundle.setClassLoader(PensionAutoDepositFragmentArgs::class.java.classLoader)
      val __paymentDomain : PensionPaymentDomain?
      if (bundle.containsKey("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
          __paymentDomain = bundle.get("paymentDomain") as PensionPaymentDomain?
        } else {
          throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // paymentDomain non-null.
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return PensionAutoDepositFragmentArgs(__paymentDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PensionAutoDepositFragmentArgs {
      val __paymentDomain : PensionPaymentDomain?
      if (savedStateHandle.contains("paymentDomain")) {
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
          __paymentDomain = savedStateHandle.get<PensionPaymentDomain?>("paymentDomain")
        } else {
          throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentDomain == null) {
          throw IllegalArgumentException("Argument \"paymentDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDomain\" is missing and does not have an android:defaultValue")
      }
      return PensionAutoDepositFragmentArgs(__paymentDomain)
    }
  }
}
