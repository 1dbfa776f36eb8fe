/*
 * Carries the arguments of the soft OTP PIN confirmation screen: the PIN to match, an AllocateData
 * value, and an isPinReset flag that defaults to false. toBundle and toSavedStateHandle write the
 * three values under the keys "pin", "allocateData" and "isPinReset". The companion's fromBundle
 * and fromSavedStateHandle read the same keys back, so renaming a key on one side breaks the round
 * trip. Reading rejects a missing or null pin or allocateData with IllegalArgumentException, while
 * a missing isPinReset falls back to false.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpConfirmPinFragmentArgs(
  public val pin: String,
  public val allocateData: AllocateData,
  public val isPinReset: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pin", this.pin)
    // Parcelable is tried before Serializable, so AllocateData is written with putParcelable if it
    // implements both. If it implements neither, the call throws after "pin" is written and before
    // "isPinReset" is.
    if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.putParcelable("allocateData", this.allocateData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.putSerializable("allocateData", this.allocateData as Serializable)
    } else {
      throw UnsupportedOperationException(AllocateData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isPinReset", this.isPinReset)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pin", this.pin)
    if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.set("allocateData", this.allocateData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.set("allocateData", this.allocateData as Serializable)
    } else {
      throw UnsupportedOperationException(AllocateData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isPinReset", this.isPinReset)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SoftOtpConfirmPinFragmentArgs {
      // Setting the bundle's class loader to this class's loader lets the bundle unpack the
      // AllocateData object stored in it.
      bundle.classLoader = SoftOtpConfirmPinFragmentArgs::class.java.classLoader
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      val __allocateData : AllocateData?
      if (bundle.containsKey("allocateData")) {
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
            Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
          // The stored object is cast straight to AllocateData. A value of another type under this
          // key ends in ClassCastException rather than IllegalArgumentException.
          __allocateData = bundle.get("allocateData") as AllocateData?
        } else {
          throw UnsupportedOperationException(AllocateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__allocateData == null) {
          throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
      }
      val __isPinReset : Boolean
      if (bundle.containsKey("isPinReset")) {
        __isPinReset = bundle.getBoolean("isPinReset")
      } else {
        // A missing key gives the same false as the constructor default, so callers may leave the
        // flag out.
        __isPinReset = false
      }
      return SoftOtpConfirmPinFragmentArgs(__pin, __allocateData, __isPinReset)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle. It needs no class loader and, unlike the Bundle
     * path, rejects an isPinReset key that is present but holds null.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SoftOtpConfirmPinFragmentArgs {
      val __pin : String?
      if (savedStateHandle.contains("pin")) {
        __pin = savedStateHandle["pin"]
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      val __allocateData : AllocateData?
      if (savedStateHandle.contains("allocateData")) {
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
            Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
          __allocateData = savedStateHandle["allocateData"]
        } else {
          throw UnsupportedOperationException(AllocateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__allocateData == null) {
          throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
      }
      val __isPinReset : Boolean?
      if (savedStateHandle.contains("isPinReset")) {
        // A present key holding null is rejected instead of defaulting, so a stored null is
        // treated as a caller error rather than as false.
        __isPinReset = savedStateHandle["isPinReset"]
        if (__isPinReset == null) {
          throw IllegalArgumentException("Argument \"isPinReset\" of type boolean does not support null values")
        }
      } else {
        // An absent key falls back to false, matching the constructor default and the Bundle path.
        __isPinReset = false
      }
      return SoftOtpConfirmPinFragmentArgs(__pin, __allocateData, __isPinReset)
    }
  }
}
