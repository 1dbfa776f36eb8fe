/*
 * Carries the single successArgs navigation argument to the giro success screen and converts it to
 * and from a Bundle or SavedStateHandle under the key "successArgs". The write methods choose the
 * storage call at runtime from the interfaces SuccessArgs implements, preferring Parcelable over
 * Serializable, and the read methods cast the stored value back. Both directions throw
 * UnsupportedOperationException when SuccessArgs implements neither interface. Reads throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiroPaymentSuccessFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  /**
   * The suppression silences the static cast warning; the isAssignableFrom checks decide at
   * runtime which cast is used.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): GiroPaymentSuccessFragmentArgs {
      // Sets the app's class loader on the bundle so that a Parcelable SuccessArgs can be
      // unmarshalled when it is read.
      bundle.setClassLoader(GiroPaymentSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // Either interface is read with the same get call, so no Parcelable-versus-Serializable
          // branch is needed here.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, so the two cases
        // give distinct messages.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return GiroPaymentSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GiroPaymentSuccessFragmentArgs {
      // Mirrors fromBundle except for the class loader step; a missing or null value raises the
      // same IllegalArgumentException checks.
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get("successArgs") as SuccessArgs?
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
      return GiroPaymentSuccessFragmentArgs(__successArgs)
    }
  }
}
