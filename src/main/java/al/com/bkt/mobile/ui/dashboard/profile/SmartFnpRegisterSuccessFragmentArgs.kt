/*
 * Carries the one required successArgs value between navigation destinations, storing it in a
 * Bundle or a SavedStateHandle under the key "successArgs" and rebuilding it from either. Both
 * writers and both readers decide at runtime how to store the value. They check whether
 * SuccessArgs implements Parcelable, then whether it implements Serializable, and throw
 * UnsupportedOperationException if it implements neither. The readers accept a container only if
 * the key is present and its value is non-null, so the constructed object always has a non-null
 * successArgs.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SmartFnpRegisterSuccessFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  /**
   * Each cast is guarded by its isAssignableFrom check, so the cast used matches an interface the
   * type really has. Parcelable wins when both checks would pass.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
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
   * Makes the same Parcelable-before-Serializable choice as toBundle, under the same key, so
   * fromSavedStateHandle reads back what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmartFnpRegisterSuccessFragmentArgs {
      // The class loader is set before any value is read so the stored SuccessArgs is rebuilt with
      // this app's classes and not the framework default loader.
      bundle.classLoader = SmartFnpRegisterSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the constructor argument non-null.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return SmartFnpRegisterSuccessFragmentArgs(__successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmartFnpRegisterSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // Unlike fromBundle, no class loader is set; the value is taken straight from the
          // handle.
          __successArgs = savedStateHandle["successArgs"]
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
      return SmartFnpRegisterSuccessFragmentArgs(__successArgs)
    }
  }
}
