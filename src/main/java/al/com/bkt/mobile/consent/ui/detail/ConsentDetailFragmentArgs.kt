/*
 * Typed holder for this screen's single required navigation argument, eventDetails, stored under
 * the key "eventDetails". Writing to a Bundle or SavedStateHandle stores it as Parcelable if
 * EventDetailsDto implements that, else as Serializable, else throws
 * UnsupportedOperationException. Reading back requires the key to exist and hold a non-null value,
 * otherwise IllegalArgumentException. The fragment reads it through navArgs, which calls
 * fromBundle on its arguments.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.mobile.consent.model.EventDetailsDto
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConsentDetailFragmentArgs(
  val eventDetails: EventDetailsDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
      result.putParcelable("eventDetails", this.eventDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
      result.putSerializable("eventDetails", this.eventDetails as Serializable)
    } else {
      throw UnsupportedOperationException(EventDetailsDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type dispatch as toBundle, but into a SavedStateHandle for code that reads arguments
   * through a view model.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
      result.set("eventDetails", this.eventDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
      result.set("eventDetails", this.eventDetails as Serializable)
    } else {
      throw UnsupportedOperationException(EventDetailsDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentDetailFragmentArgs {
      // Lets the bundle resolve EventDetailsDto classes with this class's loader when
      // unparcelling.
      bundle.setClassLoader(ConsentDetailFragmentArgs::class.java.classLoader)
      val __eventDetails : EventDetailsDto?
      if (bundle.containsKey("eventDetails")) {
        if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __eventDetails = bundle.get("eventDetails") as EventDetailsDto?
        } else {
          throw UnsupportedOperationException(EventDetailsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value and a missing key both throw IllegalArgumentException,
        // with different messages.
        if (__eventDetails == null) {
          throw IllegalArgumentException("Argument \"eventDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventDetails\" is missing and does not have an android:defaultValue")
      }
      return ConsentDetailFragmentArgs(__eventDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsentDetailFragmentArgs {
      val __eventDetails : EventDetailsDto?
      if (savedStateHandle.contains("eventDetails")) {
        if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          // SavedStateHandle keeps objects directly, so no class loader is set here, unlike
          // fromBundle.
          __eventDetails = savedStateHandle.get<EventDetailsDto?>("eventDetails")
        } else {
          throw UnsupportedOperationException(EventDetailsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__eventDetails == null) {
          throw IllegalArgumentException("Argument \"eventDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventDetails\" is missing and does not have an android:defaultValue")
      }
      return ConsentDetailFragmentArgs(__eventDetails)
    }
  }
}
