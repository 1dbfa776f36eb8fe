/*
 * Holds the arguments of the fingerprint reactivation screen: a required password and a flowMode
 * that defaults to CHANGE_PASSWORD. toBundle and toSavedStateHandle write both values under the
 * keys "password" and "flowMode", and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so the key strings must match in both directions. Whether flowMode is stored as
 * Parcelable or Serializable is decided at runtime by reflection on FlowMode.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChangePasswordFingerprintReactivationFragmentArgs(
  val password: String,
  val flowMode: FlowMode = FlowMode.CHANGE_PASSWORD
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("password", this.password)
    // If FlowMode implements neither interface, flowMode is left out of the bundle, and fromBundle
    // then returns CHANGE_PASSWORD whatever value was set.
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
    result.set("password", this.password)
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFingerprintReactivationFragmentArgs {
      // The class loader is set so Parcelable values in the bundle can be unpacked with this app's
      // classes.
      bundle.classLoader = ChangePasswordFingerprintReactivationFragmentArgs::class.java.classLoader
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // bundle.get is untyped, so a value of another type under this key fails here with
          // ClassCastException.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This is reached only when the key exists and FlowMode is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.CHANGE_PASSWORD
      }
      return ChangePasswordFingerprintReactivationFragmentArgs(__password, __flowMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangePasswordFingerprintReactivationFragmentArgs {
      // Keeps the same rules as fromBundle; it needs no class loader because the handle holds the
      // values as objects.
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle["flowMode"]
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
      return ChangePasswordFingerprintReactivationFragmentArgs(__password, __flowMode)
    }
  }
}
