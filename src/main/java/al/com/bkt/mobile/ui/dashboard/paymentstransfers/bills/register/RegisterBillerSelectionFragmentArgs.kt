/*
 * Holds the two navigation arguments of the biller selection screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys institutionType and customerId. Writing checks at
 * runtime whether InstitutionType is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. Reading requires institutionType to be present
 * and non-null, otherwise it throws IllegalArgumentException; customerId is optional. The Bundle
 * and SavedStateHandle paths mirror each other.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * An omitted customerId defaults to the four-letter string "null", not a null reference; the
 * String? type still allows an explicit null.
 */
data class RegisterBillerSelectionFragmentArgs(
  val institutionType: InstitutionType,
  val customerId: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putParcelable("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.putSerializable("institutionType", this.institutionType as Serializable)
    } else {
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString keeps the key even when customerId is null, so fromBundle finds the key and reads
    // back null rather than the default.
    result.putString("customerId", this.customerId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
      result.set("institutionType", this.institutionType as Serializable)
    } else {
      throw UnsupportedOperationException(InstitutionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerId", this.customerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterBillerSelectionFragmentArgs {
      // Sets the class loader before any read so that a Parcelable InstitutionType can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(RegisterBillerSelectionFragmentArgs::class.java.classLoader)
      val __institutionType : InstitutionType?
      if (bundle.containsKey("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          // bundle.get returns the stored object however it was written, so one cast covers both
          // the Parcelable and the Serializable case.
          __institutionType = bundle.get("institutionType") as InstitutionType?
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, which keeps
        // institutionType non-null.
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      val __customerId : String?
      if (bundle.containsKey("customerId")) {
        __customerId = bundle.getString("customerId")
      } else {
        // Only a missing key yields "null". For example, an instance with customerId = null
        // written by toBundle comes back with a real null.
        __customerId = "null"
      }
      return RegisterBillerSelectionFragmentArgs(__institutionType, __customerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBillerSelectionFragmentArgs {
      val __institutionType : InstitutionType?
      if (savedStateHandle.contains("institutionType")) {
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java) ||
            Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          __institutionType = savedStateHandle.get<InstitutionType?>("institutionType")
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__institutionType == null) {
          throw IllegalArgumentException("Argument \"institutionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionType\" is missing and does not have an android:defaultValue")
      }
      val __customerId : String?
      if (savedStateHandle.contains("customerId")) {
        // Follows the same rule as fromBundle: a present key gives its stored value, even null,
        // and only absence gives "null".
        __customerId = savedStateHandle["customerId"]
      } else {
        __customerId = "null"
      }
      return RegisterBillerSelectionFragmentArgs(__institutionType, __customerId)
    }
  }
}
