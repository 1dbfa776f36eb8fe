/*
 * Carries the two arguments of the instant payment success screen, a SuccessArgs object and a
 * reference number, between a typed data class and either a Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write both values under the keys "successArgs" and "refNumber", and
 * fromBundle and fromSavedStateHandle read them back under the same keys, so the keys must stay
 * identical on both sides. Storage for SuccessArgs is chosen at runtime by checking whether its
 * class is Parcelable or Serializable. Both values are required, and reading fails if either is
 * missing or null.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstantPaymentTransferSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val refNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as a
    // Parcelable; if it implements neither, the method throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("refNumber", this.refNumber)
    return result
  }

  /**
   * Follows the same steps as toBundle, with the same keys, the same Parcelable-first order and
   * the same exception, but fills a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("refNumber", this.refNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantPaymentTransferSuccessFragmentArgs {
      // The class loader is set before reading so that the bundle can rebuild SuccessArgs, which
      // is one of the app's own classes rather than a platform class.
      bundle.classLoader = InstantPaymentTransferSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // bundle.get returns Any?, so the cast throws ClassCastException if a value of another
          // type is stored under this key.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // returned object never holds a null field.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __refNumber : String?
      if (bundle.containsKey("refNumber")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // the check below rejects both cases.
        __refNumber = bundle.getString("refNumber")
        if (__refNumber == null) {
          throw IllegalArgumentException("Argument \"refNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refNumber\" is missing and does not have an android:defaultValue")
      }
      return InstantPaymentTransferSuccessFragmentArgs(__successArgs,
          __refNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstantPaymentTransferSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // This uses the same key and non-null rule as fromBundle; no class loader is set on this
          // path.
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __refNumber : String?
      if (savedStateHandle.contains("refNumber")) {
        // The indexing operator is SavedStateHandle.get, with the type inferred as String? from
        // the declaration above.
        __refNumber = savedStateHandle["refNumber"]
        if (__refNumber == null) {
          throw IllegalArgumentException("Argument \"refNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refNumber\" is missing and does not have an android:defaultValue")
      }
      return InstantPaymentTransferSuccessFragmentArgs(__successArgs,
          __refNumber)
    }
  }
}
