/*
 * Converts the two required screen arguments, failureData and referenceData, between a typed value
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store each value
 * under a key equal to its property name, and fromBundle and fromSavedStateHandle read those same
 * keys back. The two sides must use identical key strings, or a read will report the argument as
 * missing. When reading, a missing key or a stored null throws IllegalArgumentException. In either
 * direction, a class that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UnsuccessfulOldPasswordAttemptFragmentArgs(
    val failureData: FailureData,
  val referenceData: ReferenceData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class FailureData, not on the runtime object, so the same
    // branch is taken on every call. If the class implements both interfaces, it is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.putParcelable("failureData", this.failureData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.putSerializable("failureData", this.failureData as Serializable)
    } else {
      throw UnsupportedOperationException(FailureData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // ReferenceData goes through the same Parcelable-then-Serializable choice, and the same
    // exception applies, independently of the result for failureData.
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putParcelable("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.putSerializable("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The bundle holds exactly two entries, "failureData" and "referenceData", which are the keys
    // fromBundle expects.
    return result
  }

  /**
   * Follows the same steps as toBundle, but writes through SavedStateHandle.set, so the values can
   * be read back by fromSavedStateHandle under the same two keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.set("failureData", this.failureData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
      result.set("failureData", this.failureData as Serializable)
    } else {
      throw UnsupportedOperationException(FailureData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
      result.set("referenceData", this.referenceData as Serializable)
    } else {
      throw UnsupportedOperationException(ReferenceData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnsuccessfulOldPasswordAttemptFragmentArgs {
      // The class loader is set before any value is read, so that unparcelling FailureData and
      // ReferenceData can resolve this app's classes; without it, reading custom Parcelables can
      // fail with ClassNotFoundException.
      bundle.classLoader = UnsuccessfulOldPasswordAttemptFragmentArgs::class.java.classLoader
      val __failureData : FailureData?
      if (bundle.containsKey("failureData")) {
        if (Parcelable::class.java.isAssignableFrom(FailureData::class.java) ||
            Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
          // bundle.get returns an untyped object. Casting it to the nullable type lets a stored
          // null pass through to the check below, while a value of the wrong type throws
          // ClassCastException.
          __failureData = bundle.get("failureData") as FailureData?
        } else {
          throw UnsupportedOperationException(FailureData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, so a constructed instance never
        // holds a null argument.
        if (__failureData == null) {
          throw IllegalArgumentException("Argument \"failureData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is an error, since this argument has no fallback value.
        throw IllegalArgumentException("Required argument \"failureData\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (bundle.containsKey("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = bundle.get("referenceData") as ReferenceData?
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null at this point, because every path that leaves them
      // null has already thrown.
      return UnsuccessfulOldPasswordAttemptFragmentArgs(__failureData, __referenceData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UnsuccessfulOldPasswordAttemptFragmentArgs {
      // Follows the same order as fromBundle: the key must exist, the type must be Parcelable or
      // Serializable, and the value must be non-null.
      val __failureData : FailureData?
      if (savedStateHandle.contains("failureData")) {
        if (Parcelable::class.java.isAssignableFrom(FailureData::class.java) ||
            Serializable::class.java.isAssignableFrom(FailureData::class.java)) {
          __failureData = savedStateHandle.get<FailureData?>("failureData")
        } else {
          throw UnsupportedOperationException(FailureData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__failureData == null) {
          throw IllegalArgumentException("Argument \"failureData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failureData\" is missing and does not have an android:defaultValue")
      }
      val __referenceData : ReferenceData?
      if (savedStateHandle.contains("referenceData")) {
        if (Parcelable::class.java.isAssignableFrom(ReferenceData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferenceData::class.java)) {
          __referenceData = savedStateHandle.get<ReferenceData?>("referenceData")
        } else {
          throw UnsupportedOperationException(ReferenceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__referenceData == null) {
          throw IllegalArgumentException("Argument \"referenceData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referenceData\" is missing and does not have an android:defaultValue")
      }
      // Builds the instance from both checked values, giving the same result fromBundle gives for
      // equivalent contents.
      return UnsuccessfulOldPasswordAttemptFragmentArgs(__failureData, __referenceData)
    }
  }
}
