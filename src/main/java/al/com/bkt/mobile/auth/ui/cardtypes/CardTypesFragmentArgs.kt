/*
 * Carries the three values the card-types screen receives on navigation and converts them to and
 * from a Bundle or a SavedStateHandle under the keys flowMode, customerNumber and
 * registrationType. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so renaming a key in one writer means renaming it in its reader.
 * customerNumber is the only required value. When their keys are absent, the other two fall back
 * to REGISTER and UNKNOWN. Each reader checks each key for presence and for null, and throws
 * IllegalArgumentException on a missing required value or an explicit null.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * These constructor defaults are the same values the readers use for an absent key, so an object
 * built with defaults reads back equal after a round trip.
 */
data class CardTypesFragmentArgs(
  val customerNumber: String,
  val flowMode: FlowMode = FlowMode.REGISTER,
  val registrationType: RegistrationType = RegistrationType.UNKNOWN
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is written with
    // putParcelable. If FlowMode implements neither, no flowMode entry is written and readers fall
    // back to REGISTER.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    // customerNumber is always written, because fromBundle throws when it is missing.
    result.putString("customerNumber", this.customerNumber)
    if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.putParcelable("registrationType", this.registrationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.putSerializable("registrationType", this.registrationType as Serializable)
    }
    return result
  }

  /**
   * Writes the same keys as toBundle with the same Parcelable-before-Serializable choice, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("customerNumber", this.customerNumber)
    if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.set("registrationType", this.registrationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.set("registrationType", this.registrationType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTypesFragmentArgs {
      // Sets the bundle to this class's loader before any value is read, so that values of app
      // classes such as FlowMode can be unmarshalled.
      bundle.classLoader = CardTypesFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode
      // A missing key means the default, but a key that is present with a null value is rejected.
      // For example, a bundle holding only customerNumber "123" yields
      // CardTypesFragmentArgs("123", REGISTER, UNKNOWN).
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // The nullable cast lets a stored null reach the elvis throw; a value of another type
          // fails the cast with ClassCastException instead.
          __flowMode = bundle.get("flowMode") as FlowMode?
              ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
        } else {
          // Reached only when FlowMode implements neither interface; then any bundle carrying the
          // key cannot be read.
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        // customerNumber has no default, so a bundle without it cannot produce arguments at all.
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __registrationType : RegistrationType
      if (bundle.containsKey("registrationType")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          __registrationType = bundle.get("registrationType") as RegistrationType?
              ?: throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(RegistrationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationType = RegistrationType.UNKNOWN
      }
      return CardTypesFragmentArgs(__customerNumber, __flowMode, __registrationType)
    }

    /**
     * Applies the same per-key rules and defaults as fromBundle, but reads from the handle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardTypesFragmentArgs {
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
              ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle.get<String?>("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      val __registrationType : RegistrationType?
      if (savedStateHandle.contains("registrationType")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          __registrationType = savedStateHandle.get<RegistrationType?>("registrationType")
              ?: throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(RegistrationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationType = RegistrationType.UNKNOWN
      }
      return CardTypesFragmentArgs(__customerNumber, __flowMode, __registrationType)
    }
  }
}
