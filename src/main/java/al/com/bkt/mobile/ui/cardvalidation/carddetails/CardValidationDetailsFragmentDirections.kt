/*
 * Builds the navigation action from the card details screen to the PIN screen, carrying card type,
 * card number, customer ID and flow mode as arguments. Callers get it only through the companion
 * factory, since the action class is private. equals and hashCode cover all four values, so two
 * actions with the same arguments count as equal.
 */
package al.com.bkt.mobile.ui.cardvalidation.carddetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardValidationDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * If the caller omits flowMode, it defaults to REGISTER. The three strings are required and
     * cannot be null.
     */
    fun actionCardDetailsToPin(
        cardType: String,
        cardNumber: String,
        customerID: String,
        flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections = ActionCardDetailsToPin(cardType, cardNumber, customerID, flowMode)
  }

  private class ActionCardDetailsToPin(
      private val cardType: String,
      private val cardNumber: String,
      private val customerID: String,
      private val flowMode: FlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardDetails_to_pin

    override val arguments: Bundle get() {
      val result = Bundle()
      // The bundle writer is chosen by FlowMode's runtime class, checking Parcelable first and
      // then Serializable. If FlowMode is neither, no flowMode key is written.
      if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("flowMode", this.flowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("flowMode", this.flowMode as Serializable)
      }
      result.putString("cardType", this.cardType)
      result.putString("cardNumber", this.cardNumber)
      result.putString("customerID", this.customerID)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The class comparison means only another ActionCardDetailsToPin can be equal; a null other
      // also returns false here.
      if (other?.javaClass != javaClass) return false

      other as ActionCardDetailsToPin

      if (cardType != other.cardType) return false
      if (cardNumber != other.cardNumber) return false
      if (customerID != other.customerID) return false
      if (flowMode != other.flowMode) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the four fields in the same order that equals checks them, using the multiplier 31,
      // so equal actions hash alike. Int overflow simply wraps.
      var result = cardType.hashCode()
      result = 31 * result + cardNumber.hashCode()
      result = 31 * result + customerID.hashCode()
      result = 31 * result + flowMode.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCardDetailsToPin(cardType=${cardType}, cardNumber=${cardNumber}, customerID=${customerID}, flowMode=${flowMode})"
  }
}
