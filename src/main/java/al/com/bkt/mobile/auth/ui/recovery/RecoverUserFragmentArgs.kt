/*
 * Carries the three navigation arguments of the recovery screen and converts them to and from a
 * Bundle and a SavedStateHandle. The writers use the keys "flowMode", "customerNumber" and
 * "recoveryMethods", and the readers look up the same keys, so toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle. A type is stored as Parcelable when it implements
 * that interface, otherwise as Serializable. Readers default flowMode to REGISTER when its key is
 * absent. They throw IllegalArgumentException when a required key is missing or a present value is
 * null.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RecoverUserFragmentArgs(
  val customerNumber: String,
  val recoveryMethods: RecoveryMethods,
  val flowMode: FlowMode = FlowMode.REGISTER
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // if FlowMode implements neither, the key is left out and reading it back yields REGISTER.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    result.putString("customerNumber", this.customerNumber)
    if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
      result.putParcelable("recoveryMethods", this.recoveryMethods as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
      result.putSerializable("recoveryMethods", this.recoveryMethods as Serializable)
    } else {
      // Unlike flowMode, recoveryMethods has no default, so a type that cannot be stored makes the
      // whole conversion throw instead of leaving the key out.
      throw UnsupportedOperationException(RecoveryMethods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle branch for branch, storing into a SavedStateHandle so fromSavedStateHandle
   * can rebuild an equal object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("customerNumber", this.customerNumber)
    if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
      result.set("recoveryMethods", this.recoveryMethods as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
      result.set("recoveryMethods", this.recoveryMethods as Serializable)
    } else {
      throw UnsupportedOperationException(RecoveryMethods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecoverUserFragmentArgs {
      // Sets the class loader before any read, so Parcelable values of classes from this loader
      // can be restored from the bundle.
      bundle.classLoader = RecoverUserFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // The cast throws ClassCastException if the stored value is of another type.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null " +
                "but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      if (!bundle.containsKey("customerNumber")) {
        // customerNumber has no default, so a missing key fails here before its value is read.
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val customerNumber : String?
      customerNumber = bundle.getString("customerNumber")
      // getString returns null both for a stored null and for a value that is not a String, and
      // this check rejects either case.
      if (customerNumber == null) {
        throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("recoveryMethods")) {
        throw IllegalArgumentException("Required argument \"recoveryMethods\" is missing and does not have an android:defaultValue")
      }
      val __recoveryMethods : RecoveryMethods?
      if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java) ||
          Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
        __recoveryMethods = bundle.get("recoveryMethods") as RecoveryMethods?
        if (__recoveryMethods == null) {
          throw IllegalArgumentException("Argument \"recoveryMethods\" is marked as non-null " +
              "but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(RecoveryMethods::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Arguments are passed in constructor order, with flowMode last as the only defaulted
      // property.
      return RecoverUserFragmentArgs(customerNumber, __recoveryMethods, __flowMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecoverUserFragmentArgs {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null " +
              "but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: a handle holding only customerNumber and recoveryMethods yields an object whose
        // flowMode is REGISTER.
        __flowMode = FlowMode.REGISTER
      }
      if (!savedStateHandle.contains("customerNumber")) {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val customerNumber : String?
      customerNumber = savedStateHandle.get<String?>("customerNumber")
      if (customerNumber == null) {
        throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
      }
      // recoveryMethods is checked only after customerNumber, so when both keys are missing the
      // error names customerNumber.
      if (!savedStateHandle.contains("recoveryMethods")) {
        throw IllegalArgumentException("Required argument \"recoveryMethods\" is missing and does not have an android:defaultValue")
      }
      val __recoveryMethods : RecoveryMethods?
      if (Parcelable::class.java.isAssignableFrom(RecoveryMethods::class.java) ||
          Serializable::class.java.isAssignableFrom(RecoveryMethods::class.java)) {
        __recoveryMethods = savedStateHandle.get<RecoveryMethods?>("recoveryMethods")
        if (__recoveryMethods == null) {
          throw IllegalArgumentException("Argument \"recoveryMethods\" is marked as non-null " +
            "but was passed a null value")
        }
      } else {
        throw UnsupportedOperationException(RecoveryMethods::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      }
      return RecoverUserFragmentArgs(customerNumber, __recoveryMethods, __flowMode)
    }
  }
}
