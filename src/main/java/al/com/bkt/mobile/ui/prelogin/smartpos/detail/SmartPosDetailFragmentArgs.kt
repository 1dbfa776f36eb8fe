/*
 * Carries the one required PosAccount argument for the smart POS detail screen and converts it to
 * and from a Bundle or a SavedStateHandle. Writing tries the Parcelable path first and the
 * Serializable path second, and throws when PosAccount is neither. Both reading factories check
 * the same two interfaces, then require the key to exist and to hold a non-null value. All four
 * methods use the key "posAccount", so each write method's output can be read back by its matching
 * factory.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.data.model.smartpos.PosAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SmartPosDetailFragmentArgs(
  val posAccount: PosAccount
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the class, not the value, so every call takes the same branch; Parcelable
    // wins if PosAccount implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java)) {
      result.putParcelable("posAccount", this.posAccount)
    } else if (Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
      result.putSerializable("posAccount", this.posAccount as Serializable)
    } else {
      throw UnsupportedOperationException(PosAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle, but stores the value in a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java)) {
      result.set("posAccount", this.posAccount)
    } else if (Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
      result.set("posAccount", this.posAccount as Serializable)
    } else {
      throw UnsupportedOperationException(PosAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmartPosDetailFragmentArgs {
      // The class loader is set before any read so that a parcelled value can be rebuilt as the
      // app's own PosAccount class.
      bundle.setClassLoader(SmartPosDetailFragmentArgs::class.java.classLoader)
      val __posAccount : PosAccount?
      if (bundle.containsKey("posAccount")) {
        if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
          // Both interfaces are read through the untyped get and a cast, so a value of another
          // type fails here with ClassCastException.
          __posAccount = bundle.get("posAccount") as PosAccount?
        } else {
          throw UnsupportedOperationException(PosAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An absent key and a key mapped to null are reported separately, but both throw
        // IllegalArgumentException.
        if (__posAccount == null) {
          throw IllegalArgumentException("Argument \"posAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"posAccount\" is missing and does not have an android:defaultValue")
      }
      return SmartPosDetailFragmentArgs(__posAccount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartPosDetailFragmentArgs {
      // Mirrors fromBundle, using contains and a typed get in place of the bundle lookups, and
      // sets no class loader.
      val __posAccount : PosAccount?
      if (savedStateHandle.contains("posAccount")) {
        if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
          __posAccount = savedStateHandle.get<PosAccount?>("posAccount")
        } else {
          throw UnsupportedOperationException(PosAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__posAccount == null) {
          throw IllegalArgumentException("Argument \"posAccount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"posAccount\" is missing and does not have an android:defaultValue")
      }
      return SmartPosDetailFragmentArgs(__posAccount)
    }
  }
}
