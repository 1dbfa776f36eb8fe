/*
 * Builds the navigation action from the payment amount screen to the payment confirmation screen.
 * The companion factory wraps a payment summary and a flow in a private NavDirections
 * implementation. Its actionId names the navigation action resource, and its arguments property
 * packs both values into a Bundle. Callers see only the NavDirections interface, so the keys
 * "paymentSummary" and "flow" are set here and must match what the confirmation screen reads.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.amount

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.CreditCardPaymentSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardPaymentAmountFragmentDirections {
  private data class ActionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
    val paymentSummary: CreditCardPaymentSummaryModel,
    val flow: CardPaymentFlow
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cardPaymentAmountFragment_to_cardPaymentConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
        result.putParcelable("paymentSummary", this.paymentSummary as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
        result.putSerializable("paymentSummary", this.paymentSummary as Serializable)
      } else {
        throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
        result.putParcelable("flow", this.flow as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
        result.putSerializable("flow", this.flow as Serializable)
      } else {
        throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * This is the only way to create the action outside this class, because the implementing data
     * class is private.
     */
    fun actionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
      paymentSummary: CreditCardPaymentSummaryModel,
      flow: CardPaymentFlow
    ): NavDirections = ActionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(paymentSummary, flow)
  }
}
