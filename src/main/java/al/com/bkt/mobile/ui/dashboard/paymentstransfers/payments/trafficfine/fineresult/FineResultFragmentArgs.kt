/*
 * Holds the unpaid traffic fines argument for the fine result screen and converts it to and from a
 * Bundle or SavedStateHandle under the one key unpaidTrafficFines. Each direction picks Parcelable
 * storage first and Serializable second by inspecting the UnpaidTrafficFines class, and throws
 * UnsupportedOperationException if it is neither. Reading rejects both a missing key and a stored
 * null with IllegalArgumentException, so a built instance never holds null. Writers and readers
 * must use the same key string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class FineResultFragmentArgs(
  val unpaidTrafficFines: UnpaidTrafficFines
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
      result.putParcelable("unpaidTrafficFines", this.unpaidTrafficFines as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
      result.putSerializable("unpaidTrafficFines", this.unpaidTrafficFines as Serializable)
    } else {
      throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
      // Uses the same key and branch order as toBundle, so fromSavedStateHandle reads back what
      // this writes.
      result.set("unpaidTrafficFines", this.unpaidTrafficFines as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
      result.set("unpaidTrafficFines", this.unpaidTrafficFines as Serializable)
    } else {
      throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FineResultFragmentArgs {
      // Set before reading so that a Parcelable value is unmarshalled with this app's class
      // loader.
      bundle.classLoader = FineResultFragmentArgs::class.java.classLoader
      val __unpaidTrafficFines : UnpaidTrafficFines?
      if (bundle.containsKey("unpaidTrafficFines")) {
        if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java) ||
            Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
          // The cast throws ClassCastException if another type was stored under this key.
          __unpaidTrafficFines = bundle.get("unpaidTrafficFines") as UnpaidTrafficFines?
        } else {
          throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Separate messages for null and missing let a caller tell a stored null apart from a key
        // that was never set.
        if (__unpaidTrafficFines == null) {
          throw IllegalArgumentException("Argument \"unpaidTrafficFines\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so callers must always pass the fines when navigating here.
        throw IllegalArgumentException("Required argument \"unpaidTrafficFines\" is missing and does not have an android:defaultValue")
      }
      return FineResultFragmentArgs(__unpaidTrafficFines)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FineResultFragmentArgs {
      val __unpaidTrafficFines : UnpaidTrafficFines?
      if (savedStateHandle.contains("unpaidTrafficFines")) {
        if (Parcelable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java) ||
            Serializable::class.java.isAssignableFrom(UnpaidTrafficFines::class.java)) {
          // No class loader is set here; the handle returns whatever object was stored under the
          // key.
          __unpaidTrafficFines = savedStateHandle.get<UnpaidTrafficFines?>("unpaidTrafficFines")
        } else {
          throw UnsupportedOperationException(UnpaidTrafficFines::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__unpaidTrafficFines == null) {
          throw IllegalArgumentException("Argument \"unpaidTrafficFines\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unpaidTrafficFines\" is missing and does not have an android:defaultValue")
      }
      return FineResultFragmentArgs(__unpaidTrafficFines)
    }
  }
}
