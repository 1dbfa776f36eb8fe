/*
 * Converts the single required Ticket argument of the branch directions screen between a typed
 * data class and either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the ticket under the "ticket" key, and fromBundle and fromSavedStateHandle read it back
 * from that same key, so the key string must match in all four. Each path checks at runtime
 * whether Ticket implements Parcelable or Serializable and throws UnsupportedOperationException
 * when neither holds.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QueueTicketBranchDirectionsFragmentArgs(
  val ticket: Ticket
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Ticket implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putParcelable("ticket", this.ticket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("ticket", this.ticket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("ticket", this.ticket as Serializable)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QueueTicketBranchDirectionsFragmentArgs {
      // Gives the bundle this class's loader so that unparcelling the ticket can resolve the
      // Ticket class.
      bundle.classLoader = QueueTicketBranchDirectionsFragmentArgs::class.java.classLoader
      val __ticket : Ticket?
      if (bundle.containsKey("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // The cast is to a nullable type so that a stored null reaches the explicit null check
          // below instead of failing inside the cast.
          __ticket = bundle.get("ticket") as Ticket?
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected because the ticket property is non-null.
        if (__ticket == null) {
          throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key cannot produce an
        // instance.
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return QueueTicketBranchDirectionsFragmentArgs(__ticket)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QueueTicketBranchDirectionsFragmentArgs {
      val __ticket : Ticket?
      if (savedStateHandle.contains("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // Unlike fromBundle, this path sets no class loader and reads the stored value back
          // through the handle directly.
          __ticket = savedStateHandle.get<Ticket?>("ticket")
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticket == null) {
          throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return QueueTicketBranchDirectionsFragmentArgs(__ticket)
    }
  }
}
