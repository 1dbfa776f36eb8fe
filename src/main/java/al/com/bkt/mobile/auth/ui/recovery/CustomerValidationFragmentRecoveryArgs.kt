/*
 * Holds the navigation arguments for the recovery customer-validation screen: a flow mode that
 * defaults to RECOVER_PASSWORD and a login type that defaults to RETAIL. toBundle and
 * toSavedStateHandle write both values under the keys "flowMode" and "loginType". fromBundle and
 * fromSavedStateHandle read them back from those same keys, so the key strings must match on both
 * sides. When reading, a missing key falls back to its default, and a key holding null throws
 * IllegalArgumentException.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.authentication.CustomerType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * As a data class it compares by value, so two instances built from the same bundle are equal.
 */
data class CustomerValidationFragmentRecoveryArgs(
  val flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
  val loginType: CustomerType = CustomerType.RETAIL
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on the declared class FlowMode, not on the runtime value. If FlowMode
    // were neither Parcelable nor Serializable, nothing would be stored, and fromBundle would
    // later return the default.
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

  /**
   * Uses the same branch checks as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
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
    fun fromBundle(bundle: Bundle): CustomerValidationFragmentRecoveryArgs {
      // Setting the class loader before any read lets the bundle resolve this package's classes
      // when it restores stored Parcelable values.
      bundle.classLoader = CustomerValidationFragmentRecoveryArgs::class.java.classLoader
      val __flowMode : FlowMode?
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // The value is cast to the nullable type so that a stored null reaches the explicit
          // check below instead of failing inside the cast.
          __flowMode = bundle.get("flowMode") as FlowMode?
          if (__flowMode == null) {
            throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error. For example, a bundle holding only loginType yields
        // flowMode RECOVER_PASSWORD together with the stored login type.
        __flowMode = FlowMode.RECOVER_PASSWORD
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
          throw UnsupportedOperationException(CustomerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = CustomerType.RETAIL
      }
      return CustomerValidationFragmentRecoveryArgs(__flowMode, __loginType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerValidationFragmentRecoveryArgs {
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
        __flowMode = FlowMode.RECOVER_PASSWORD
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
          throw UnsupportedOperationException(CustomerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An empty handle therefore yields RECOVER_PASSWORD and RETAIL, the same values as the
        // constructor called with no arguments.
        __loginType = CustomerType.RETAIL
      }
      return CustomerValidationFragmentRecoveryArgs(__flowMode, __loginType)
    }
  }
}
