/*
 * Builds the navigation action that leads from the preferential-rate confirmation screen to the
 * success screen. The outer class has a private constructor, so the companion factory is the only
 * way to create the action. The returned NavDirections carries a fixed action id and builds a new
 * Bundle each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class PreferentialRateConfirmationFragmentDirections private constructor() {
  private data class ActionPreferentialRateConfirmationToSuccessFragment(
    val successArgs: SuccessArgs,
    val isFromPreferentialExchangeRate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_preferentialRateConfirmation_to_successFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromPreferentialExchangeRate", this.isFromPreferentialExchangeRate)
        // Parcelable is checked first, so a SuccessArgs that implemented both interfaces would be
        // stored as a Parcelable. If it implements neither, reading arguments throws
        // UnsupportedOperationException.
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
    public fun actionPreferentialRateConfirmationToSuccessFragment(
      successArgs: SuccessArgs,
      isFromPreferentialExchangeRate: Boolean = false
    ): NavDirections =
        ActionPreferentialRateConfirmationToSuccessFragment(successArgs,
        isFromPreferentialExchangeRate)
  }
}
