/*
 * Builds the navigation action from the contact-list invitation screen to its success screen,
 * carrying one SuccessArgs value. The companion factory wraps that value in a private
 * NavDirections, whose Bundle is built each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class MyNetworkContactListInvitationFragmentDirections {
  private data class ActionToSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_myNetworkContactListInvitationFragment_to_myNetworkContactListSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SuccessArgs is stored as Parcelable if it implements it, otherwise as Serializable. If
        // it is neither, reading arguments throws UnsupportedOperationException, rather than
        // construction failing. Parcelable is checked first, so a class implementing both is
        // parcelled.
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

    override fun toString(): String =
      "ActionMyNetworkContactListInvitationFragmentToMyNetworkContactListSuccessFragment(successArgs=" + successArgs + ")"
  }

  companion object {
    fun actionMyNetworkContactListInvitationFragmentToMyNetworkContactListSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionToSuccessFragment(successArgs)
  }
}
