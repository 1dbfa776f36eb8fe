/*
 * Builds the navigation actions that leave the buying-currency selection screen, one for each
 * destination. Each factory in the companion object wraps its arguments in a private NavDirections
 * object. Navigation reads that object's actionId and arguments. Each read of arguments packs the
 * values into a new Bundle under fixed string keys. For each value the getter checks at runtime
 * whether the type is Parcelable or Serializable and uses putParcelable or putSerializable to
 * match. The action objects compare and hash by value, so two actions built from the same
 * arguments are equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

@Suppress("LocalVariableName")
class BuyingCurrencySelectionFragmentDirections private constructor() {
  /**
   * The factories are the only way to get these actions, because the action classes are private
   * and the outer constructor is private. Callers only ever see them as NavDirections.
   */
  companion object {
    /**
     * When the caller omits exchangeType, it is BUY_FOREIGN_CURRENCY.
     */
    fun actionToCurrencyExchangeDetails(
      buyingCurrency: Currency,
      sellingCurrency: Currency,
      exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
    ): NavDirections = ActionToCurrencyExchangeDetails(buyingCurrency, sellingCurrency,
        exchangeType)

    /**
     * The flow mode is passed straight through and is stored under its own key, flow_mode, in the
     * bundle.
     */
    public fun actionToNoAccountFragment(selectedCurrency: Currency,
        flowMode: AccountCreationFlowMode): NavDirections = ActionToNoAccountFragment(selectedCurrency, flowMode)

    /**
     * Both currency lists are passed as arrays and stored as given. They are later written as
     * parcelable arrays, so their element type must be Parcelable for the bundle to build.
     */
    fun actionToSellingCurrencySelection(
      buyingCurrency: Currency,
      frequentCurrencies: Array<Currency>,
      allCurrencies: Array<Currency>,
      exchangeType: ExchangeType = ExchangeType.BUY_FOREIGN_CURRENCY,
    ): NavDirections = ActionToSellingCurrencySelection(buyingCurrency, frequentCurrencies,
        allCurrencies, exchangeType)
  }

  /**
   * Carries the chosen currency pair and exchange type to the exchange details destination.
   */
  private class ActionToCurrencyExchangeDetails(
    private val buyingCurrency: Currency,
    private val sellingCurrency: Currency,
    private val exchangeType: ExchangeType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_currencyExchangeDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always written
        // with putParcelable. If ExchangeType implements neither interface, the exchangeType key
        // is left out and no exception is thrown.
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
          // For the currencies, unlike exchangeType, a type with neither interface throws an
          // exception when arguments is read. The exception is not thrown when the action is
          // created.
          throw UnsupportedOperationException(Currency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same check as for buyingCurrency. The selling currency goes under its own key,
        // sellingCurrency.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact runtime classes means an action never equals an object of any other class,
      // even another NavDirections.
      if (other == null || this::class != other::class) return false

      other as ActionToCurrencyExchangeDetails

      if (buyingCurrency != other.buyingCurrency) return false
      if (sellingCurrency != other.sellingCurrency) return false
      if (exchangeType != other.exchangeType) return false

      return true
    }

    /**
     * Folds the field hashes in the same order as equals with multiplier 31. For example, field
     * hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = buyingCurrency.hashCode()
      result = 31 * result + sellingCurrency.hashCode()
      result = 31 * result + exchangeType.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionToCurrencyExchangeDetails(buyingCurrency=$buyingCurrency, sellingCurrency=$sellingCurrency, exchangeType=$exchangeType)"
  }

  /**
   * Opens the no-account destination for the selected currency and carries the account creation
   * flow mode.
   */
  private class ActionToNoAccountFragment(
    private val selectedCurrency: Currency,
    private val flowMode: AccountCreationFlowMode,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_noAccountFragment

    override val arguments: Bundle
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
        // Unlike exchangeType, a flow mode type with neither interface throws an exception instead
        // of being skipped.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToNoAccountFragment

      if (selectedCurrency != other.selectedCurrency) return false
      if (flowMode != other.flowMode) return false

      return true
    }

    override fun hashCode(): Int {
      var result = selectedCurrency.hashCode()
      result = 31 * result + flowMode.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionToNoAccountFragment(selectedCurrency=$selectedCurrency, flowMode=$flowMode)"
  }

  /**
   * Moves on to picking the selling currency, carrying the bought currency and both currency
   * lists.
   */
  private class ActionToSellingCurrencySelection(
    private val buyingCurrency: Currency,
    private val frequentCurrencies: Array<Currency>,
    private val allCurrencies: Array<Currency>,
    private val exchangeType: ExchangeType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sellingCurrencySelection

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // On the JVM this cast succeeds only if the array's runtime element type is a Parcelable
        // type. Otherwise reading arguments throws a ClassCastException.
        result.putParcelableArray("frequentCurrencies", this.frequentCurrencies as Array<Parcelable>)
        result.putParcelableArray("allCurrencies", this.allCurrencies as Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToSellingCurrencySelection

      if (buyingCurrency != other.buyingCurrency) return false
      // Arrays compared with != use reference identity, so this check passes only when both
      // actions hold the very same array instance.
      if (frequentCurrencies != other.frequentCurrencies) return false
      if (allCurrencies != other.allCurrencies) return false
      if (exchangeType != other.exchangeType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = buyingCurrency.hashCode()
      // contentHashCode hashes the array elements in order, so two arrays with equal elements in
      // the same order produce the same value.
      result = 31 * result + frequentCurrencies.contentHashCode()
      result = 31 * result + allCurrencies.contentHashCode()
      result = 31 * result + exchangeType.hashCode()
      return result
    }

    /**
     * contentToString prints the array elements, where plain string templates would print only the
     * array's type and identity hash.
     */
    override fun toString(): String =
        "ActionToSellingCurrencySelection(buyingCurrency=$buyingCurrency, frequentCurrencies=${frequentCurrencies.contentToString()}, allCurrencies=${allCurrencies.contentToString()}, exchangeType=$exchangeType)"
  }
}
