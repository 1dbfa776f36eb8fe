/*
 * Carries the three arguments of the cardless deposit success screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "successArgs", "atm" and "validityTime". toBundle
 * and toSavedStateHandle write the values, and the companion's fromBundle and fromSavedStateHandle
 * read them back, so writers and readers must keep the same key strings. Both readers reject a
 * missing key or a stored null with IllegalArgumentException. Every path chooses Parcelable or
 * Serializable storage for successArgs by checking the declared SuccessArgs class.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardlessDepositSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val atm: String,
  val validityTime: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the SuccessArgs class, not on the instance, so every call takes the same
    // branch, and Parcelable wins if the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      // Reached only when SuccessArgs implements neither interface, so such a class fails as soon
      // as arguments are written.
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Plain strings need no type check, and the readers later reject a null read back from these
    // keys.
    result.putString("atm", this.atm)
    result.putString("validityTime", this.validityTime)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same storage choice, but writes into a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("atm", this.atm)
    result.set("validityTime", this.validityTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardlessDepositSuccessFragmentArgs {
      // The class loader is set before any value is read, so that the Parcelable successArgs is
      // unmarshalled with this class's loader.
      bundle.classLoader = CardlessDepositSuccessFragmentArgs::class.java.classLoader
      val _successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // The cast is nullable, so a stored null reaches the null check below instead of failing
          // the cast.
          _successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error of its own, separate from the
        // missing-key error in the else branch.
        if (_successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val _atm : String?
      if (bundle.containsKey("atm")) {
        _atm = bundle.getString("atm")
        if (_atm == null) {
          throw IllegalArgumentException("Argument \"atm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"atm\" is missing and does not have an android:defaultValue")
      }
      val _validityTime : String?
      if (bundle.containsKey("validityTime")) {
        _validityTime = bundle.getString("validityTime")
        if (_validityTime == null) {
          throw IllegalArgumentException("Argument \"validityTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validityTime\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are present and non-null, so the constructor never
      // receives a null.
      return CardlessDepositSuccessFragmentArgs(_successArgs, _atm, _validityTime)
    }

    /**
     * Applies the same presence, null and type checks as fromBundle, but sets no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardlessDepositSuccessFragmentArgs {
      val _successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          _successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val _atm : String?
      if (savedStateHandle.contains("atm")) {
        _atm = savedStateHandle.get<String?>("atm")
        if (_atm == null) {
          throw IllegalArgumentException("Argument \"atm\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"atm\" is missing and does not have an android:defaultValue")
      }
      val _validityTime : String?
      if (savedStateHandle.contains("validityTime")) {
        _validityTime = savedStateHandle.get<String?>("validityTime")
        if (_validityTime == null) {
          throw IllegalArgumentException("Argument \"validityTime\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validityTime\" is missing and does not have an android:defaultValue")
      }
      return CardlessDepositSuccessFragmentArgs(_successArgs, _atm, _validityTime)
    }
  }
}
