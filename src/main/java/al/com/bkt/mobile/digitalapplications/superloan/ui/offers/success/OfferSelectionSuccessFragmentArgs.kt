/*
 * Holds the one required SuccessArgs value for a destination and moves it to and from a Bundle or
 * a SavedStateHandle under the key "successArgs". The writers pick Parcelable or Serializable
 * storage by testing the declared SuccessArgs class, not the runtime object. The readers accept
 * either form. Both readers throw IllegalArgumentException when the key is absent or maps to null,
 * so the key must be written before it is read.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OfferSelectionSuccessFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  /**
   * Each cast below runs only after isAssignableFrom has confirmed the interface on the declared
   * class, so the compiler's cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable; an enum type would take the Serializable branch, since every Java enum is
    // Serializable.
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
    fun fromBundle(bundle: Bundle): OfferSelectionSuccessFragmentArgs {
      // The bundle's class loader is set to this class's loader so that unparcelling the stored
      // object can resolve the SuccessArgs class.
      bundle.classLoader = OfferSelectionSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The value is read untyped and then cast, so an object of some other type stored under
          // this key fails here with a ClassCastException.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with a message different from the one
        // for a missing key.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was " +
              "passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does " +
            "not have an android:defaultValue")
      }
      return OfferSelectionSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OfferSelectionSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement " +
              "Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was " +
              "passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does " +
            "not have an android:defaultValue")
      }
      return OfferSelectionSuccessFragmentArgs(__successArgs)
    }
  }
}
