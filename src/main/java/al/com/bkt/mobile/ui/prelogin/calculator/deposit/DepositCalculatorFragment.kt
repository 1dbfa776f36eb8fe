/*
 * Runs a deposit calculator screen that collects an amount, a start date and a currency and hands
 * them to a view model shared with the host activity. bindViewModel first registers the LiveData
 * observers, then sets up the date picker and the listeners. Amount edits are stored on the view
 * model as they happen. A calculate click checks that amount, copies the chosen date and currency
 * into the view model and starts the calculation. The result comes back through an observer, which
 * opens the result activity. Currency data and currency errors flow from the view model into the
 * picker and error view, and a retry tap requests the currencies again.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.deposit

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import android.widget.ImageView
import com.seldalia.uicomponents.amount.AmountInputView
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DepositCalculatorFragment :
    NavigationFragment<CalculatorViewModel, FragmentDepositCalculatorBinding>() {
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_deposit_calculator

    /**
     * Resolved through Koin's activity scope, so any fragment of the same activity that asks for
     * it gets this same view model and its fields.
     */
    override val viewModel: Lazy<CalculatorViewModel>
        get() = activityViewModel<CalculatorViewModel>()

    private val currencyMapper: CurrencyMapper by inject()

    /**
     * Method to init observer.
     *
     * @param model Calculator View Model
     **/
    fun initObserver(model: CalculatorViewModel) {
        // On each emission the picker is rebuilt from the mapped list, and the view model's
        // selected index is applied as the preselection.
        observe(model.getCurrenciesLiveData()) { list ->
            binding.currencyPicker.setCurrencies(
                currencyMapper.listMap(list),
                localizedText(R.string.currency),
                childFragmentManager,
                model.getIndexOfSelectedCurrency()
            )
        }

        observe(model.getErrorCurrenciesLiveData()) { errorViewState ->
            binding.currencyErrorViewState = errorViewState
        }

        // Every calculated result emitted here triggers navigation, so the result screen opens
        // once per successful calculateDeposit call.
        observe(model.getCalculateDepositLiveData()) { result ->
            openCalculatorResult(model, result)
        }
    }

    /**
     * Binds ViewModel and its data to Views.
     *
     * @param model Calculator View Model
     * @param dataBinding Layout binding for this view
     */
    override fun bindViewModel(
        model: CalculatorViewModel, dataBinding: FragmentDepositCalculatorBinding
    ) {
        initObserver(model)
        // Initialize the date picker
        dataBinding.datepicker.apply {
            manager = childFragmentManager
            addDatePickerShadow()
            selectToday(requireContext())
            // Dates before today are not selectable, and the upper bound is whatever
            // getDefaultNextYearDate returns for 10.
            setRangeOfSelectableDate(
                Today(requireContext()).startDate,
                model.getDefaultNextYearDate(10),
                localizedText(R.string.date_range_error)
            )
        }
        dataBinding.currencyPicker.setShowCurrencyCodeInPreview(true)

        // Set on amount change listener
        dataBinding.edtAmount.amountChangeListener = { amount, currencyItem ->
            onDepositAmountChanged(model, dataBinding, amount, currencyItem)
        }

        // Set on retry currencies
        dataBinding.layoutErrorCurrencies.ivTryAgain.click {
            onRetryCurrenciesClicked(model, it)
        }

        // Set on click listener
        dataBinding.btnCalculate.click {
            this.onCalculateClicked(model, dataBinding, this, it)
        }
    }

    /**
     * Callback that handles the deposit amount change.
     */
    private fun onDepositAmountChanged(
        viewModel: CalculatorViewModel,
        binding: FragmentDepositCalculatorBinding,
        amount: BigDecimal,
        currencyItem: AmountInputView.CurrencyItem?
    ) {
        // The click handler reads the amount later from the view model rather than from the input
        // view.
        viewModel.depositAmount = amount.toDouble()

        // Removes the invalid-amount error as soon as the user edits the field again.
        binding.edtAmount.clearError()
    }

    /**
     * Callback that handles the retry currencies button click.
     */
    private fun onRetryCurrenciesClicked(viewModel: CalculatorViewModel, view: ImageView) {
        viewModel.getCurrencies()
    }

    /**
     * Callback that handles the calculate deposit button click.
     */
    private fun onCalculateClicked(
        viewModel: CalculatorViewModel,
        binding: FragmentDepositCalculatorBinding,
        fragment: DepositCalculatorFragment,
        view: AppButton
    ) {
        // A null amount (nothing entered yet) or exactly 0.0 stops the calculation. For example,
        // typing 0 shows the error and leaves the date, currency and calculation untouched.
        if (viewModel.depositAmount == null || viewModel.depositAmount == 0.0) {
            binding.edtAmount.setError(localizedText(R.string.error_invalid_amount))
            return
        }
        // Only the first entry of unformattedDate is used, and it is formatted without a time
        // part.
        viewModel.depositDate =
            binding.datepicker.unformattedDate[0].formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
        // If no currency has been selected, an empty code is stored instead of null.
        viewModel.depositCurrency = binding.currencyPicker.selectedCurrencyLiveData.value?.currency?.code ?: ""

        // No result is returned here; the outcome arrives through getCalculateDepositLiveData,
        // which is observed in initObserver.
        viewModel.calculateDeposit()
    }

    /**
     * Method to open the calculator result screen.
     *
     * @param model Calculator View Model
     * @param deposit Deposit calculated
     */
    private fun DepositCalculatorFragment.openCalculatorResult(model: CalculatorViewModel, deposit: CalculatedDeposit) {
        // Passes the currency code that was stored on the view model at the time of the click.
        navigate(
            CalculatorResultActivity.callingIntent(
                requireContext(),
                calculatedDeposit = deposit,
                depositCurrency = model.depositCurrency
            )
        )
    }
}
