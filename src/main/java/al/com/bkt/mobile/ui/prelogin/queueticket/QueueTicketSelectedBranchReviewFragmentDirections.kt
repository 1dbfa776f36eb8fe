/*
 * Builds the navigation action from the branch review screen to the ticket success screen,
 * carrying the generated Ticket and a SuccessArgs. The only public entry point is
 * actionToTicketSuccessFragment. The private constructor and private action class leave callers
 * just the NavDirections interface, whose actionId and arguments the navigation controller reads.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QueueTicketSelectedBranchReviewFragmentDirections private constructor() {
    private data class ActionToTicketSuccessFragment(
        val generatedTicket: Ticket,
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_ticketSuccessFragment

        /**
         * A fresh Bundle is built on each read, so changing a returned Bundle does not change the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each value is stored as Parcelable when its class implements it, else as
                // Serializable, else the getter throws; the two keys are the names under which the
                // destination receives the values.
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
                    result.putParcelable("generatedTicket", this.generatedTicket as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    result.putSerializable("generatedTicket", this.generatedTicket as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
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
    }

    companion object {
        /**
         * Because the action is a data class, two actions built from equal values compare equal.
         */
        fun actionToTicketSuccessFragment(
            generatedTicket: Ticket,
            successArgs: SuccessArgs
        ): NavDirections = ActionToTicketSuccessFragment(generatedTicket, successArgs)
    }
}
