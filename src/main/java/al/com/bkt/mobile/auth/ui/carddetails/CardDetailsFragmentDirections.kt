/*
 * Builds the navigation action from card details to the PIN screen. The companion's factory
 * returns the private data class typed only as NavDirections. The NavController takes the
 * destination from actionId and the values from arguments, and that Bundle is built fresh on each
 * read. The defaults match those of CardDetailsFragmentArgs: REGISTER and UNKNOWN.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion's
 * factory.
 */
class CardDetailsFragmentDirections private constructor() {
    private data class ActionCardDetailsToPin(
        val cardType: String,
        val cardNumber: String,
        val customerID: String,
        val flowMode: FlowMode = FlowMode.REGISTER,
        val registrationType: RegistrationType = RegistrationType.UNKNOWN
    ) : NavDirections {
        override val actionId: Int = R.id.action_cardDetails_to_pin

        /**
         * The keys are pinFragment's arguments (PinFragmentArgs).
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardType", this.cardType)
                result.putString("cardNumber", this.cardNumber)
                result.putString("customerID", this.customerID)
                result.putSerializable("flowMode", this.flowMode)
                result.putSerializable("registrationType", this.registrationType)
                return result
            }
    }

    companion object {
        fun actionCardDetailsToPin(
            cardType: String,
            cardNumber: String,
            customerID: String,
            flowMode: FlowMode = FlowMode.REGISTER,
            registrationType: RegistrationType = RegistrationType.UNKNOWN
        ): NavDirections = ActionCardDetailsToPin(cardType, cardNumber, customerID, flowMode, registrationType)
    }
}
