/*
 * Carries the one required transferDomain argument of the details screen between a typed object
 * and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "transferDomain", and fromBundle and fromSavedStateHandle read it back under the same key, so
 * that string must stay identical on all four paths. Each path checks at runtime whether
 * VisaPlusTransferDomain implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it implements neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class VisaPlusTransferDetailsFragmentArgs(
  val transferDomain: VisaPlusTransferDomain
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.putParcelable("transferDomain", this.transferDomain as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
      result.putSerializable("transferDomain", this.transferDomain as Serializable)
    } else {
      // The test is on the class, not on the instance, so if it fails here it fails the same way
      // on every call.
      throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // The new handle holds only this one entry.
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): VisaPlusTransferDetailsFragmentArgs {
      // The bundle uses this loader when it unmarshals its values, so the domain class is resolved
      // with the app's own class loader.
      bundle.setClassLoader(VisaPlusTransferDetailsFragmentArgs::class.java.classLoader)
      val __transferDomain : VisaPlusTransferDomain?
      if (bundle.containsKey("transferDomain")) {
        if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          // The cast admits null, so an explicitly stored null reaches the null check below
          // instead of failing here. A value of some other type fails this cast with a
          // ClassCastException.
          __transferDomain = bundle.get("transferDomain") as VisaPlusTransferDomain?
        } else {
          throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a stored null is rejected here with an
        // IllegalArgumentException rather than later.
        if (__transferDomain == null) {
          throw IllegalArgumentException("Argument \"transferDomain\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key cannot produce an instance.
        throw IllegalArgumentException("Required argument \"transferDomain\" is missing and does not have an android:defaultValue")
      }
      return VisaPlusTransferDetailsFragmentArgs(__transferDomain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisaPlusTransferDetailsFragmentArgs {
      val __transferDomain : VisaPlusTransferDomain?
      if (savedStateHandle.contains("transferDomain")) {
        if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          // This uses the same key and the same null rule as fromBundle, but it reads from the
          // handle's stored values.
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
      return VisaPlusTransferDetailsFragmentArgs(__transferDomain)
    }
  }
}
