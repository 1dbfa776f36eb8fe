/*
 * Carries the soft OTP loading screen's navigation arguments and converts them to and from either
 * a Bundle or a SavedStateHandle under the keys "pin", "flowMode", "remember" and "tempPass".
 * toBundle and toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read
 * them back. The readers require pin and flowMode, and fill remember with false and tempPass with
 * an empty string when those keys are absent. Writers and readers must use the same key strings,
 * so renaming a key on one side means renaming it on the other.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.ui.FlowMode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Only pin and flowMode must be supplied. tempPass is nullable, and an explicit null survives both
 * round trips because neither reader rejects it.
 */
data class SoftOtpLoadingFragmentArgs(
    public val pin: String,
    public val flowMode: FlowMode,
    public val remember: Boolean = false,
    public val tempPass: String? = ""
) : NavArgs {
  @SuppressLint("BundleReuse")
public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pin", this.pin)
    // These checks test the FlowMode class rather than the instance, so every call takes the same
    // branch. Any Kotlin enum implements Serializable and would take the second branch. If neither
    // branch applies, the method throws before remember or tempPass is written.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    } else {
      throw UnsupportedOperationException(FlowMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("remember", this.remember)
    result.putString("tempPass", this.tempPass)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pin", this.pin)
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    } else {
      throw UnsupportedOperationException(FlowMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("remember", this.remember)
    result.set("tempPass", this.tempPass)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): SoftOtpLoadingFragmentArgs {
      // Setting the class loader lets the Bundle rebuild a Parcelable or Serializable FlowMode
      // using this class's loader when the value is read.
      bundle.setClassLoader(SoftOtpLoadingFragmentArgs::class.java.classLoader)
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        // A present key holding null is rejected just as a missing key is, so pin is never null in
        // the result.
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // bundle.get is the deprecated untyped getter, hence the suppression above. The cast
          // throws ClassCastException if the key holds some other type.
          __flowMode = bundle.get("flowMode") as FlowMode?
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowMode == null) {
          throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowMode\" is missing and does not have an android:defaultValue")
      }
      val __remember : Boolean
      if (bundle.containsKey("remember")) {
        // Bundle.getBoolean returns false for a value of the wrong type instead of throwing, so
        // only the handle path reports a bad remember value.
        __remember = bundle.getBoolean("remember")
      } else {
        __remember = false
      }
      val __tempPass : String?
      if (bundle.containsKey("tempPass")) {
        __tempPass = bundle.getString("tempPass")
      } else {
        // An absent key gives the same default as the constructor, while a present key keeps
        // whatever was stored, null included.
        __tempPass = ""
      }
      return SoftOtpLoadingFragmentArgs(__pin, __flowMode, __remember, __tempPass)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpLoadingFragmentArgs {
      val __pin : String?
      if (savedStateHandle.contains("pin")) {
        __pin = savedStateHandle["pin"]
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle["flowMode"]
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowMode == null) {
          throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowMode\" is missing and does not have an android:defaultValue")
      }
      val __remember : Boolean?
      if (savedStateHandle.contains("remember")) {
        // Unlike fromBundle, a null stored under "remember" throws here, because a
        // SavedStateHandle can hold null for any key.
        __remember = savedStateHandle["remember"]
        if (__remember == null) {
          throw IllegalArgumentException("Argument \"remember\" of type boolean does not support null values")
        }
      } else {
        __remember = false
      }
      val __tempPass : String?
      if (savedStateHandle.contains("tempPass")) {
        __tempPass = savedStateHandle["tempPass"]
      } else {
        __tempPass = ""
      }
      return SoftOtpLoadingFragmentArgs(__pin, __flowMode, __remember, __tempPass)
    }
  }
}
