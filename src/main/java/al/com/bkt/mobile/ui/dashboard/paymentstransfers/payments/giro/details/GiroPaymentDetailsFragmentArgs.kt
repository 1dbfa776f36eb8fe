/*
 * Carries the one required GiroPaymentDetail argument of the giro payment details screen and moves
 * it to and from a Bundle or a SavedStateHandle under the key "details". The two writers pick
 * Parcelable or Serializable storage by checking the GiroPaymentDetail class at run time. The two
 * companion readers read that same key back. The readers throw IllegalArgumentException when the
 * key is absent or maps to null, so a screen reached without the argument fails as soon as its
 * arguments are read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiroPaymentDetailsFragmentArgs(
  val details: GiroPaymentDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable; the test is on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
      result.putParcelable("details", this.details as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
      result.putSerializable("details", this.details as Serializable)
    } else {
      // Reached only when GiroPaymentDetail implements neither interface; no Bundle is returned
      // then.
      throw UnsupportedOperationException(GiroPaymentDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both containers hold the value the same
    // way.
    if (Parcelable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
      result.set("details", this.details as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
      result.set("details", this.details as Serializable)
    } else {
      throw UnsupportedOperationException(GiroPaymentDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiroPaymentDetailsFragmentArgs {
      // Sets the class loader so that a custom Parcelable stored under "details" can be
      // unmarshalled when the bundle is read.
      bundle.setClassLoader(GiroPaymentDetailsFragmentArgs::class.java.classLoader)
      val __details : GiroPaymentDetail?
      if (bundle.containsKey("details")) {
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
          // A value of some other type under "details" makes this cast throw ClassCastException
          // rather than IllegalArgumentException.
          __details = bundle.get("details") as GiroPaymentDetail?
        } else {
          throw UnsupportedOperationException(GiroPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key.
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return GiroPaymentDetailsFragmentArgs(__details)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiroPaymentDetailsFragmentArgs {
      val __details : GiroPaymentDetail?
      if (savedStateHandle.contains("details")) {
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(GiroPaymentDetail::class.java)) {
          // The type argument here is not checked at run time, so a wrong stored type surfaces
          // only where the value is first used.
          __details = savedStateHandle.get<GiroPaymentDetail?>("details")
        } else {
          throw UnsupportedOperationException(GiroPaymentDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return GiroPaymentDetailsFragmentArgs(__details)
    }
  }
}
