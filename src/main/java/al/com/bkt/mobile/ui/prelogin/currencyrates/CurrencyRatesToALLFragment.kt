/*
 * Shows exchange rates to ALL in a list, with an error layout, both fed by the view model.
 * bindViewModel attaches the injected adapter, wires the retry tap and subscribes to two LiveData
 * streams. Rate lists go to the adapter, and error states go to the binding's errorViewState
 * variable.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesToALLFragment : BaseFragment<CurrencyRatesViewModel, FragmentCurrencyRatesToAllBinding>() {

    override fun getLayoutId() = R.layout.fragment_currency_rates_to_all

    override val viewModel: Lazy<CurrencyRatesViewModel> get() = viewModel()

    /**
     * Injected through Koin and read only through the adapter getter, so the instance is resolved
     * on first access.
     */
    private val adapterLazy: Lazy<CurrencyRatesToALLAdapter> = inject()

    override fun bindViewModel(model: CurrencyRatesViewModel, dataBinding: FragmentCurrencyRatesToAllBinding) {
        with(dataBinding) {
            rvCurrencyRates.adapter = adapter
            layoutErrorCurrencyRates.tvTryAgain.click { onRetryClicked(model) }
            observeViewModel(model)
        }
    }

    // Offline, the saved rates are loaded instead of requesting fresh ones
    private fun onRetryClicked(model: CurrencyRatesViewModel) {
        // Both branches fill the same adapter: saved rates go straight to updateAdapterItems,
        // while fetched rates arrive through the observed LiveData.
        if (!model.networkProvider.isNetworkAvailable()) {
            updateAdapterItems(model.currencyRatesProvider.getSavedCurrencyRatesToAll())
        }else{
            model.getCurrencyRatesToAll()
        }
    }

    private fun observeViewModel(model: CurrencyRatesViewModel) {
        with(model) {
            observe(getCurrencyRatesToAllLiveData(), ::updateAdapterItems)
            observe(getErrorCurrencyRatesToAllLiveData(), ::showErrorState)
        }
    }

    private val adapter get() = adapterLazy.value

    private fun updateAdapterItems(items: List<ExchangeRate>) {
        adapter.setItems(items)
    }

    private fun showErrorState(state: ErrorViewState) {
        // Assigning the data-binding variable hands the state to the layout and leaves the
        // adapter's current items unchanged.
        binding.errorViewState = state
    }
}
