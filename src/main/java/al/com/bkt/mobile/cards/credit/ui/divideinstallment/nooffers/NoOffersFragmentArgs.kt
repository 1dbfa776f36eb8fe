/*
 * Carries one required SuccessArgs value for the no-offers screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "successArgs" that NoOffersFragment reads.
 * Writing uses Parcelable when SuccessArgs implements it, else Serializable, and throws
 * UnsupportedOperationException when it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance never lacks
 * its value.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.nooffers

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class NoOffersFragmentArgs(
  val successArgs: SuccessArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Produces a fresh handle that holds only the successArgs entry.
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoOffersFragmentArgs {
      // Lets unparcelling find the SuccessArgs class, which the default loader of a Bundle may not
      // see.
      bundle.setClassLoader(NoOffersFragmentArgs::class.java.classLoader)
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException rather
          // than IllegalArgumentException.
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but mapped to null, for example after
        // putParcelable("successArgs", null).
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return NoOffersFragmentArgs(__successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoOffersFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      return NoOffersFragmentArgs(__successArgs)
    }
  }
}
