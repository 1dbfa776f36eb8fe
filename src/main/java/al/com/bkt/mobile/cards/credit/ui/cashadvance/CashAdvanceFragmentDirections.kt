/*
 * Builds the navigation action that leads from the cash advance screen to its confirmation screen.
 * Both the outer constructor and the action class are private, so the companion factory is the
 * only way to get an instance. The factory hands it back as NavDirections: actionId names the
 * navigation route, and arguments packs the payment data, card title and card position.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.cashadvance.CashAdvancePaymentModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CashAdvanceFragmentDirections private constructor() {
  private data class ActionCashAdvanceToCashAdvanceConfirmation(
    val paymentData: CashAdvancePaymentModel,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashAdvance_to_cashAdvanceConfirmation

    /**
     * A custom getter, so each read builds a fresh Bundle from the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is preferred over Serializable, the same order used by CashAdvanceFragmentArgs.
      if (Parcelable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
        result.putParcelable("paymentData", this.paymentData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashAdvancePaymentModel::class.java)) {
        result.putSerializable("paymentData", this.paymentData as Serializable)
      } else {
        throw UnsupportedOperationException(CashAdvancePaymentModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("selectedCardPos", this.selectedCardPos)
      // The title is stored as a plain String under "selectedCardTitle".
      result.putString("selectedCardTitle", this.selectedCardTitle)
      return result
    }
  }

  companion object {
    /**
     * Leaving out selectedCardPos sends position 0.
     */
    fun actionCashAdvanceToCashAdvanceConfirmation(
      paymentData: CashAdvancePaymentModel,
      selectedCardTitle: String,
      selectedCardPos: Int = 0
    ): NavDirections = ActionCashAdvanceToCashAdvanceConfirmation(paymentData, selectedCardTitle,
        selectedCardPos)
  }
}
