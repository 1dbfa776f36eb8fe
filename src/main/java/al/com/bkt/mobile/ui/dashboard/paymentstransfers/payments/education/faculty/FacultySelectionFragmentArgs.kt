/*
 * Carries the faculty screen's single required argument, the selected University, under the key
 * "selectedUniversity", and converts it to and from a Bundle or a SavedStateHandle. Writing checks
 * at run time whether University is Parcelable or Serializable, in that order, and stores it that
 * way; if it is neither, UnsupportedOperationException is thrown. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * university. FacultySelectionFragment obtains it through navArgs().
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.data.model.payment.education.University
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FacultySelectionFragmentArgs(
  val selectedUniversity: University
) : NavArgs {
  /**
   * Each cast runs only after the isAssignableFrom check above it has passed, so the suppressed
   * warning covers casts that can succeed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a University that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
      result.putParcelable("selectedUniversity", this.selectedUniversity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
      result.putSerializable("selectedUniversity", this.selectedUniversity as Serializable)
    } else {
      throw UnsupportedOperationException(University::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The same key and type rules as toBundle apply, so either form can be read back by the
    // matching from method.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(University::class.java)) {
      result.set("selectedUniversity", this.selectedUniversity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(University::class.java)) {
      result.set("selectedUniversity", this.selectedUniversity as Serializable)
    } else {
      throw UnsupportedOperationException(University::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    /**
     * DEPRECATION is suppressed for bundle.get, used below because the value may be either
     * Parcelable or Serializable.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FacultySelectionFragmentArgs {
      // Setting this class loader lets the bundle unmarshal a parcelled University with the app's
      // classes.
      bundle.classLoader = FacultySelectionFragmentArgs::class.java.classLoader
      val __selectedUniversity : University?
      if (bundle.containsKey("selectedUniversity")) {
        if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
            Serializable::class.java.isAssignableFrom(University::class.java)) {
          __selectedUniversity = bundle.get("selectedUniversity") as University?
        } else {
          throw UnsupportedOperationException(University::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected here, so the constructor never receives
        // null.
        if (__selectedUniversity == null) {
          throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Having no default value, a missing key is an error and not a fallback.
        throw IllegalArgumentException("Required argument \"selectedUniversity\" is missing and does not have an android:defaultValue")
      }
      return FacultySelectionFragmentArgs(__selectedUniversity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FacultySelectionFragmentArgs {
      val __selectedUniversity : University?
      if (savedStateHandle.contains("selectedUniversity")) {
        if (Parcelable::class.java.isAssignableFrom(University::class.java) ||
            Serializable::class.java.isAssignableFrom(University::class.java)) {
          // No class loader is set here, since the handle returns the stored object directly.
          __selectedUniversity = savedStateHandle.get<University?>("selectedUniversity")
        } else {
          throw UnsupportedOperationException(University::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedUniversity == null) {
          throw IllegalArgumentException("Argument \"selectedUniversity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedUniversity\" is missing and does not have an android:defaultValue")
      }
      return FacultySelectionFragmentArgs(__selectedUniversity)
    }
  }
}
