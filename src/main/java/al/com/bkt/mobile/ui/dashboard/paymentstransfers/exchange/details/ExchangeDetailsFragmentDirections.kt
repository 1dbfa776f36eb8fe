/*
 * Builds the navigation actions that leave the exchange details screen: one to the confirmation
 * screen carrying the reviewed exchange, and one to the preferential-rate information screen
 * carrying the rate text and the request data. Callers can only use the two companion factory
 * functions, because the constructor and both action classes are private. Each factory returns a
 * NavDirections whose actionId picks the graph action and whose arguments getter builds a Bundle
 * on every read. An argument object is stored as Parcelable when its class implements that
 * interface, otherwise as Serializable, and any other class makes the getter throw
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential.PreferentialRateInformationItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class ExchangeDetailsFragmentDirections private constructor() {
  /**
   * Writes the reviewed exchange under "currencyExchangeItem" for the confirmation screen.
   */
  private data class ActionToExchangeConfirmation(
    val currencyExchangeItem: ExchangeReviewItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_exchangeConfirmation

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so changing one result does not affect
        // the next.
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the branch taken is fixed
        // for the type. The suppressed warning covers the cast that follows.
        if (Parcelable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          result.putParcelable("currencyExchangeItem", this.currencyExchangeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeReviewItem::class.java)) {
          result.putSerializable("currencyExchangeItem", this.currencyExchangeItem as Serializable)
        } else {
          // Thrown on every read of arguments when the type is neither Parcelable nor
          // Serializable, so navigating with this action would fail at that point.
          throw UnsupportedOperationException(ExchangeReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The rate text and the request to send for a preferential rate.
   */
  private data class ActionCurrencySelectionDetailsFragmentToPreferentialRateInformation(
    val exchangeRate: String,
    val preferentialRateInfo: PreferentialRateInformationItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_currencySelectionDetailsFragment_to_preferentialRateInformation

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The destination must read the same keys written here: exchangeRate as a String and
        // preferentialRateInfo as an object.
        result.putString("exchangeRate", this.exchangeRate)
        if (Parcelable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
          result.putParcelable("preferentialRateInfo", this.preferentialRateInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferentialRateInformationItem::class.java)) {
          result.putSerializable("preferentialRateInfo", this.preferentialRateInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PreferentialRateInformationItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToExchangeConfirmation(currencyExchangeItem: ExchangeReviewItem): NavDirections =
        ActionToExchangeConfirmation(currencyExchangeItem)

    fun actionCurrencySelectionDetailsFragmentToPreferentialRateInformation(exchangeRate: String, preferentialRateInfo: PreferentialRateInformationItem): NavDirections =
        ActionCurrencySelectionDetailsFragmentToPreferentialRateInformation(exchangeRate, preferentialRateInfo)
  }
}
