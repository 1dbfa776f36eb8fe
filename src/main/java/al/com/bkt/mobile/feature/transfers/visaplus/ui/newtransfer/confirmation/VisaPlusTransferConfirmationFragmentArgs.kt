/*
 * Moves the confirmation screen's single required argument, a VisaPlusTransferDomain, between a
 * typed object and a Bundle or SavedStateHandle under the key "transferDomain". Writers and
 * readers must agree on that key. They choose between Parcelable and Serializable by checking the
 * class at run time, and Parcelable is preferred when both apply. Readers reject a missing key and
 * a null value with IllegalArgumentException. Every path throws UnsupportedOperationException when
 * the type is neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VisaPlusTransferConfirmationFragmentArgs(
  val transferDomain: VisaPlusTransferDomain
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.putParcelable("transferDomain", this.transferDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.putSerializable("transferDomain", this.transferDomain as Serializable)
    } else {
      throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-then-Serializable order as toBundle, so a handle written here
    // can be read back by fromSavedStateHandle under the same key.
    if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.set("transferDomain", this.transferDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.set("transferDomain", this.transferDomain as Serializable)
    } else {
      throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisaPlusTransferConfirmationFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's own VisaPlusTransferDomain
      // class when the stored value is unparcelled.
      bundle.setClassLoader(VisaPlusTransferConfirmationFragmentArgs::class.java.classLoader)
      val __transferDomain : VisaPlusTransferDomain?
      if (bundle.containsKey("transferDomain")) {
        if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          // get returns the stored object untyped; the cast works for both the Parcelable and the
          // Serializable path.
          __transferDomain = bundle.get("transferDomain") as VisaPlusTransferDomain?
        } else {
          throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key.
        if (__transferDomain == null) {
          throw IllegalArgumentException("Argument \"transferDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferDomain\" is missing and does not have an android:defaultValue")
      }
      return VisaPlusTransferConfirmationFragmentArgs(__transferDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VisaPlusTransferConfirmationFragmentArgs {
      val __transferDomain : VisaPlusTransferDomain?
      if (savedStateHandle.contains("transferDomain")) {
        if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          __transferDomain = savedStateHandle.get<VisaPlusTransferDomain?>("transferDomain")
        } else {
          throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transferDomain == null) {
          throw IllegalArgumentException("Argument \"transferDomain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferDomain\" is missing and does not have an android:defaultValue")
      }
      return VisaPlusTransferConfirmationFragmentArgs(__transferDomain)
    }
  }
}
