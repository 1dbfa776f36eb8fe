/*
 * Builds the single navigation action from the confirmation screen to the success screen. The
 * companion factory wraps SuccessArgs in a NavDirections with a fixed action id. Its bundle is
 * built anew each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion function as the only way to get the action.
 */
class ExchangeConfirmationFragmentDirections private constructor() {
  /**
   * Writes the success screen texts under "successArgs"; isFromPreferentialExchangeRate keeps its default.
   */
  private data class ActionCurrencySelectionConfirmationFragmentToCurrencySelectionSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_currencySelectionConfirmationFragment_to_currencySelectionSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first. A SuccessArgs that is neither type throws when arguments is
        // read during navigation, not when the action is created.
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
    fun actionCurrencySelectionConfirmationFragmentToCurrencySelectionSuccessFragment(successArgs: SuccessArgs): NavDirections =
        ActionCurrencySelectionConfirmationFragmentToCurrencySelectionSuccessFragment(successArgs)
  }
}
