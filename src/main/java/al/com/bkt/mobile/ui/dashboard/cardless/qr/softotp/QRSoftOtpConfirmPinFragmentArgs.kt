/*
 * Holds the two required navigation arguments of the confirm screen, `pin` and `allocateData`. It
 * converts them to and from a `Bundle` or a `SavedStateHandle` under the keys "pin" and
 * "allocateData". How `allocateData` is stored depends on a runtime reflection check of whether
 * `AllocateData` implements `Parcelable` or `Serializable`; if it implements neither,
 * `UnsupportedOperationException` is thrown. On reading, a missing key or a null value throws
 * `IllegalArgumentException`, each with its own message, so the two cases can be told apart.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QRSoftOtpConfirmPinFragmentArgs(
  val pin: String,
  val allocateData: AllocateData
) : NavArgs {
  /**
   * The casts are guarded by the reflection checks below rather than by static types, so the
   * compiler warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pin", this.pin)
    // `Parcelable` is tested first, so a type implementing both interfaces is written as a
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.putParcelable("allocateData", this.allocateData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
      result.putSerializable("allocateData", this.allocateData as Serializable)
    } else {
      throw UnsupportedOperationException(AllocateData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same type order as `toBundle`, so `fromSavedStateHandle` reads back
   * exactly what is written here.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QRSoftOtpConfirmPinFragmentArgs {
      // The class loader is set so that a parcelled `AllocateData` can be unmarshalled with the
      // app's classes.
      bundle.classLoader = QRSoftOtpConfirmPinFragmentArgs::class.java.classLoader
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
        // The interface check runs only when the key exists, so an absent key always reports as
        // missing.
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
            Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
          // If the stored value is of another type, this cast throws `ClassCastException` rather
          // than returning null.
          __allocateData = bundle.get("allocateData") as AllocateData?
          if (__allocateData == null) {
            throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AllocateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
      }
      return QRSoftOtpConfirmPinFragmentArgs(__pin, __allocateData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRSoftOtpConfirmPinFragmentArgs {
      val __pin : String?
      if (savedStateHandle.contains("pin")) {
        // The generic getter infers `String?` from the declared type; the key can be present and
        // still map to null.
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
          // The stored value is taken as it is, so it must already be an `AllocateData` instance,
          // as `toSavedStateHandle` writes it.
          __allocateData = savedStateHandle["allocateData"]
          if (__allocateData == null) {
            throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AllocateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
      }
      return QRSoftOtpConfirmPinFragmentArgs(__pin, __allocateData)
    }
  }
}
