/*
 * Carries the two navigation arguments of the customer validation screen, flowMode and loginType,
 * and converts them to and from a Bundle or a SavedStateHandle. The write methods store each value
 * under its property name. A value goes in as a Parcelable when its type implements Parcelable,
 * and otherwise as a Serializable. The read methods look up those same keys, so a value written by
 * toBundle or toSavedStateHandle reads back equal through the matching factory. An absent key
 * falls back to the constructor defaults, REGISTER and RETAIL, while a key that is present but
 * holds null is rejected.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.authentication.CustomerType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both defaults here must stay in step with the fallbacks in fromBundle and fromSavedStateHandle,
 * or an empty Bundle and the no-argument constructor would give different arguments.
 */
data class CustomerValidationFragmentArgs(
    val flowMode: FlowMode = FlowMode.REGISTER,
    val loginType: CustomerType = CustomerType.RETAIL
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the value, so the same branch is taken on every call;
    // Parcelable wins when a type implements both.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
      result.putParcelable("loginType", this.loginType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
      result.putSerializable("loginType", this.loginType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so a handle built here can be read back by
    // fromSavedStateHandle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java)) {
      result.set("loginType", this.loginType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
      result.set("loginType", this.loginType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerValidationFragmentArgs {
      // The class loader is set before any value is read so that Parcelable values defined in this
      // app can be unmarshalled; without it, reading them may fail with a class-not-found error.
      bundle.setClassLoader(CustomerValidationFragmentArgs::class.java.getClassLoader())
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // The cast is to the nullable type, so a stored null gets through here and is caught
          // just below, while a stored value of some other type fails with a ClassCastException.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: fromBundle(Bundle()) finds neither key and returns
        // CustomerValidationFragmentArgs(REGISTER, RETAIL), equal to the no-argument constructor.
        __flowMode = FlowMode.REGISTER
      }
      val __loginType : CustomerType?
      if (bundle.containsKey("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          __loginType = bundle.get("loginType") as CustomerType?
          if (__loginType == null) {
            throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CustomerType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = CustomerType.RETAIL
      }
      return CustomerValidationFragmentArgs(__flowMode, __loginType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerValidationFragmentArgs {
      // Applies the same checks and defaults as fromBundle but reads from the handle, so no class
      // loader is set here.
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __loginType : CustomerType?
      if (savedStateHandle.contains("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerType::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerType::class.java)) {
          __loginType = savedStateHandle.get<CustomerType?>("loginType")
          if (__loginType == null) {
            throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CustomerType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = CustomerType.RETAIL
      }
      return CustomerValidationFragmentArgs(__flowMode, __loginType)
    }
  }
}
