/*
 * Holds the settings screen's navigation arguments: a required otp string and a flow that defaults
 * to GENERATE. It converts them to and from a Bundle or a SavedStateHandle under the keys "otp"
 * and "flow". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so a value written by one can be read back by its partner. The flow is
 * written as Parcelable if SoftOtpFlow implements it, otherwise as Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpSettingsFragmentArgs(
  val otp: String,
  val flow: SoftOtpFlow = SoftOtpFlow.GENERATE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("otp", this.otp)
    // If SoftOtpFlow implements neither interface, the flow key is left out, and fromBundle then
    // reads back GENERATE whatever was set.
    if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
      result.putParcelable("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
      result.putSerializable("flow", this.flow as Serializable)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("otp", this.otp)
    if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
      result.set("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
      result.set("flow", this.flow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoftOtpSettingsFragmentArgs {
      // The bundle needs this class loader so the stored flow value can be resolved when the
      // bundle is unparceled.
      bundle.classLoader = SoftOtpSettingsFragmentArgs::class.java.classLoader
      val __otp : String?
      if (bundle.containsKey("otp")) {
        __otp = bundle.getString("otp")
        if (__otp == null) {
          throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
      }
      val __flow : SoftOtpFlow?
      if (bundle.containsKey("flow")) {
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          // The cast trusts the stored value, so an object of another type under "flow" fails with
          // ClassCastException.
          __flow = bundle.get("flow") as SoftOtpFlow?
        } else {
          throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicitly stored null is rejected, while an absent key falls back to GENERATE.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        __flow = SoftOtpFlow.GENERATE
      }
      return SoftOtpSettingsFragmentArgs(__otp, __flow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpSettingsFragmentArgs {
      // Follows the same rules as fromBundle but skips the class loader step.
      val __otp : String?
      if (savedStateHandle.contains("otp")) {
        __otp = savedStateHandle["otp"]
        if (__otp == null) {
          throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
      }
      val __flow : SoftOtpFlow?
      if (savedStateHandle.contains("flow")) {
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          __flow = savedStateHandle["flow"]
        } else {
          throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
        }
      } else {
        __flow = SoftOtpFlow.GENERATE
      }
      return SoftOtpSettingsFragmentArgs(__otp, __flow)
    }
  }
}
