/*
 * Builds the two navigation actions that leave the contact selection screen: one to the invitation
 * screen carrying the chosen contacts, and one to the success screen carrying a SuccessArgs. The
 * outer class cannot be instantiated and both action classes are private, so callers can only get
 * them through the companion factory functions, typed as plain NavDirections. The NavController
 * reads each action's actionId to choose the destination. It then reads the arguments Bundle,
 * which is rebuilt on every access, to hand the values to that destination.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class MyNetworkContactSelectionFragmentDirections private constructor() {
  private data class ActionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(
    val selectedContacts: Array<MyNetworkContact>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myNetworkContactSelectionFragment_to_myNetworkContactListInvitationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "selectedContacts" must match the argument name the invitation screen reads back
        // through navArgs, and putParcelableArray requires MyNetworkContact to be Parcelable.
        result.putParcelableArray("selectedContacts", this.selectedContacts)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment
      if (selectedContacts != other.selectedContacts) return false

      return true
    }

    override fun hashCode(): Int = selectedContacts.contentHashCode()

    override fun toString(): String =
        "ActionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(selectedContacts=${selectedContacts.contentToString()})"
  }

  private data class ActionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myNetworkContactSelectionFragment_to_myNetworkContactListSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class SuccessArgs, not on the instance, so every call
        // takes the same branch. If SuccessArgs implements Parcelable, the putSerializable branch
        // is never reached. If it implements neither interface, reading arguments throws instead
        // of returning a Bundle.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment
      if (successArgs != other.successArgs) return false

      return true
    }

    override fun hashCode(): Int = successArgs.hashCode()

    override fun toString(): String =
        "ActionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(successArgs=$successArgs)"
  }

  /**
   * These factories are the public entry points. Each wraps its value in the matching private
   * action, so the destination id and the argument key always travel together.
   */
  companion object {
    fun actionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(
      selectedContacts: Array<MyNetworkContact>
    ): NavDirections = ActionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(selectedContacts)

    fun actionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(successArgs: SuccessArgs):
        NavDirections =
        ActionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(successArgs)
  }
}
