/*
 * Shows the buy and sell foreign currency menu and routes each tapped item by its Scope. On
 * binding it asks the model to record that the menu was opened, requests currencies and fills the
 * list from model.menuItems. Buy and cross both go to the buying-currency selection destination
 * and differ only in the ExchangeType they pass. Sell goes to a separate selling destination.
 * Currency rates and my requests start activities instead, and any other scope is ignored.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.MyRequestsActivity
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Buy & Sell Foreign Currency flow screen
 */
class ExchangeMenuFragment : MenuFragment<ExchangeMenuViewModel, FragmentMenuBinding>() {
    /**
     * The getter has no backing field, so each read builds a new Koin viewModel delegate.
     */
    override val viewModel: Lazy<ExchangeMenuViewModel> get() =
        viewModel<ExchangeMenuViewModel>()

    override fun bindViewModel(model: ExchangeMenuViewModel, dataBinding: FragmentMenuBinding) {
        // The base binding runs first, so the items and listener below are set on a menu the
        // parent has already prepared.
        super.bindViewModel(model, dataBinding)
        model.sendExchangeMenuOpenedEvent()
        // The currency arrays passed in the click handlers are read from the model when an item is
        // tapped, not here.
        model.getCurrencies()
        setItems(model.menuItems)
        setListener { menuItem ->
            when (menuItem.scope) {
                Scope.BUY_FOREIGN_CURRENCY -> {
                    model.sendBuyMenuOpened()
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToBuyingCurrencySelection(
                            model.getLocalCurrency(),
                            ExchangeType.BUY_FOREIGN_CURRENCY,
                            model.getFrequentCurrenciesArray(),
                            model.getCurrenciesArray()
                        )
                    )
                }
                Scope.SELL_FOREIGN_CURRENCY -> {
                    model.sendSellMenuOpened()
                    // The selling action takes ExchangeType as its last argument, unlike the
                    // buying action where it comes second.
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToSellingCurrencySelection(
                            model.getLocalCurrency(),
                            model.getFrequentCurrenciesArray(),
                            model.getCurrenciesArray(),
                            ExchangeType.SELL_FOREIGN_CURRENCY
                        )
                    )
                }
                // Reuses the buying selection action and tells it apart only by
                // ExchangeType.CROSS_FOREIGN_CURRENCY.
                Scope.CROSS_FOREIGN_CURRENCY -> {
                    model.sendCrossCurrencyMenuOpened()
                    findNavController().navigate(
                        ExchangeMenuFragmentDirections.actionToBuyingCurrencySelection(
                            model.getLocalCurrency(),
                            ExchangeType.CROSS_FOREIGN_CURRENCY,
                            model.getFrequentCurrenciesArray(),
                            model.getCurrenciesArray()
                        )
                    )
                }
                // These two scopes launch activities through intents rather than moving within
                // this fragment's navigation graph.
                Scope.CURRENCY_RATES -> navigate(CurrencyRatesActivity.callingIntent(requireContext(), false))
                Scope.MY_PREF_REQUESTS -> navigate(MyRequestsActivity.callingIntent(requireContext()))
                else -> {}
            }
        }
    }
}
