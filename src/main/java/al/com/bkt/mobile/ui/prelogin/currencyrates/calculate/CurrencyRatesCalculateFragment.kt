/*
 * Runs a currency converter screen where the user types an amount in a source currency and sees
 * the converted amount plus a one-unit rate in a target currency. The fragment sends typed amounts
 * and picker choices to its view model and redraws itself from that model's LiveData streams. The
 * loaded currency list is what both bottom-sheet pickers offer. Loading starts here only when the
 * network is reported available; the error layout's retry button requests it again.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesCalculateFragment : BaseFragment<CurrencyRatesCalculateViewModel, FragmentCurrencyRatesCalculateBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_currency_rates_calculate

    override val viewModel: Lazy<CurrencyRatesCalculateViewModel>
        get() = viewModel()

    override fun bindViewModel(model: CurrencyRatesCalculateViewModel, dataBinding: FragmentCurrencyRatesCalculateBinding) {
        model.sendCalculateCurrencyRateEvent()
        dataBinding.clFromCurrencyContainer.click { showFromCurrencyPicker() }
        dataBinding.clToCurrencyContainer.click { showToCurrencyPicker() }
        dataBinding.layoutErrorForeignCurrencies.apply {
            tvTryAgain.click {
                model.getPreLoginCurrencies()
            }
        }
        dataBinding.apply {
            edFromExchange.setGravity(Gravity.CENTER_VERTICAL or Gravity.END)
            // Only the source field takes input, as a Double; the target field is filled by the
            // exchangeCalculateLiveData observer. The currencyItem argument is ignored.
            edFromExchange.amountChangeListener = { amount, currencyItem ->
                model.onAmountChanged(amount.toDouble())
            }
        }
        observeLiveData()
        // Without a network the list is not requested here, so both pickers stay inert until retry
        // succeeds, because they return early while foreignCurrenciesLiveData has no value.
        if (model.networkProvider.isNetworkAvailable())
            model.getPreLoginCurrencies()
    }

    private fun observeLiveData() {
        val model = vModel()
        val dataBinding = binding
        observe(model.exchangeCalculateLiveData) { amount ->
            dataBinding.apply {
                edToExchange.setText(
                    amount.toMoneyFormatWithoutCurrency(requireContext())
                )
            }
        }
        observe(model.exchangeCalculateSingleLiveData) { amount ->
            dataBinding.apply {
                // orEmpty keeps the text building before a currency is chosen, leaving the code
                // blank in the rate line.
                val targetCurrency = model.currencyTo.value?.code.orEmpty()
                val exchangeTo = amount.toMoneyFormat(requireContext(), targetCurrency)
                val base = model.currencyFrom.value?.code.orEmpty()
                // With base EUR this reads " 1 EUR = " followed by the amount as toMoneyFormat
                // renders it for the target code. The leading space is part of the string.
                tvExchangeValue.text = " 1 $base = $exchangeTo"
            }
        }
        observe(model.currencyFrom) { currencyFrom ->
            dataBinding.apply {
                tvCurrencyFromSymbol.text = currencyFrom.code
                tvCurrencyFromTitle.text = currencyFrom.name
                imgCurrencyFromFlag.loadCircleImage(currencyFrom.imagePath)
            }
        }
        observe(model.currencyTo) { currencyTo ->
            dataBinding.apply {
                tvCurrencyToSymbol.text = currencyTo.code
                tvCurrencyToTitle.text = currencyTo.name
                imgCurrencyToFlag.loadCircleImage(currencyTo.imagePath)
            }
        }
        // When the currency list arrives, the stored amount, or 0.0 if there is none, is written
        // back into the input. Going through toString gives a BigDecimal of the decimal text, so
        // 0.1 stays 0.1 and does not become the binary expansion that BigDecimal(double) yields.
        observe(model.foreignCurrenciesLiveData) {
            dataBinding.apply {
                edFromExchange.setAmount(
                    BigDecimal((model.amountValue.value ?: 0.0).toString()),
                    true,
                )
            }
        }
        observe(model.errorForeignCurrenciesLiveData) { errorState ->
            dataBinding.apply {
                setErrorViewState(errorState)
            }
        }
    }

    private fun showFromCurrencyPicker() {
        val model = vModel()
        // Tapping before the currency list has loaded does nothing.
        val items = model.foreignCurrenciesLiveData.value ?: return
        // model.indexFrom sets the preselected row, and selectFromCurrency writes the chosen index
        // back so the next opening starts there.
        BottomSheetPickerDialog.newInstance(
            items,
            { inflater, parent -> createFromCurrencyItemView(inflater, parent) },
            { item, view, isEnabled -> bindFromCurrencyItem(item, view, isEnabled) },
            { index, selectedProduct -> selectFromCurrency(model, index, selectedProduct) },
            model.indexFrom,
            localizedText(R.string.currency_selection)
        ).show(parentFragmentManager, null)
    }

    private fun createFromCurrencyItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_currency, parent, false)
    }

    private fun bindFromCurrencyItem(item: Currency, view: View, isEnabled: Boolean) {
        val currencyTxt = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.txt_currency)
        val imgFlag = view.findViewById<ImageView>(al.com.bkt.mobile.R.id.img_flag)
        currencyTxt.text = item.code
        // Items the dialog reports as disabled are drawn at half opacity.
        currencyTxt.alpha = if (isEnabled) 1f else 0.5f
        imgFlag.loadCircleImage(item.imagePath)
    }

    private fun selectFromCurrency(model: CurrencyRatesCalculateViewModel, index: Int, selectedProduct: Currency) {
        // The index is saved alongside the currency change so the view model and the picker agree
        // on the current source row.
        model.indexFrom = index
        model.onCurrencyFromChanged(selectedProduct)
    }


    /**
     * Mirrors showFromCurrencyPicker, but it reads and writes indexTo and reports the choice
     * through onCurrencyToChanged.
     */
    private fun showToCurrencyPicker() {
        val model = vModel()
        val items = model.foreignCurrenciesLiveData.value ?: return
        BottomSheetPickerDialog.newInstance(
            items,
            { inflater, parent -> createToCurrencyItemView(inflater, parent) },
            { item, view, isEnabled -> bindToCurrencyItem(item, view, isEnabled) },
            { index, selectedProduct -> selectToCurrency(model, index, selectedProduct) },
            model.indexTo,
            localizedText(R.string.currency_selection)
        ).show(parentFragmentManager, null)
    }

    private fun createToCurrencyItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_currency, parent, false)
    }

    /**
     * Binds a row exactly as bindFromCurrencyItem does, showing the code and the round flag image,
     * with disabled rows dimmed to 0.5 alpha.
     */
    private fun bindToCurrencyItem(item: Currency, view: View, isEnabled: Boolean) {
        val currencyTxt = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.txt_currency)
        val imgFlag = view.findViewById<ImageView>(al.com.bkt.mobile.R.id.img_flag)
        currencyTxt.text = item.code
        currencyTxt.alpha = if (isEnabled) 1f else 0.5f
        imgFlag.loadCircleImage(item.imagePath)
    }

    /**
     * Stores the target index so the next opening of the target picker starts on this row, then
     * hands the currency to the view model, which updates currencyTo and its observers.
     */
    private fun selectToCurrency(model: CurrencyRatesCalculateViewModel, index: Int, selectedProduct: Currency) {
        model.indexTo = index
        model.onCurrencyToChanged(selectedProduct)
    }

}
