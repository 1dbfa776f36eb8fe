/*
 * Builds the navigation action from the card payment selection screen to the payment amount
 * screen, carrying the chosen card and a payment flow. Callers get it only through the companion
 * factory, which defaults the flow to SELECTED_CARD and returns the private action class. When
 * navigation reads the action's arguments, both values are packed into a Bundle. Two actions are
 * equal, and hash alike, when their card and flow are equal.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.cardselection

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardPaymentSelectionFragmentDirections {

    private class ActionToCardPaymentAmount(
        private val selectedCreditCard: SelectedCreditCard,
        private val cardPaymentFlow: CardPaymentFlow
    ) : NavDirections {

        override val actionId: Int = R.id.action_cardPaymentSelectionFragment_to_cardPaymentAmountFragment

        /**
         * Each read of this getter builds a new Bundle from the stored values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check uses the declared class, not the runtime object. Parcelable is tried
                // before Serializable. If the class implements neither, the exception is thrown
                // when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
                    putParcelable("selectedCreditCard", selectedCreditCard as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedCreditCard::class.java)) {
                    putSerializable("selectedCreditCard", selectedCreditCard as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // If CardPaymentFlow implements neither interface, no cardPaymentFlow entry is
                // written and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
                    putParcelable("cardPaymentFlow", cardPaymentFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
                    putSerializable("cardPaymentFlow", cardPaymentFlow as Serializable)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToCardPaymentAmount) return false
            return selectedCreditCard == other.selectedCreditCard && cardPaymentFlow == other.cardPaymentFlow
        }

        override fun hashCode(): Int {
            // Worked case: a card hash of 7 and a flow hash of 2 give 31 * 7 + 2 = 219.
            var result = selectedCreditCard.hashCode()
            result = 31 * result + cardPaymentFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCardPaymentSelectionFragmentToCardPaymentAmountFragment(selectedCreditCard=$selectedCreditCard, cardPaymentFlow=$cardPaymentFlow)"
        }
    }

    companion object {

        /**
         * Navigate to Card Payment Amount with pre-selected credit card
         */
        fun actionCardPaymentSelectionFragmentToCardPaymentAmountFragment(
            selectedCreditCard: SelectedCreditCard,
            cardPaymentFlow: CardPaymentFlow = CardPaymentFlow.SELECTED_CARD
        ): NavDirections = ActionToCardPaymentAmount(selectedCreditCard, cardPaymentFlow)
    }
}
