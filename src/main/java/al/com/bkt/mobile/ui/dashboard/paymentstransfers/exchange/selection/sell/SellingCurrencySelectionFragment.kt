/*
 * Lets the user pick the currency to sell in an exchange. The navigation arguments carry the
 * buying currency, the full and frequent currency lists and the exchange type, and they are handed
 * to the view model. The view model feeds both lists back through live data to the two adapters.
 * Tapping a currency in either list stores it on the view model and requests accounts for it. The
 * accounts observer then checks the no-account flag and routes either to exchange details or to
 * account creation, while search text goes to the view model's filter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellingCurrencySelectionFragment :
    NavigationFragment<SellingCurrencySelectionViewModel, FragmentCurrencySelectionListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_currency_selection_list

    override val viewModel: Lazy<SellingCurrencySelectionViewModel> get() = viewModel()

    private val args: SellingCurrencySelectionFragmentArgs by navArgs()

    private val allCurrenciesAdapter: CurrencySelectionAdapter by inject()
    private val frequentCurrenciesAdapter: CurrencySelectionAdapter by inject()

    override fun bindViewModel(viewModel: SellingCurrencySelectionViewModel, dataBinding: FragmentCurrencySelectionListBinding) {
        viewModel.sendSellCurrencySelectionEvent()

        viewModel.initArguments(
            args.buyingCurrency,
            args.allCurrencies.toList(),
            args.frequentCurrencies.toList(),
            args.exchangeType
        )

        // Each search input is forwarded to searchCurrency, which asks the view model to filter
        // the currencies.
        dataBinding.searchBarWithButtons.setSearchListener(::searchCurrency)

        dataBinding.tvTitle.text = localizedText(al.com.bkt.localization.R.string.select_selling_currency)
        dataBinding.rvFrequentCurrencies.adapter = frequentCurrenciesAdapter
        dataBinding.rvAllCurrencies.adapter = allCurrenciesAdapter

        allCurrenciesAdapter.setItemClickListener {
            onAllCurrencySelected(viewModel, it)
        }

        frequentCurrenciesAdapter.setItemClickListener {
            onFrequentCurrencySelected(viewModel, it)
        }

        observeViewModel(viewModel, dataBinding)
    }

    private fun onAllCurrencySelected(
        viewModel: SellingCurrencySelectionViewModel,
        item: Currency
    ) {

        // The currency is stored before the request so that onFromAccountsChanged can read it when
        // the accounts arrive and choose where to navigate.
        viewModel.selectedCurrency = item

        viewModel.getFromAccounts(args.exchangeType, item)

    }

    /**
     * Takes the same steps as onAllCurrencySelected; only the list the tap came from differs.
     */
    private fun onFrequentCurrencySelected(
        viewModel: SellingCurrencySelectionViewModel,
        item: Currency
    ) {
        viewModel.selectedCurrency = item

        viewModel.getFromAccounts(args.exchangeType, item)
    }

    private fun observeViewModel(
        viewModel: SellingCurrencySelectionViewModel,
        dataBinding: FragmentCurrencySelectionListBinding
    ) {
        observe(viewModel.currenciesLiveData) { onCurrenciesChanged(it) }

        observe(viewModel.frequentCurrenciesLiveData) { onFrequentCurrenciesChanged(it, dataBinding) }

        observe(viewModel.fromAccountsLiveData) { onFromAccountsChanged(viewModel, it) }
    }

    private fun onCurrenciesChanged(
        currencies: List<Currency>
    ) {
        allCurrenciesAdapter.setItems(currencies)
    }

    private fun onFrequentCurrenciesChanged(
        currencies: List<Currency>,
        dataBinding: FragmentCurrencySelectionListBinding,
    ) {
        frequentCurrenciesAdapter.setItems(currencies)

        // With no frequent currencies, both the list and its header are hidden; a non-empty list
        // leaves their visibility as it is.
        if (currencies.isEmpty()) {
            dataBinding.rvFrequentCurrencies.gone()
            dataBinding.tvMostFrequent.gone()
        }
    }

    /**
     * The accounts list itself is not read; the destination depends only on the view model's
     * noAccountForCurrency flag. When the flag is set, the user goes to the no-account screen, and
     * otherwise to exchange details. If no currency has been selected yet, neither branch
     * navigates.
     */
    private fun onFromAccountsChanged(
        viewModel: SellingCurrencySelectionViewModel,
        accounts: List<*>?
    ) {
        if (viewModel.noAccountForCurrency.get()) {
            viewModel.selectedCurrency?.let { currency ->
                navigateToNoAccount(currency)
            }
        } else {
            viewModel.selectedCurrency?.let { currency ->
                navigateToExchangeDetails(currency)
            }
        }
    }

    /**
     * Passes the buying currency from the arguments, the chosen selling currency and the exchange
     * type on to the details screen.
     */
    private fun navigateToExchangeDetails(currency: Currency) {
        findNavController().navigate(
            SellingCurrencySelectionFragmentDirections.actionToCurrencyExchangeDetails(
                args.buyingCurrency,
                currency,
                args.exchangeType
            )
        )
    }

    /**
     * Opens account creation for the chosen currency and marks the flow as EXCHANGE so that it is
     * tied to this exchange.
     */
    private fun navigateToNoAccount(currency: Currency) {
        findNavController().navigate(
            SellingCurrencySelectionFragmentDirections.actionToNoAccountFragment(
                currency,
                AccountCreationFlowMode.EXCHANGE
            )
        )
    }

    private fun searchCurrency(value: String) {
        vModel().filterCurrencies(value)
    }
}
