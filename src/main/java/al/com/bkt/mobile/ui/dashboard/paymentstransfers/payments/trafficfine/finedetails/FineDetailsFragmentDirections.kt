/*
 * Builds the navigation action that leads from the fine details screen to payment review, carrying
 * the fine, the chosen tax account, a details string and an optional credit amount. Callers get it
 * from the companion factory as a NavDirections; the navigation component then reads its actionId
 * and asks for arguments, which builds a fresh Bundle under the keys "fine", "account", "details"
 * and "creditAmount".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class FineDetailsFragmentDirections private constructor() {
  private data class ActionFineDetailsToPaymentReview(
    val fine: TrafficFineItem,
    val account: TaxAccount?,
    val details: String,
    val creditAmount: Amount? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_fineDetails_to_paymentReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each object argument is stored as Parcelable when its class implements it, otherwise as
        // Serializable; for the fine and the account, a class that is neither throws when the
        // arguments are read.
        if (Parcelable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putParcelable("fine", this.fine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrafficFineItem::class.java)) {
          result.putSerializable("fine", this.fine as Serializable)
        } else {
          throw UnsupportedOperationException(TrafficFineItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TaxAccount::class.java)) {
          // The account may be null, so the nullable cast stores a null value under the "account"
          // key.
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaxAccount::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        } else {
          throw UnsupportedOperationException(TaxAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("details", this.details)
        // There is no else branch here, so if Amount were neither Parcelable nor Serializable the
        // "creditAmount" key would simply be left out, with no exception.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putParcelable("creditAmount", this.creditAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putSerializable("creditAmount", this.creditAmount as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * creditAmount defaults to null, so callers with no converted amount can leave it out.
     */
    fun actionFineDetailsToPaymentReview(
      fine: TrafficFineItem,
      account: TaxAccount?,
      details: String,
      creditAmount: Amount? = null
    ): NavDirections = ActionFineDetailsToPaymentReview(fine, account, details, creditAmount)
  }
}
