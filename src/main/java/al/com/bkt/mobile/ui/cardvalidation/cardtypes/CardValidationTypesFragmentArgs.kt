/*
 * Holds this screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys "flowMode" and "customerNumber". customerNumber is required,
 * while flowMode falls back to FlowMode.REGISTER when its key is absent. On writing, FlowMode is
 * stored as Parcelable if it implements that interface, otherwise as Serializable. On reading, a
 * present but null value of either argument throws IllegalArgumentException.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CardValidationTypesFragmentArgs(
  public val customerNumber: String,
  public val flowMode: FlowMode = FlowMode.REGISTER,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes priority over Serializable. If FlowMode is neither, the key is not written,
    // and reading the result back yields REGISTER, whatever mode was set.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("customerNumber", this.customerNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardValidationTypesFragmentArgs {
      // Sets the class loader so a Parcelable FlowMode can be unmarshalled from the bundle.
      bundle.classLoader = CardValidationTypesFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // bundle.get returns the stored object whether it was saved as Parcelable or
          // Serializable, so one cast covers both cases.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Thrown only when the key is present but FlowMode cannot be stored in a bundle at all.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing flowMode key is not an error and gives the default mode.
        __flowMode = FlowMode.REGISTER
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike flowMode, customerNumber has no default, so a bundle without this key cannot be
        // read.
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return CardValidationTypesFragmentArgs(__customerNumber, __flowMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardValidationTypesFragmentArgs {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      // customerNumber comes first in the constructor and flowMode second.
      return CardValidationTypesFragmentArgs(__customerNumber, __flowMode)
    }
  }
}
