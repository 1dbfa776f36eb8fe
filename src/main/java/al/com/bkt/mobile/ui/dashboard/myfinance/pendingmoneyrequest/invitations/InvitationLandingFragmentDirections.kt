/*
 * Builds the navigation action that takes a SuccessArgs value from the invitation landing screen
 * to the invitation success screen. The companion factory is the entry point and hides the
 * concrete action class. That action's arguments bundle stores the value under "successArgs", the
 * key InvitationSuccessFragmentArgs.fromBundle reads back, so the two must stay in step. Two
 * actions are equal when their args are equal.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class InvitationLandingFragmentDirections {
    private class ActionToInvitationSuccessFragment(
        private val args: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_invitationSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class SuccessArgs, not the passed instance, so the
                // branch is the same on every call; if it implements both interfaces, Parcelable
                // wins.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", args as Serializable)
                } else {
                    // This fails only when arguments is read during navigation, not when the
                    // action is created.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionToInvitationSuccessFragment && args == other.args
        }

        override fun hashCode(): Int = args.hashCode()

        override fun toString(): String = "ActionToInvitationSuccessFragment(successArgs=$args)"
    }

    companion object {
        fun actionToInvitationSuccessFragment(successArgs: SuccessArgs): NavDirections =
            ActionToInvitationSuccessFragment(successArgs)
    }
}
