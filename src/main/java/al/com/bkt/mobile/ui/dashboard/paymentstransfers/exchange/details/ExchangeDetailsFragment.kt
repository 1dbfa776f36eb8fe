/*
 * Runs the currency exchange details screen: it hands the navigation arguments to
 * ExchangeDetailsViewModel, binds the layout and connects the account pickers, balance input and
 * description field to that view model. User input moves from the views' LiveData into view model
 * setters. View model LiveData moves back to refill the pickers, show load errors, show the
 * converted amount and flag invalid amounts. Validation and rate results end in navigation to the
 * confirmation or preferential rate screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeDetailsFragment :
    BaseFragment<ExchangeDetailsViewModel, FragmentCurrencyExchangeDetailsBinding>() {

    private val navArgs: ExchangeDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_currency_exchange_details

    /**
     * Each read builds a new Koin lazy delegate, but the instance it resolves comes from the
     * fragment's ViewModelStore, so it is the same view model every time.
     */
    override val viewModel: Lazy<ExchangeDetailsViewModel> get() {
        return viewModel<ExchangeDetailsViewModel>()
    }

    override fun bindViewModel(
        viewModel: ExchangeDetailsViewModel,
        dataBinding: FragmentCurrencyExchangeDetailsBinding
    ) {
        // Runs before the component setup below, so the view model already holds the exchange type
        // and both currencies when currenciesList and selectedCurrencyIndex are read.
        viewModel.initArguments(
            navArgs.exchangeType,
            navArgs.buyingCurrency,
            navArgs.sellingCurrency
        )

        dataBinding.vm = viewModel
        // Balance checks started by the component run in the view model's scope, which is
        // cancelled when the view model is cleared rather than when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(viewModel.viewModelScope)

        dataBinding.balanceInputComponent.setCurrencies(
            viewModel.currenciesList,
            localizedText(R.string.currency),
            childFragmentManager,
            viewModel.selectedCurrencyIndex
        )

        dataBinding.etDescription.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.description = input
            }
        }
        // Retry clears the error layout, shows the picker again and reloads the source accounts.
        dataBinding.layoutErrorAccountFrom.ivTryAgain.click {
            dataBinding.layoutErrorAccountFrom.errorViewState = null
            dataBinding.accountFrom.visible()

            viewModel.getFromAccounts()
        }

        // Same retry steps for the destination accounts.
        dataBinding.layoutErrorAccountTo.ivTryAgain.click {
            dataBinding.layoutErrorAccountTo.errorViewState = null
            dataBinding.accountTo.visible()

            viewModel.getToAccounts()
        }

        // Next never navigates by itself; in this fragment, navigation happens only in the
        // validateAmountLiveData, exchangeRateLiveData and validateModifyAmountLiveData observers.
        dataBinding.btnNext.click {
            viewModel.validateAmount()
        }

        observeViewModel(viewModel)
    }

    private fun observeViewModel(viewModel: ExchangeDetailsViewModel) {
        // Captured once, so every observer below uses the same binding instance.
        val dataBinding = binding

        // Preselects the entry equal to selectedFromAccount. If that account is absent from the
        // new list, indexOf returns -1, and that value is passed to setAccounts unchanged.
        observe(viewModel.fromAccountsLiveData) {
            dataBinding.accountFrom.setAccounts(
                it,
                localizedText(R.string.text_from),
                childFragmentManager,
                it.indexOf(viewModel.selectedFromAccount)
            )
        }

        observe(viewModel.errorFromAccountsLiveData) {
            showFromError(it)
        }

        observe(viewModel.toAccountsLiveData) {
            dataBinding.accountTo.setAccounts(
                it,
                localizedText(R.string.text_to),
                childFragmentManager,
                it.indexOf(viewModel.selectedToAccount)
            )
        }

        observe(viewModel.errorToAccountsLiveData) {
            showToError(it)
        }

        // Picker selections reach the view model only as account ids.
        observe(dataBinding.accountFrom.selectedAccountLiveData) {
            onFromAccountSelected(it, viewModel)
        }

        observe(dataBinding.accountTo.selectedAccountLiveData) {
            onToAccountSelected(it, viewModel)
        }

        observe(viewModel.dataForAutoCheckBalance) {
            onAutoCheckBalanceDataChanged(it)
        }

        observe(dataBinding.balanceInputComponent.amountLiveData) {
            onAmountEntered(it, viewModel)
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            onCheckBalanceStatusChanged(it, viewModel)
        }

        observe(dataBinding.balanceInputComponent.selectedCurrencyLiveData) {
            onCurrencySelected(it, viewModel)
        }

        observe(viewModel.validateAmountLiveData) {
            onValidateAmountResult(it, viewModel)
        }

        observe(viewModel.exchangeRateLiveData) {
            onExchangeRateReceived(it, viewModel)
        }

        observe(viewModel.validateModifyAmountLiveData) {
            onModifyAmountValidated(it)
        }

        observe(viewModel.currentConversionAmount) {
            showConvertedAmount(it, viewModel)
        }

    }

    private fun showFromError(errorViewState: ErrorViewState) {
        binding.setFromErrorViewState(errorViewState)
    }

    private fun showToError(errorViewState: ErrorViewState) {
        binding.setToErrorViewState(errorViewState)
    }

    private fun onFromAccountSelected(
        selectedAccount: SelectedAccount,
        model: ExchangeDetailsViewModel
    ) {
        model.setSelectedFromAccount(selectedAccount.account.accountId)
    }

    private fun onToAccountSelected(
        selectedAccount: SelectedAccount,
        model: ExchangeDetailsViewModel
    ) {
        model.setSelectedToAccount(selectedAccount.account.accountId)
    }

    private fun onAutoCheckBalanceDataChanged(data: CheckBalanceData) {
        binding.balanceInputComponent.setCheckBalanceData(data)
    }

    private fun onAmountEntered(amount: BigDecimal, model: ExchangeDetailsViewModel) {
        model.onAmountEntered(amount.toDouble())
    }

    private fun onCheckBalanceStatusChanged(status: CheckBalanceStatus, model: ExchangeDetailsViewModel) {
        model.onCheckBalanceStatusChanged(status)
    }

    private fun onCurrencySelected(currency: SelectedCurrency, model: ExchangeDetailsViewModel) {
        model.selectedCurrency = currency
    }

    /**
     * A true result asks the view model to calculate the rate. A false result sends the details
     * event and goes straight to confirmation.
     */
    private fun onValidateAmountResult(
        isValid: Boolean,
        model: ExchangeDetailsViewModel
    ) {
        if (isValid) {
            model.calculateRate()
        } else {
            model.sendExchangeDetailsEvent()
            navigateToExchangeConfirmation()
        }
    }

    /**
     * Any rate response sends the details event and opens the preferential rate info screen. The
     * values shown there are read from the view model, not from exchangeRate.
     */
    private fun onExchangeRateReceived(exchangeRate: ExchangeRateResponse, model: ExchangeDetailsViewModel) {
        model.sendExchangeDetailsEvent()
        navigateToPreferentialRateInfo()
    }

    /**
     * A rejected modified amount keeps the user on this screen and puts the balance input into an
     * error state showing the preferential-rate message.
     */
    private fun onModifyAmountValidated(isValid: Boolean) {
        if (isValid) {
            navigateToExchangeConfirmation()
        } else {
            binding.balanceInputComponent.setState(BalanceInputViewState.Error(
                localizedText(R.string.preferential_exchange_rate_error)
            ))
        }
    }

    /**
     * The converted figure is labelled with the view model's amountCurrency, not with a currency
     * taken from the conversion.
     */
    private fun showConvertedAmount(convertedAmount: ExchangeConversion, viewModel: ExchangeDetailsViewModel) {
        binding.txtSellingAmount.setAmount(convertedAmount.convertedAmount, viewModel.amountCurrency)
    }

    /**
     * reviewItem is read at the moment of navigation, so it reflects the view model's state at
     * that point.
     */
    private fun navigateToExchangeConfirmation() {
        findNavController().navigate(
            ExchangeDetailsFragmentDirections.actionToExchangeConfirmation(
                vModel().reviewItem
            )
        )
    }

    /**
     * The title fills the exchange_rate_format string with firstCurrency and with the rate
     * formatted as money in secondCurrency with 2 decimals.
     */
    private fun navigateToPreferentialRateInfo() {
        val viewModel = vModel()
        findNavController().navigate(
            ExchangeDetailsFragmentDirections.actionCurrencySelectionDetailsFragmentToPreferentialRateInformation(
                String.format(
                    getString(R.string.exchange_rate_format), viewModel.firstCurrency,
                    viewModel.rate.toMoneyFormat(requireContext(), viewModel.secondCurrency, 2)
                ),
                viewModel.preferentialRateInfoItem
            )
        )
    }
}
