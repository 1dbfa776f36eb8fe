/*
 * Holds the two required arguments of the queue-ticket success screen, a Ticket and a SuccessArgs,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "generatedTicket"
 * and "successArgs". The writers choose a Parcelable or Serializable store by checking at runtime
 * which interface each declared class implements, testing Parcelable first, and throw
 * UnsupportedOperationException if it implements neither. The readers reverse this and throw
 * IllegalArgumentException when a key is missing or holds null. A Bundle from toBundle can
 * therefore be read back by fromBundle, and a handle from toSavedStateHandle by
 * fromSavedStateHandle, as long as the key strings stay identical on both sides.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-nullable, so any instance already satisfies the null checks that the
 * readers apply.
 */
data class QueueTicketSuccessFragmentArgs(
  val generatedTicket: Ticket,
  val successArgs: SuccessArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Ticket is a Parcelable, so this first branch is the one taken for it; a class implementing
    // both interfaces is also stored as Parcelable because that test comes first.
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putParcelable("generatedTicket", this.generatedTicket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putSerializable("generatedTicket", this.generatedTicket as Serializable)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Which branch runs for SuccessArgs depends only on its declared class; an exception here is
    // thrown before the return, so no half-filled Bundle reaches the caller.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same dispatch as toBundle, but on a new handle; the casts only change the
    // static type passed to set.
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("generatedTicket", this.generatedTicket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("generatedTicket", this.generatedTicket as Serializable)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
    fun fromBundle(bundle: Bundle): QueueTicketSuccessFragmentArgs {
      // Setting the class loader lets the Bundle find this app's classes when it unparcels the
      // stored values.
      bundle.setClassLoader(QueueTicketSuccessFragmentArgs::class.java.classLoader)
      val __generatedTicket : Ticket?
      if (bundle.containsKey("generatedTicket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // The get call returns the value however it was stored, then casts it; a value of some
          // other type under this key fails the cast with ClassCastException.
          __generatedTicket = bundle.get("generatedTicket") as Ticket?
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, separately from the
        // missing-key case below.
        if (__generatedTicket == null) {
          throw IllegalArgumentException("Argument \"generatedTicket\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"generatedTicket\" is missing and does not have an android:defaultValue")
      }
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when both values were found and are non-null, so the nullable locals
      // are smart-cast to the constructor's non-null types.
      return QueueTicketSuccessFragmentArgs(__generatedTicket, __successArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QueueTicketSuccessFragmentArgs {
      val __generatedTicket : Ticket?
      if (savedStateHandle.contains("generatedTicket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // The contains check comes first, so a null here means the key was stored with a null
          // value, not that it was absent.
          __generatedTicket = savedStateHandle.get<Ticket?>("generatedTicket")
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__generatedTicket == null) {
          throw IllegalArgumentException("Argument \"generatedTicket\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"generatedTicket\" is missing and does not have an android:defaultValue")
      }
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
      // As in fromBundle, this is reached only after both checks pass.
      return QueueTicketSuccessFragmentArgs(__generatedTicket, __successArgs)
    }
  }
}
