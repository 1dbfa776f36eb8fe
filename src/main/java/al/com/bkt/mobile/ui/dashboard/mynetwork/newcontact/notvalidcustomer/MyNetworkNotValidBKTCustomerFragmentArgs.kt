/*
 * Carries the single required successArgs argument of the not-valid-customer screen and converts
 * it to and from a Bundle and a SavedStateHandle under the key "successArgs". The writers store it
 * as Parcelable when SuccessArgs implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers accept only a present, non-null
 * value and throw IllegalArgumentException otherwise, so a round trip through toBundle and
 * fromBundle gives back an equal object.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.notvalidcustomer

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class MyNetworkNotValidBKTCustomerFragmentArgs(
  public val successArgs: SuccessArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Decided by the declared class SuccessArgs rather than the runtime object; Parcelable takes
    // priority when both apply.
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
    public fun fromBundle(bundle: Bundle): MyNetworkNotValidBKTCustomerFragmentArgs {
      // Lets the Bundle unparcel SuccessArgs with the app's class loader; the default loader may
      // not find app classes.
      bundle.setClassLoader(MyNetworkNotValidBKTCustomerFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The untyped get is cast to SuccessArgs?; a value of another type stored under this key
          // fails with ClassCastException.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same as a missing one, since the
        // property is non-null.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a missing key always throws.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return MyNetworkNotValidBKTCustomerFragmentArgs(__successArgs)
    }

    @JvmStatic
    public fun
        fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyNetworkNotValidBKTCustomerFragmentArgs
        {
      // SavedStateHandle holds objects directly, so no class-loader setup is needed here, unlike
      // fromBundle.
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
      return MyNetworkNotValidBKTCustomerFragmentArgs(__successArgs)
    }
  }
}
