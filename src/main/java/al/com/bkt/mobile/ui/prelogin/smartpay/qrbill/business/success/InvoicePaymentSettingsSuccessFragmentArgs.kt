/*
 * Holds the single required SuccessArgs navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "successArgs". Writing chooses Parcelable or Serializable
 * storage by checking at runtime which interface SuccessArgs implements. Reading throws
 * IllegalArgumentException when the key is missing or holds null. Both directions throw
 * UnsupportedOperationException if SuccessArgs implements neither interface, so the type must keep
 * one of them.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class InvoicePaymentSettingsSuccessFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val bundle = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      bundle.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      bundle.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      // The key must match the one fromSavedStateHandle looks up, or reading back fails as
      // missing.
      savedStateHandle.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      savedStateHandle.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return savedStateHandle
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): InvoicePaymentSettingsSuccessFragmentArgs {
      // Gives the bundle this app's class loader so it can recreate SuccessArgs when unparceling.
      bundle.setClassLoader(InvoicePaymentSettingsSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The nullable cast lets a stored null through to the check below, but a value of any
          // other type fails here with ClassCastException.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is still rejected, because successArgs is
        // non-null.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so callers must always put successArgs before navigating.
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return InvoicePaymentSettingsSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvoicePaymentSettingsSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // Unlike fromBundle, no class loader is set here because the handle already holds the
          // value as an object.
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
      return InvoicePaymentSettingsSuccessFragmentArgs(__successArgs)
    }
  }
}
