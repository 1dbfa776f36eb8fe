/*
 * Builds the navigation action from the waiting screen to the case-created success screen,
 * carrying a SuccessArgs and the case id. The companion function is the only public way to create
 * it. It hides the private action class, which supplies the action resource id and packs the
 * arguments.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class OfferWaitingFragmentDirections {
    companion object {
        fun actionOfferWaitingFragmentToCaseCreatedSuccessFragment(successArgs: SuccessArgs, caseId: String): NavDirections = ActionOfferWaitingFragmentToCaseCreatedSuccessFragment(successArgs, caseId)
    }

    private data class ActionOfferWaitingFragmentToCaseCreatedSuccessFragment(
        private val successArgs: SuccessArgs,
        private val caseId: String
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph that starts from the waiting screen,
         * or navigate will reject it.
         */
        override val actionId: Int = R.id.action_offerWaitingFragment_to_caseCreatedSuccessFragment

        /**
         * The bundle is built again on each read. SuccessArgs goes in as a Parcelable if its class
         * implements that, otherwise as a Serializable. A type implementing neither throws
         * UnsupportedOperationException here, not when the action is created.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("caseId", this.caseId)
                return result
            }
    }
}
