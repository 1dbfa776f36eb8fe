/*
 * Holds the four navigation arguments of the OTP validation screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back. The readers throw
 * IllegalArgumentException for a required key that is missing or holds null. Only "operation" is
 * optional, and it falls back to AddressOperation.CREATE. The key strings must match across all
 * four methods, or a value written by one side is not found by the other.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The CREATE default matches the fallback in both readers, so leaving out operation gives the same
 * value whether the args are built directly or read back.
 */
data class InstantPaymentOtpValidationFragmentArgs(
  val saveAddressResult: SaveAddressResult,
  val registrationValue: String,
  val accountNumber: String,
  val operation: AddressOperation = AddressOperation.CREATE
) : NavArgs {
  /**
   * Each cast below runs only after isAssignableFrom has confirmed the interface, so the
   * suppressed warning covers casts the checks already guard.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
      result.putParcelable("saveAddressResult", this.saveAddressResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
      result.putSerializable("saveAddressResult", this.saveAddressResult as
          Serializable)
    } else {
      // If the type implements neither interface, the method throws instead of returning a Bundle
      // that lacks a required key, which fromBundle would later reject.
      throw UnsupportedOperationException(SaveAddressResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("registrationValue", this.registrationValue)
    result.putString("accountNumber", this.accountNumber)
    // There is no else branch here, so if neither check passes the key is simply not written, and
    // the readers then substitute CREATE.
    if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
      result.putParcelable("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
      result.putSerializable("operation", this.operation as Serializable)
    }
    return result
  }

  /**
   * Writes the same keys with the same Parcelable-then-Serializable choice as toBundle, so
   * fromSavedStateHandle can read the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
      result.set("saveAddressResult", this.saveAddressResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
      result.set("saveAddressResult", this.saveAddressResult as Serializable)
    } else {
      throw UnsupportedOperationException(SaveAddressResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("registrationValue", this.registrationValue)
    result.set("accountNumber", this.accountNumber)
    if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
      result.set("operation", this.operation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
      result.set("operation", this.operation as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantPaymentOtpValidationFragmentArgs {
      // The loader must be set before the get calls below, so that app-defined Parcelable or
      // Serializable values can be unmarshalled.
      bundle.setClassLoader(InstantPaymentOtpValidationFragmentArgs::class.java.classLoader)
      val __saveAddressResult : SaveAddressResult?
      if (bundle.containsKey("saveAddressResult")) {
        if (Parcelable::class.java.isAssignableFrom(SaveAddressResult::class.java) ||
            Serializable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
          // get returns an untyped value, so a different object stored under this key fails here
          // with ClassCastException.
          __saveAddressResult = bundle.get("saveAddressResult") as SaveAddressResult?
        } else {
          throw UnsupportedOperationException(SaveAddressResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This rejects a key that is present but holds null, which is kept apart from the
        // missing-key error below.
        if (__saveAddressResult == null) {
          throw IllegalArgumentException("Argument \"saveAddressResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveAddressResult\" is missing and does not have an android:defaultValue")
      }
      val __registrationValue : String?
      if (bundle.containsKey("registrationValue")) {
        // getString also returns null when the stored value is not a String, so a wrongly typed
        // value is rejected by the null check that follows.
        __registrationValue = bundle.getString("registrationValue")
        if (__registrationValue == null) {
          throw IllegalArgumentException("Argument \"registrationValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationValue\" is missing and does not have an android:defaultValue")
      }
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __operation : AddressOperation?
      if (bundle.containsKey("operation")) {
        if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
          __operation = bundle.get("operation") as AddressOperation?
        } else {
          throw UnsupportedOperationException(AddressOperation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is not an error for operation; for example, a Bundle holding only the
        // three required keys yields CREATE.
        __operation = AddressOperation.CREATE
      }
      return InstantPaymentOtpValidationFragmentArgs(__saveAddressResult, __registrationValue,
          __accountNumber, __operation)
    }

    /**
     * This follows the same rules as fromBundle but reads from the handle's map, so no class
     * loader step is needed.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstantPaymentOtpValidationFragmentArgs {
      val __saveAddressResult : SaveAddressResult?
      if (savedStateHandle.contains("saveAddressResult")) {
        if (Parcelable::class.java.isAssignableFrom(SaveAddressResult::class.java) ||
            Serializable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
          __saveAddressResult = savedStateHandle.get<SaveAddressResult?>("saveAddressResult")
        } else {
          throw UnsupportedOperationException(SaveAddressResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__saveAddressResult == null) {
          throw IllegalArgumentException("Argument \"saveAddressResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveAddressResult\" is missing and does not have an android:defaultValue")
      }
      val __registrationValue : String?
      if (savedStateHandle.contains("registrationValue")) {
        __registrationValue = savedStateHandle["registrationValue"]
        if (__registrationValue == null) {
          throw IllegalArgumentException("Argument \"registrationValue\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registrationValue\" is missing and does not have an android:defaultValue")
      }
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __operation : AddressOperation?
      if (savedStateHandle.contains("operation")) {
        if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
          __operation = savedStateHandle.get<AddressOperation?>("operation")
        } else {
          throw UnsupportedOperationException(AddressOperation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operation == null) {
          throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
        }
      } else {
        // This is the same fallback as in fromBundle, so both readers agree when operation was
        // never written.
        __operation = AddressOperation.CREATE
      }
      return InstantPaymentOtpValidationFragmentArgs(__saveAddressResult, __registrationValue,
          __accountNumber, __operation)
    }
  }
}
