/*
 * Lets the user pick the currency to buy in an exchange, from a list of frequently used currencies
 * and a list of all currencies, with a search bar that filters them. The currencies and exchange
 * type come from navigation arguments and are passed to the view model. Tapping a row in either
 * list stores the choice in the view model and asks it for the accounts in that currency. When
 * that result arrives, the screen goes to a no-account screen or to the next step for the exchange
 * type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BuyingCurrencySelectionFragment :
    NavigationFragment<BuyingCurrencySelectionViewModel, FragmentCurrencySelectionListBinding>() {

    private val navArgs: BuyingCurrencySelectionFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_currency_selection_list

    override val viewModel: Lazy<BuyingCurrencySelectionViewModel>
        get() = viewModel()

    private val frequentAdapter : CurrencySelectionAdapter by inject()
    private val allCurrenciesAdapter : CurrencySelectionAdapter by inject()

    override fun bindViewModel(
        model: BuyingCurrencySelectionViewModel,
        dataBinding: FragmentCurrencySelectionListBinding,
    ) {
        model.sendBuyCurrencySelectionEvent()
        // The arrays from the navigation arguments are turned into lists before they are handed to
        // the view model.
        model.initArguments(
            navArgs.allCurrencies.toList(),
            navArgs.frequentCurrencies.toList(),
            navArgs.exchangeType
        )
        // Each query typed in the search bar goes to the view model's filterCurrencies through
        // searchCurrency.
        dataBinding.searchBarWithButtons.setSearchListener {
            searchCurrency(it)
        }

        dataBinding.rvFrequentCurrencies.adapter = frequentAdapter
        dataBinding.rvAllCurrencies.adapter = allCurrenciesAdapter

        // selectedCurrency must be set before getToAccounts, because the accounts observer reads
        // it to choose where to navigate. Both lists use the same handler.
        frequentAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getToAccounts(navArgs.exchangeType, currency)
        }

        allCurrenciesAdapter.setItemClickListener { currency ->
            model.selectedCurrency = currency
            model.getToAccounts(navArgs.exchangeType, currency)
        }
        dataBinding.tvTitle.text = localizedText(al.com.bkt.localization.R.string.select_buying_currency)

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: BuyingCurrencySelectionViewModel,
        dataBinding: FragmentCurrencySelectionListBinding,
    ) {
        observe(model.getFrequentCurrenciesLiveData()) {
            frequentAdapter.setItems(it)
            // The frequent list and its heading are only ever hidden here. After an empty list
            // they stay hidden, even if a later update brings currencies.
            if (it.isEmpty()) {
                dataBinding.rvFrequentCurrencies.gone()
                dataBinding.tvMostFrequent.gone()
            }
        }

        observe(model.getCurrenciesLiveData()) {
            allCurrenciesAdapter.setItems(it)
        }

        // Navigate once the accounts for the selected currency have been loaded
        observe(model.getToAccountsLiveData()) {
            // If no currency has been selected, neither branch navigates.
            if (model.noAccountForCurrency.get()) {
               model.selectedCurrency?.let { navigateToNoAccount(it) }
            } else {
                model.selectedCurrency?.let { navigateByExchangeType(it) }
            }
        }
    }

    /**
     * BUY_FOREIGN_CURRENCY goes straight to the exchange details, with the local currency from the
     * arguments as the selling currency. CROSS_FOREIGN_CURRENCY instead goes on to pick a selling
     * currency, passing along the chosen currency and both currency lists. Any other exchange type
     * stays on this screen.
     */
    private fun navigateByExchangeType(currency: Currency) {
        when (navArgs.exchangeType) {
            ExchangeType.BUY_FOREIGN_CURRENCY -> {
                findNavController().navigate(
                    BuyingCurrencySelectionFragmentDirections.actionToCurrencyExchangeDetails(
                        buyingCurrency = currency,
                        sellingCurrency = navArgs.localCurrency,
                        exchangeType = navArgs.exchangeType
                    )
                )
            }

            ExchangeType.CROSS_FOREIGN_CURRENCY -> {
                 findNavController().navigate(
                    BuyingCurrencySelectionFragmentDirections.actionToSellingCurrencySelection(
                        buyingCurrency = currency,
                        frequentCurrencies = navArgs.frequentCurrencies,
                        allCurrencies = navArgs.allCurrencies,
                        exchangeType = navArgs.exchangeType
                    )
                )
            }

            else -> {}

        }
    }

    /**
     * The no-account screen gets the chosen currency and the EXCHANGE creation mode.
     */
    private fun navigateToNoAccount(currency: Currency) {
        findNavController().navigate(
            BuyingCurrencySelectionFragmentDirections.actionToNoAccountFragment(
                currency,
                AccountCreationFlowMode.EXCHANGE
            )
        )
    }

    /**
     * Filtering goes through vModel() rather than the model passed to bindViewModel.
     */
    private fun searchCurrency(query: String) {
        vModel().filterCurrencies(query)
    }
}
