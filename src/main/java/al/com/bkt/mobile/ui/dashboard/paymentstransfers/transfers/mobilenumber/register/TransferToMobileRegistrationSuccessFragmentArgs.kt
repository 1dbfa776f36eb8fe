/*
 * Holds the one required argument of the registration success screen, a SuccessArgs, and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "successArgs". The two writers
 * store it as Parcelable if the SuccessArgs class implements that, else as Serializable. Any other
 * class throws UnsupportedOperationException. The two readers fail with IllegalArgumentException
 * when the key is missing or holds null, since the argument has no default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TransferToMobileRegistrationSuccessFragmentArgs(
  public val successArgs: SuccessArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the SuccessArgs class, so it is fixed for every call; Parcelable
    // is preferred when both interfaces apply.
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

  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferToMobileRegistrationSuccessFragmentArgs {
      // Sets the class loader so the stored SuccessArgs can be unmarshalled as an app class rather
      // than with the framework's default loader.
      bundle.setClassLoader(TransferToMobileRegistrationSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type; a stored
          // null passes the cast and is caught below.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present can still map to null, and the constructor takes a non-null
        // SuccessArgs, so null is rejected here.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return TransferToMobileRegistrationSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransferToMobileRegistrationSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
      return TransferToMobileRegistrationSuccessFragmentArgs(__successArgs)
    }
  }
}
