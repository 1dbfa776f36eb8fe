/*
 * Carries the change-password screen's single argument, flowMode, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "flowMode". When writing, a runtime class check on
 * FlowMode chooses between Parcelable and Serializable storage. When reading, the value is
 * accepted if FlowMode is either of the two. A missing key falls back to FlowMode.CHANGE_PASSWORD,
 * the same default the constructor uses. A key that is present but holds null throws
 * IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChangePasswordFragmentArgs(
  val flowMode: FlowMode = FlowMode.CHANGE_PASSWORD
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check inspects the FlowMode class rather than the instance, and Parcelable wins if both
    // apply. If neither applies, no key is written, so fromBundle reads the result back as
    // CHANGE_PASSWORD.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      // Points the bundle at this class's loader so that custom Parcelable or Serializable values
      // can be unmarshalled.
      bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // A key explicitly holding null reaches the check below and throws, unlike an absent
          // key.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is treated exactly like the constructor default.
        __flowMode = FlowMode.CHANGE_PASSWORD
      }
      return ChangePasswordFragmentArgs(__flowMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.CHANGE_PASSWORD
      }
      return ChangePasswordFragmentArgs(__flowMode)
    }
  }
}
