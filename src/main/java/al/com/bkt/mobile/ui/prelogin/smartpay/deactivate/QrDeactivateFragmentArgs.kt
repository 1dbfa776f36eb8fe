/*
 * Carries the deactivate screen's two required navigation arguments, flow and deactivateData, and
 * converts them to and from Bundle and SavedStateHandle under the keys "flow" and
 * "deactivateData". The writers pick Parcelable or Serializable storage by checking each declared
 * class at runtime. The readers require both keys to be present and non-null, and throw
 * IllegalArgumentException otherwise. The key strings must stay identical across all four methods.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class QrDeactivateFragmentArgs(
  public val flow: DeactivateFlow,
  public val deactivateData: DeactivateModel,
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both interfaces goes through putParcelable.
   * A type implementing neither makes the call throw UnsupportedOperationException before any
   * bundle is returned.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test uses the declared class, not the runtime class of this.flow. A Kotlin enum is
    // Serializable through java.lang.Enum, so it lands in the second branch unless it also
    // implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
      result.putParcelable("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
      result.putSerializable("flow", this.flow as Serializable)
    } else {
      throw UnsupportedOperationException(DeactivateFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
      result.putParcelable("deactivateData", this.deactivateData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
      result.putSerializable("deactivateData", this.deactivateData as Serializable)
    } else {
      throw UnsupportedOperationException(DeactivateModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same branch order as toBundle, but the values go into a SavedStateHandle under
   * the same keys.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
      result.set("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
      result.set("flow", this.flow as Serializable)
    } else {
      throw UnsupportedOperationException(DeactivateFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
      result.set("deactivateData", this.deactivateData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
      result.set("deactivateData", this.deactivateData as Serializable)
    } else {
      throw UnsupportedOperationException(DeactivateModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrDeactivateFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's own classes when a value is
      // read. Without it, reading a Parcelable can fail to find the class.
      bundle.setClassLoader(QrDeactivateFragmentArgs::class.java.classLoader)
      val __flow : DeactivateFlow?
      if (bundle.containsKey("flow")) {
        // Reading does not branch on the storage form: bundle.get returns whatever was stored, and
        // the cast restores the type. A value of another type under "flow" throws
        // ClassCastException here.
        if (Parcelable::class.java.isAssignableFrom(DeactivateFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
          __flow = bundle.get("flow") as DeactivateFlow?
        } else {
          throw UnsupportedOperationException(DeactivateFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a null value raise separate IllegalArgumentException messages, so the
        // message shows which case occurred.
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      // This goes through the same three checks as flow: the key is present, the type is storable
      // and the value is non-null. Because "flow" is checked first, when both keys are missing the
      // error names flow.
      val __deactivateData : DeactivateModel?
      if (bundle.containsKey("deactivateData")) {
        if (Parcelable::class.java.isAssignableFrom(DeactivateModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
          __deactivateData = bundle.get("deactivateData") as DeactivateModel?
        } else {
          throw UnsupportedOperationException(DeactivateModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deactivateData == null) {
          throw IllegalArgumentException("Argument \"deactivateData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deactivateData\" is missing and does not have an android:defaultValue")
      }
      // By this point both locals are smart-cast to non-null, which the constructor requires.
      return QrDeactivateFragmentArgs(__flow, __deactivateData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrDeactivateFragmentArgs {
      // There is no class-loader step here. The indexed get is a generic, unchecked cast, so a
      // value of the wrong type is not caught on this line but fails later, where it is used.
      val __flow : DeactivateFlow?
      if (savedStateHandle.contains("flow")) {
        if (Parcelable::class.java.isAssignableFrom(DeactivateFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(DeactivateFlow::class.java)) {
          __flow = savedStateHandle["flow"]
        } else {
          throw UnsupportedOperationException(DeactivateFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __deactivateData : DeactivateModel?
      if (savedStateHandle.contains("deactivateData")) {
        if (Parcelable::class.java.isAssignableFrom(DeactivateModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DeactivateModel::class.java)) {
          __deactivateData = savedStateHandle["deactivateData"]
        } else {
          throw UnsupportedOperationException(DeactivateModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deactivateData == null) {
          throw IllegalArgumentException("Argument \"deactivateData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deactivateData\" is missing and does not have an android:defaultValue")
      }
      return QrDeactivateFragmentArgs(__flow, __deactivateData)
    }
  }
}
