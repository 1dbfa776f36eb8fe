/*
 * Supplies the navigation action from the TV recharge details screen to the TV recharge
 * confirmation screen, carrying one TvConfirmationItem. Callers get the action only through the
 * companion factory. The factory wraps the item in a private NavDirections whose actionId selects
 * the route and whose arguments property builds a new Bundle on every read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class TvRechargeDetailsFragmentDirections {
  private data class ActionTcRechargeDetailsFragmentToTvRechargeConfirmationFragment(
    val tvConfirmationItem: TvConfirmationItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tcRechargeDetailsFragment_to_tvRechargeConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins when TvConfirmationItem implements both interfaces. If it implements
        // neither, reading arguments throws UnsupportedOperationException instead of producing a
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
          result.putParcelable("tvConfirmationItem", this.tvConfirmationItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TvConfirmationItem::class.java)) {
          result.putSerializable("tvConfirmationItem", this.tvConfirmationItem as Serializable)
        } else {
          throw
              UnsupportedOperationException(TvConfirmationItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the action class private. Two returned actions
     * compare equal when their items are equal, because the action is a data class.
     */
    fun actionTcRechargeDetailsFragmentToTvRechargeConfirmationFragment(tvConfirmationItem:
        TvConfirmationItem):
        NavDirections =
        ActionTcRechargeDetailsFragmentToTvRechargeConfirmationFragment(tvConfirmationItem)
  }
}
