/*
 * Carries one required argument, a SuccessArgs under the key "successArgs", to the cancel-biller
 * success screen. toBundle and toSavedStateHandle store it, and fromBundle and
 * fromSavedStateHandle rebuild the data class from either container. Every path checks
 * SuccessArgs's declared class at run time and throws UnsupportedOperationException when it is
 * neither Parcelable nor Serializable. The readers throw IllegalArgumentException if the key is
 * missing or maps to null, so the screen cannot open without its success data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CancelBillerSuccessFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins over Serializable when SuccessArgs implements both, because it is tested
    // first.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelBillerSuccessFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel SuccessArgs through this
      // class's loader.
      bundle.setClassLoader(CancelBillerSuccessFragmentArgs::class.java.classLoader)
      val successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // A stored value of the wrong type throws ClassCastException here instead of
          // IllegalArgumentException.
          successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value passes containsKey, so null is caught only by this
        // check.
        if (successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return CancelBillerSuccessFragmentArgs(successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelBillerSuccessFragmentArgs {
      val successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        // The same class check runs even though SavedStateHandle stores the object directly, which
        // keeps the failure mode identical to fromBundle.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        // There is no default value, so an absent key always fails here.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return CancelBillerSuccessFragmentArgs(successArgs)
    }
  }
}
