/*
 * Backs an exchange menu: it exposes five fixed menu entries, loads the full and most-frequent
 * foreign currency lists into LiveData, tracks the local currency and records analytics events.
 * Both loaders run their use cases on Dispatchers.IO through the base class's async helpers, pass
 * the public headers, and set the result on LiveData. The array getters read whatever was last
 * set, so they return empty arrays until a load has succeeded. currentCurrency starts as a locally
 * built local currency and is replaced by the server's entry once getCurrencies finds a matching
 * code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.GetForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.common.GetMostFrequentForeignCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

class ExchangeMenuViewModel(
    internal val getMostFrequentForeignCurrenciesUseCase: GetMostFrequentForeignCurrenciesUseCase,
    internal val getForeignCurrenciesUseCase: GetForeignCurrenciesUseCase,
    private val stringProvider: StringProvider,
    internal val headerProvider: HeaderProvider,
    private val analyticsManager: AnalyticsManager,
) : MenuViewModel() {

    /**
     * Mutable backing fields that only this class writes; observers get the read-only views
     * declared below.
     */
    private val _currenciesLiveData: MutableLiveData<List<Currency>> = MutableLiveData()
    private val _frequentCurrenciesLiveData: MutableLiveData<List<Currency>> = MutableLiveData()

    val currenciesLiveData: LiveData<List<Currency>>
        get() = _currenciesLiveData

    val frequentCurrenciesLiveData: LiveData<List<Currency>>
        get() = _frequentCurrenciesLiveData

    /**
     * The code that getCurrencies matches against server entries to pick the local currency.
     */
    internal val localCurrencyCode = stringProvider.localCurrency
    private val localCurrencyImage = stringProvider.getLocalCurrencyImage()
    private val localCurrencyName = stringProvider.localizationCurrencyName

    /**
     * Fallback built from string-provider values, so a local currency is available before any
     * server data arrives.
     */
    internal var currentCurrency = Currency(localCurrencyCode, localCurrencyName, localCurrencyImage)

    /**
     * This is a getter, so each access builds a new list and reads the titles from stringProvider
     * again.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                scope = Scope.CURRENCY_RATES,
                title = stringProvider.getLocalizedTextById(R.string.currency_rates),
                icon = UiComponentsR.drawable.ic_currency_rates,
                id = UiComponentsR.id.btn_currency_rates,
            ),
            MenuItem(
                scope = Scope.BUY_FOREIGN_CURRENCY,
                title = stringProvider.getLocalizedTextById(R.string.title_buy_foreign_currency),
                icon = UiComponentsR.drawable.ic_buy_foreign_currency,
                id = UiComponentsR.id.btn_buy_foreign_currency,
            ),
            MenuItem(
                scope = Scope.SELL_FOREIGN_CURRENCY,
                title = stringProvider.getLocalizedTextById(R.string.title_sell_foreign_currency),
                icon = UiComponentsR.drawable.ic_sell_foreign_currency,
                id = UiComponentsR.id.btn_sell_foreign_currency,
            ),
            MenuItem(
                scope = Scope.CROSS_FOREIGN_CURRENCY,
                title = stringProvider.getLocalizedTextById(R.string.title_cross_foreign_currency),
                icon = UiComponentsR.drawable.ic_cross_foreign_currency,
                id = UiComponentsR.id.btn_cross_foreign_currency,
            ),
            MenuItem(
                scope = Scope.MY_PREF_REQUESTS,
                title = stringProvider.getLocalizedTextById(R.string.title_my_requests),
                icon = UiComponentsR.drawable.ic_my_pref_requests,
                id = UiComponentsR.id.btn_my_pref_requests,
            ),
        )

    fun getCurrencies() {
        // showProgress is false here, so this call drives its own loadingState flag. The flag is
        // cleared in both result and error, so a failed load does not leave it set.
        handleAsyncAndError(
            showProgress = false,
            execute = {
                loadingState.set(true)
                getForeignCurrenciesUseCase(viewModelScope, Dispatchers.IO, headerProvider.publicHeaders())
            },
            result = { currencies ->
                // Prefer the server's entry for the local currency when it is present.
                val localCurrency = currencies.firstOrNull {
                    // The first server entry whose code equals localCurrencyCode wins, even if
                    // later entries share that code.
                    it.code == localCurrencyCode
                }

                if (localCurrency != null) {
                    // With no match, currentCurrency keeps its previous value, which is the local
                    // fallback or an earlier server entry.
                    currentCurrency = localCurrency
                }

                _currenciesLiveData.value = currencies
                loadingState.set(false)
            },
            error = { _, _ ->
                loadingState.set(false)
            },
        )
    }

    /**
     * Passing silent = true hides the progress indicator for background refreshes. No error
     * callback is given, so a failure leaves the frequent list unchanged.
     */
    fun getFrequentCurrencies(silent: Boolean = false) {
        handleAsync(
            showProgress = !silent,
            execute = { getMostFrequentForeignCurrenciesUseCase(viewModelScope, Dispatchers.IO, headerProvider.publicHeaders()) },
            result = { currencies ->
                _frequentCurrenciesLiveData.value = currencies
            },
        )
    }

    fun getCurrenciesArray(): Array<Currency> {
        // The value is null before the first successful getCurrencies, and then an empty array is
        // returned.
        return currenciesLiveData.value?.toTypedArray() ?: emptyArray()
    }

    fun getFrequentCurrenciesArray(): Array<Currency> {
        return frequentCurrenciesLiveData.value?.toTypedArray() ?: emptyArray()
    }

    /**
     * Gives the server's entry if getCurrencies has matched one, and otherwise the fallback built
     * at construction.
     */
    fun getLocalCurrency(): Currency {
        return currentCurrency
    }

    /**
     * Each send method records exactly one fixed analytics event and has no other effect.
     */
    fun sendExchangeMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.ExchangeMenuOpenedEvent)
    }

    fun sendBuyMenuOpened() {
        analyticsManager.recordEvent(Event.BuyForeignCurrencyMenuOpenedEvent)
    }

    fun sendSellMenuOpened() {
        analyticsManager.recordEvent(Event.SellForeignCurrencyMenuOpenedEvent)
    }

    fun sendCrossCurrencyMenuOpened() {
        analyticsManager.recordEvent(Event.CrossForeignCurrencyMenuOpenedEvent)
    }
}
