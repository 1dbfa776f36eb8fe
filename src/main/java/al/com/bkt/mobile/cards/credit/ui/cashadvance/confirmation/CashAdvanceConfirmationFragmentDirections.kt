/*
 * Builds the navigation action that leads from the cash advance confirmation screen to the success
 * screen, with the success details, card title and card position as its arguments. The action's
 * class and the outer constructor are private, so the companion factory is the only way in. The
 * arguments Bundle is built anew on each read of the property, under the same keys that
 * CashAdvanceSuccessFragmentArgs.fromBundle reads back.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.confirmation

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CashAdvanceConfirmationFragmentDirections private constructor() {
  private data class ActionCashAdvanceConfirmationToCashAdvanceSuccess(
    public val successArgs: SuccessArgs,
    public val selectedCardTitle: String,
    public val selectedCardPos: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cashAdvanceConfirmation_to_cashAdvanceSuccess

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, and Parcelable is tried
        // first. If SuccessArgs implements both interfaces, it is stored as a Parcelable. If it
        // implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Position and title go in after successArgs, so a failure on successArgs means no partial
        // Bundle is returned.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
      }
  }

  public companion object {
    /**
     * A position of 0 is the default here, and fromBundle also uses it when the key is absent, so
     * leaving it out gives the same value on both sides.
     */
    public fun actionCashAdvanceConfirmationToCashAdvanceSuccess(
      successArgs: SuccessArgs,
      selectedCardTitle: String,
      selectedCardPos: Int = 0
    ): NavDirections = ActionCashAdvanceConfirmationToCashAdvanceSuccess(successArgs,
        selectedCardTitle, selectedCardPos)
  }
}
