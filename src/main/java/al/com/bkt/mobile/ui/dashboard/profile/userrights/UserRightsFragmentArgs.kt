/*
 * Carries the two required navigation arguments of UserRightsFragment, the user right type and the
 * customer number. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "userRightType" and "customerNumber". Writing checks at run time whether UserRightType is
 * Parcelable, then Serializable, and stores the value the matching way. Reading requires both keys
 * to be present with non-null values and throws IllegalArgumentException otherwise. If the type is
 * neither Parcelable nor Serializable, every conversion throws UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.data.model.profile.UserRightType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class UserRightsFragmentArgs(
  val userRightType: UserRightType,
  val customerNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java)) {
      result.putParcelable("userRightType", this.userRightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
      result.putSerializable("userRightType", this.userRightType as Serializable)
    } else {
      throw UnsupportedOperationException("${UserRightType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // customerNumber is a non-null String, so it needs no type check.
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first order, for code that reads
   * arguments from a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java)) {
      result.set("userRightType", this.userRightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
      result.set("userRightType", this.userRightType as Serializable)
    } else {
      throw UnsupportedOperationException("${UserRightType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerNumber", this.customerNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserRightsFragmentArgs {
      // Sets this class's class loader so that a Parcelable UserRightType can be unmarshalled from
      // the bundle.
      bundle.classLoader = UserRightsFragmentArgs::class.java.classLoader
      val __userRightType : UserRightType?
      if (bundle.containsKey("userRightType")) {
        if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
          // bundle.get returns the stored value however it was written, so one cast covers both
          // the Parcelable and the Serializable case. A value of any other type fails the cast
          // with ClassCastException.
          __userRightType = bundle.get("userRightType") as UserRightType?
        } else {
          throw UnsupportedOperationException(UserRightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, apart from a
        // missing key.
        if (__userRightType == null) {
          throw IllegalArgumentException("Argument \"userRightType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userRightType\" is missing and does not have an android:defaultValue")
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        // getString returns null both for a stored null and for a value of another type under this
        // key, so either case ends in the exception below.
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return UserRightsFragmentArgs(__userRightType, __customerNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserRightsFragmentArgs {
      val __userRightType : UserRightType?
      if (savedStateHandle.contains("userRightType")) {
        if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
          __userRightType = savedStateHandle.get<UserRightType?>("userRightType")
        } else {
          throw UnsupportedOperationException(UserRightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userRightType == null) {
          throw IllegalArgumentException("Argument \"userRightType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userRightType\" is missing and does not have an android:defaultValue")
      }
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        // A null value stored under the key is rejected below, just like a missing key.
        __customerNumber = savedStateHandle.get<String?>("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return UserRightsFragmentArgs(__userRightType, __customerNumber)
    }
  }
}
