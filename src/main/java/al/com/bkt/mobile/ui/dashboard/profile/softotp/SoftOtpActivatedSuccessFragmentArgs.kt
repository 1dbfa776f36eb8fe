/*
 * Carries one required SuccessArgs value to the soft OTP activation success screen. It writes that
 * value into a Bundle or a SavedStateHandle under the key "successArgs" and reads it back. Both
 * write paths test the SuccessArgs class at run time. Parcelable is tried first, then
 * Serializable, and if neither applies an UnsupportedOperationException is thrown. Both read paths
 * need the key to be present with a non-null value and throw IllegalArgumentException otherwise,
 * so any instance they return holds a real SuccessArgs.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpActivatedSuccessFragmentArgs(
  val successArgs: SuccessArgs,
) : NavArgs {
  /**
   * The check looks at the declared SuccessArgs class, not the runtime object, so every call takes
   * the same branch. A type that implements both interfaces is stored as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Uses the same key and the same order of type checks as toBundle, so a value saved here reads
   * back through fromSavedStateHandle like a Bundle-stored one.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SoftOtpActivatedSuccessFragmentArgs {
      // The Bundle gets this class's class loader before any read, so it can rebuild the app's own
      // SuccessArgs type when unpacking it.
      bundle.setClassLoader(SoftOtpActivatedSuccessFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // bundle.get returns an untyped value. The cast means a value of another type stored
          // under this key fails right here with a ClassCastException.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, apart from a missing key, so
        // the two failures can be told apart.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return SoftOtpActivatedSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SoftOtpActivatedSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // Unlike fromBundle, no class loader is set before reading from the SavedStateHandle.
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return SoftOtpActivatedSuccessFragmentArgs(__successArgs)
    }
  }
}
