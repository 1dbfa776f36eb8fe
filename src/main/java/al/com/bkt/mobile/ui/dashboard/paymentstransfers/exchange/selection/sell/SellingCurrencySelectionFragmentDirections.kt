/*
 * Builds the two navigation actions that leave the selling-currency selection screen: one to the
 * currency exchange details and one to the no-account screen. Callers go through the two companion
 * functions, which wrap their values in private NavDirections classes. Each class pairs a fixed
 * action id with a Bundle that its arguments getter builds on demand. The receiving screens look
 * up these bundle keys, including "flow_mode", so renaming a key here changes what they must read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The constructor is private, so the class is used only through its companion functions.
 */
class SellingCurrencySelectionFragmentDirections private constructor() {
  /**
   * Carries both currencies and the exchange type to the details screen. The arguments getter runs
   * on every read, so each access returns a new Bundle.
   */
  private data class ActionToCurrencyExchangeDetails(
    val buyingCurrency: Currency,
    val sellingCurrency: Currency,
    val exchangeType: ExchangeType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_currencyExchangeDetails

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // An ExchangeType that implements neither interface is left out of the bundle, while a
        // Currency of that kind throws UnsupportedOperationException below.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
          result.putSerializable("exchangeType", this.exchangeType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("buyingCurrency", this.buyingCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("buyingCurrency", this.buyingCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // sellingCurrency goes through the same type checks as buyingCurrency but under its own
        // key, so the two currencies stay separate in the bundle.
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("sellingCurrency", this.sellingCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("sellingCurrency", this.sellingCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the chosen currency and the account creation flow mode to the no-account screen, with
   * its arguments built on each read.
   */
  private data class ActionToNoAccountFragment(
    val selectedCurrency: Currency,
    val flowMode: AccountCreationFlowMode,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_noAccountFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putParcelable("selectedCurrency", this.selectedCurrency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
          result.putSerializable("selectedCurrency", this.selectedCurrency as Serializable)
        } else {
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The mode is stored under "flow_mode", which is snake case unlike the other keys. A mode
        // type that implements neither interface throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
          result.putParcelable("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
          result.putSerializable("flow_mode", this.flowMode as Serializable)
        } else {
          throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * exchangeType defaults to BUY_FOREIGN_CURRENCY, the same value the Args class uses when the
     * key is absent.
     */
    fun actionToCurrencyExchangeDetails(
      buyingCurrency: Currency,
      sellingCurrency: Currency,
      exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
    ): NavDirections = ActionToCurrencyExchangeDetails(buyingCurrency, sellingCurrency,
        exchangeType)

    /**
     * Both values are required here: flowMode has no default, unlike exchangeType in the action
     * above.
     */
    fun actionToNoAccountFragment(selectedCurrency: Currency, flowMode: AccountCreationFlowMode):
        NavDirections = ActionToNoAccountFragment(selectedCurrency, flowMode)
  }
}
