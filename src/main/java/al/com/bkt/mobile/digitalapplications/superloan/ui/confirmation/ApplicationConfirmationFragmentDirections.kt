/*
 * Builds the navigation action from the confirmation screen to the offer waiting screen. A new
 * Bundle with the case id under "caseId" is made each time arguments is read, and the receiving
 * screen must read that same key.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.confirmation

import al.com.bkt.mobile.digitalapplications.R

import android.os.Bundle

import androidx.navigation.NavDirections

class ApplicationConfirmationFragmentDirections {
    companion object {
        fun actionApplicationConfirmationFragmentToOfferWaitingFragment(caseId: String):
                NavDirections = ActionApplicationConfirmationFragmentToOfferWaitingFragment(caseId)
    }

    private data class ActionApplicationConfirmationFragmentToOfferWaitingFragment(
        val caseId: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_applicationConfirmationFragment_to_offerWaitingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("caseId", this.caseId)
                return result
            }
    }
}
