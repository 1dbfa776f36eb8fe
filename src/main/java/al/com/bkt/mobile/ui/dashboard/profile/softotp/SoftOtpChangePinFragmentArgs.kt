/*
 * Holds the single required String argument "pin" for the PIN change screen. It converts that
 * value to and from a Bundle or a SavedStateHandle under the same key. Reads throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they build has a
 * non-null pin.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoftOtpChangePinFragmentArgs(
  val pin: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pin", this.pin)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pin", this.pin)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SoftOtpChangePinFragmentArgs {
      // The class loader is set before reading, as is done for other argument bundles, even though
      // a String needs no custom class.
      bundle.setClassLoader(SoftOtpChangePinFragmentArgs::class.java.classLoader)
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        // getString also returns null when the key holds a value that is not a String, so such
        // input ends up at this same exception.
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      return SoftOtpChangePinFragmentArgs(__pin)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SoftOtpChangePinFragmentArgs {
      val __pin : String?
      if (savedStateHandle.contains("pin")) {
        // contains is checked first, so a missing key and a stored null produce different error
        // messages.
        __pin = savedStateHandle["pin"]
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      return SoftOtpChangePinFragmentArgs(__pin)
    }
  }
}
