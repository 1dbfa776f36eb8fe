/*
 * Displays the second currency-rates page: a recycler bound to CurrencyRatesOtherAdapter and
 * filled from the view model's live data, plus an error view whose visibility the model drives.
 * The try-again action either fetches again or falls back to saved rates.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesOtherFragment : BaseFragment<CurrencyRatesViewModel, FragmentCurrencyRatesOtherBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_currency_rates_other

    override val viewModel: Lazy<CurrencyRatesViewModel> get() {
        return viewModel<CurrencyRatesViewModel>()
    }

    private val adapter: CurrencyRatesOtherAdapter by inject()

    override fun bindViewModel(
        model: CurrencyRatesViewModel,
        dataBinding: FragmentCurrencyRatesOtherBinding
    ) {
        dataBinding.rvCurrencyRates.adapter = adapter

        // Online, the new fetch reaches the list through the observer in observeModel. Offline,
        // saved rates go straight into the adapter, and the error view state is left as it is.
        dataBinding.layoutErrorCurrencyRates.tvTryAgain.click {
            if (model.networkProvider.isNetworkAvailable()) {
                model.getCurrencyRatesOther()
            } else {
                adapter.setItems(model.currencyRatesProvider.getSavedCurrencyRatesOther())
            }
        }

        observeModel(model)
    }

    private fun observeModel(model: CurrencyRatesViewModel) {
        observe(model.getCurrencyRatesOtherLiveData()) { items ->
            adapter.setItems(items)
        }

        observe(model.getErrorCurrencyRatesOtherLiveData()) { visible ->
            binding.errorViewState = visible
        }
    }
}
