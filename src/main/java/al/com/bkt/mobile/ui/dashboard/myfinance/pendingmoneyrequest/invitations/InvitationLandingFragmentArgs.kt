/*
 * Holds the invitation item the landing screen needs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "invitationItem". Writing chooses Parcelable first and
 * Serializable second, based on InvitationItem's declared class. Reading accepts either form. Both
 * readers throw IllegalArgumentException when the key is missing or its value is null. Every
 * conversion throws UnsupportedOperationException if InvitationItem implements neither interface.
 * The navArgs delegate in the fragment builds this object through fromBundle.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InvitationLandingFragmentArgs(
  public val invitationItem: InvitationItem
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check uses the declared class, not the runtime object. A type that implements both
    // interfaces is therefore always stored as Parcelable, because that branch is tested first.
    if (Parcelable::class.java.isAssignableFrom(InvitationItem::class.java)) {
      result.putParcelable("invitationItem", this.invitationItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InvitationItem::class.java)) {
      result.putSerializable("invitationItem", this.invitationItem as Serializable?)
    } else {
      throw UnsupportedOperationException(InvitationItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same type order and failure. The result is a SavedStateHandle
   * instead of a Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InvitationItem::class.java)) {
      result.set("invitationItem", this.invitationItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InvitationItem::class.java)) {
      result.set("invitationItem", this.invitationItem as Serializable?)
    } else {
      throw UnsupportedOperationException(InvitationItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    /**
     * JvmStatic exposes this as a static method on the class, so Java code and reflection can call
     * it without the companion.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvitationLandingFragmentArgs {
      // The class loader is set before reading so a parcelled item can be rebuilt with this app's
      // classes. Without it, the read may fail to find InvitationItem.
      bundle.setClassLoader(InvitationLandingFragmentArgs::class.java.classLoader)
      val __invitationItem : InvitationItem?
      if (bundle.containsKey("invitationItem")) {
        if (Parcelable::class.java.isAssignableFrom(InvitationItem::class.java) ||
            Serializable::class.java.isAssignableFrom(InvitationItem::class.java)) {
          // Both storage forms are read with plain get and a cast. A value of any other type under
          // this key would throw ClassCastException.
          __invitationItem = bundle.get("invitationItem") as InvitationItem?
        } else {
          throw UnsupportedOperationException(InvitationItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null, for example after putParcelable("invitationItem",
        // null), is rejected with its own message, separate from the missing-key case.
        if (__invitationItem == null) {
          throw IllegalArgumentException("Argument \"invitationItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invitationItem\" is missing and does not have an android:defaultValue")
      }
      return InvitationLandingFragmentArgs(__invitationItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvitationLandingFragmentArgs {
      val __invitationItem : InvitationItem?
      if (savedStateHandle.contains("invitationItem")) {
        if (Parcelable::class.java.isAssignableFrom(InvitationItem::class.java) ||
            Serializable::class.java.isAssignableFrom(InvitationItem::class.java)) {
          __invitationItem = savedStateHandle.get<InvitationItem?>("invitationItem")
        } else {
          throw UnsupportedOperationException(InvitationItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__invitationItem == null) {
          throw IllegalArgumentException("Argument \"invitationItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invitationItem\" is missing and does not have an android:defaultValue")
      }
      return InvitationLandingFragmentArgs(__invitationItem)
    }
  }
}
