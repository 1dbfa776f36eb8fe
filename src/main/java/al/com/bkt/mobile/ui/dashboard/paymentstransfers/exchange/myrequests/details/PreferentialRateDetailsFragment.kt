/*
 * Shows the details of one preferential exchange rate request, picked by the rateId navigation
 * argument, and lets the user edit the amount and go on to confirmation. bindViewModel hands the
 * rate id to the view model and gives the balance input component the view model's coroutine scope
 * before any observer is registered. After that, initObservers links each view model LiveData,
 * plus the component's amount and balance-check status, to one handler. These handlers send user
 * input back to the view model and draw its results. When the rate details load,
 * populateRateDetails fills the screen from the view model's rateItem, and the request's status
 * code decides which parts can be edited.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.databinding.FragmentPreferentialRateDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateStatus
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.text.SpannableStringBuilder

import androidx.core.text.bold
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferentialRateDetailsFragment:
    NavigationFragment<PreferentialRateDetailsViewModel, FragmentPreferentialRateDetailsBinding>() {
    private val args by navArgs<PreferentialRateDetailsFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_preferential_rate_details

    /**
     * The rate id reaches the view model before observers attach. Balance checks run in
     * viewModelScope, so they are cancelled when the view model is cleared, not when this view is
     * destroyed.
     */
    override fun bindViewModel(model: PreferentialRateDetailsViewModel, dataBinding: FragmentPreferentialRateDetailsBinding) {
        binding.vm = model
        model.setArgument(args.rateId)
        binding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        binding.btnNext.click { next(it) }
        handleBackPressedOnDeeplink(viewLifecycleOwner)

        initObservers(model, dataBinding)
    }

    /**
     * Each observer forwards to one handler. Handlers declared as extensions on the binding run
     * with dataBinding as their receiver, through the surrounding with block.
     */
    fun initObservers(model: PreferentialRateDetailsViewModel, dataBinding: FragmentPreferentialRateDetailsBinding) {
        with(dataBinding) {

            observe(model.fromAccountLiveData) {
                onFromAccountChanged(it)
            }
            observe(model.toAccountLiveData) {
                onToAccountChanged(it)
            }
            observe(model.validateModifyAmountLiveData) {
                onModifyAmountResult(it)
            }
            observe(model.amountApprovedAfterValidation) {
                onApprovedAmountReceived(it)
            }
            observe(model.dataForAutoCheckBalance) {
                onAutoCheckBalanceData(it)
            }
            observe(balanceInputComponent.amountLiveData) {
                onAmountEntered(model, it)
            }
            observe(balanceInputComponent.checkBalanceStatusLiveData) {
                onCheckBalanceStatusChanged(model, it)
            }
            observe(model.validateModifyAmountError) {
                onAmountValidationError(model, it)
            }
            observe(model.rateDetailsSuccessFull) {
                onRateDetailsSuccess(model, it)
            }
            observe(model.errorRateDetailsLiveData) {
                onRateDetailsError(it)
            }
            observe(model.errorFromAccountDetailLiveData) {
                onFromAccountError(it)
            }
            observe(model.errorToAccountDetailLiveData) {
                onToAccountError(it)
            }
            observe(model.remainingTime) {
                showRemainingTime(it)
            }
        }
    }

    /**
     * Produces "<localized label>: <time>" with only the time part in bold, and rebuilds it on
     * every remainingTime emission.
     */
    private fun FragmentPreferentialRateDetailsBinding.showRemainingTime(time: String) {
        tvTimer.text = SpannableStringBuilder(localizedText(R.string.remaining_time))
            .append(": ")
            .bold { append(time) }
    }

    private fun FragmentPreferentialRateDetailsBinding.onFromAccountError(error: ErrorViewState) {
        layoutErrorAccountFrom.setErrorViewState(error)
    }

    private fun FragmentPreferentialRateDetailsBinding.onToAccountError(error: ErrorViewState) {
        layoutErrorAccountTo.setErrorViewState(error)
    }

    /**
     * Every state goes to the error layout, but only an error state hides the whole grAllViews
     * group. Nothing here shows the group again.
     */
    private fun FragmentPreferentialRateDetailsBinding.onRateDetailsError(error: ErrorViewState) {
        layoutErrorRateDetails.setErrorViewState(error)
        if (error.isError()) {
            grAllViews.gone()
        }
    }

    /**
     * The Unit payload only signals success. The views are filled from the view model's rateItem
     * before the details event is sent.
     */
    private fun onRateDetailsSuccess(model: PreferentialRateDetailsViewModel, result: Unit) {
        binding.populateRateDetails()

        model.sendExchangeRateDetailsEvent()
    }

    private fun next(button: AppButton) {
        navigateToConfirmation()
    }

    /**
     * The confirmation screen gets the view model's reviewItem as its navigation argument.
     */
    private fun navigateToConfirmation() {
        findNavController().navigate(
            PreferentialRateDetailsFragmentDirections.actionPreferentialRateDetailsToPreferentialRateConfirmation(
                vModel().reviewItem
            )
        )
    }

    private fun FragmentPreferentialRateDetailsBinding.onFromAccountChanged(account: SelectedAccountModel) {
        selectedAccountFrom.setAccountData(account)
    }

    private fun FragmentPreferentialRateDetailsBinding.onToAccountChanged(account: SelectedAccountModel) {
        selectedAccountTo.setAccountData(account)
    }

    /**
     * A true validation result moves straight to confirmation. False keeps the user here and shows
     * an informational message about the edited amount.
     */
    private fun onModifyAmountResult(approved: Boolean) {
        if (approved)
            navigateToConfirmation()
        else information( R.string.preferential_exchange_edited_amount_error)
    }

    private fun FragmentPreferentialRateDetailsBinding.onApprovedAmountReceived(rate: Double) {
        showPreferentialAmount(rate)
    }

    private fun FragmentPreferentialRateDetailsBinding.onAutoCheckBalanceData(balanceData: CheckBalanceData) {
        balanceInputComponent.setCheckBalanceData(balanceData)
    }

    /**
     * The component's BigDecimal is passed as a Double. The approved-amount row is hidden until
     * onAmountValidationError decides its visibility again.
     */
    private fun FragmentPreferentialRateDetailsBinding.onAmountEntered(model: PreferentialRateDetailsViewModel, amount: BigDecimal) {
        model.onAmountEntered(amount.toDouble())
        kvPreferentialAmount.gone()
    }

    private fun onCheckBalanceStatusChanged(model: PreferentialRateDetailsViewModel, status: CheckBalanceStatus) {
        model.onCheckBalanceStatusChanged(status)
    }

    /**
     * The approved-amount row shows only when the last balance check was Success or OverdraftUsed
     * and there is no validation error. For example, Success with an error state keeps it hidden.
     * The error text is set whatever its visibility.
     */
    private fun FragmentPreferentialRateDetailsBinding.onAmountValidationError(model: PreferentialRateDetailsViewModel, error: ErrorViewState) {
        val isError = error.isError()

        val amountApprovedVisibility = (model.checkBalanceStatus is CheckBalanceStatus.Success
                || model.checkBalanceStatus is CheckBalanceStatus.OverdraftUsed) && !isError

        kvPreferentialAmount.isVisible(amountApprovedVisibility)

        // If the user has not edited the amount, the approved amount shown goes back to the
        // original toAmountApproved from the rate details.
        if (!model.amountEdited)
            showPreferentialAmount(model.rateItem.toAmountApproved)

        tvAmountNotValidError.isVisible(isError)
        tvAmountNotValidError.text = error.getErrorMessage(requireContext())
    }

    /**
     * Formats as "<rate> <currency>". With rate 1500.0 and currency "EUR" this gives "1500.0 EUR".
     * A null currency leaves the number followed by a trailing space.
     */
    private fun showPreferentialAmount(rate: Double) {
        binding.kvPreferentialAmount.valueText = "${rate.orZero()} ${vModel().preferentialRateCurrency ?: ""}"
    }

    /**
     * Sell views show toCurrency and buy views show fromCurrency. Optional text fields appear only
     * when they are non-empty.
     */
    private fun FragmentPreferentialRateDetailsBinding.populateRateDetails() {
        val rateItem = vModel().rateItem
        icArrow.visible()
        txtFrom.visible()
        txtTo.visible()

        // With a null requestedAmount the balance input keeps whatever it held before.
        rateItem.requestedAmount?.let {
            balanceInputComponent.setAmount(it.toBigDecimal(), true)
        }

        showPreferentialAmount(rateItem.toAmountApproved)

        txtSellCurrencyCode.visible()
        txtSellCurrencyCode.text = rateItem.toCurrency.code
        txtSellCurrencyName.visible()
        txtSellCurrencyName.text = rateItem.toCurrency.name
        icSellCurrencyFlag.visible()
        icSellCurrencyFlag.loadCircleImage(rateItem.toCurrency.imagePath)

        // Chooses the currency that differs from the transaction currency when fromCurrency
        // matches it. For example, from EUR, transaction EUR and to ALL picks ALL. If from is ALL
        // and the transaction is EUR, it picks ALL (fromCurrency).
        val rateAmountCurrency =
            if (rateItem.fromCurrency.code == rateItem.transactionCurrency) rateItem.toCurrency
            else rateItem.fromCurrency

        // Inside apply, this is the chosen currency code, and toMoneyFormat uses it to format
        // toAmountRequested.
        rateAmountCurrency.code.apply {

            // The selling amount appears only after the user has edited the amount.
            txtSellingAmount.isVisible(vModel().amountEdited)
            txtSellingAmount.text = rateItem.toAmountRequested.toMoneyFormat(requireContext(), this)
        }

        txtBuyCurrencyCode.visible()
        txtBuyCurrencyCode.text = rateItem.fromCurrency.code
        txtBuyCurrencyName.visible()
        txtBuyCurrencyName.text = rateItem.fromCurrency.name
        icBuyCurrencyFlag.visible()
        icBuyCurrencyFlag.loadCircleImage(rateItem.fromCurrency.imagePath)

        // The requested amount row is hidden for CONFIRMED requests. It is formatted in the
        // transaction currency, and a null amount gives an empty string.
        kvRateAmount.isVisible(rateItem.statusType != RateStatus.CONFIRMED.code)
        kvRateAmount.valueText = rateItem.requestedAmount?.toMoneyFormat(
                requireContext(),
                rateItem.transactionCurrency
            ).orEmpty()

        kvPreferentialRateDescription.isVisible(rateItem.description.isNullOrEmpty().not())
        kvPreferentialRateDescription.valueText = rateItem.description ?: ""
        kvApprovalDate.isVisible(rateItem.approvalDate.isNullOrEmpty().not())
        kvApprovalDate.valueText = rateItem.approvalDate ?: ""
        kvExecutionDate.isVisible(rateItem.executionDate.isNullOrEmpty().not())
        kvExecutionDate.valueText = rateItem.executionDate ?: ""
        kvReferenceNumber.isVisible(rateItem.referenceNumber.isNullOrEmpty().not())
        kvReferenceNumber.valueText = rateItem.referenceNumber ?: ""

        // Both conditions are needed. A null rate or a status outside
        // approvedRateVisibilityStatusCodeList hides the row even though its text is still set
        // below.
        kvPreferentialApprovedRate.isVisible(
            rateItem.approvedExchangeRate != null
                    && vModel().approvedRateVisibilityStatusCodeList.contains(rateItem.statusType)
        )

        kvPreferentialApprovedRate.valueText = "${rateItem.approvedExchangeRate}"
        // The next button and the editable amount group appear only for CONFIRMED requests, so
        // only those requests can move on to confirmation.
        btnNext.isVisible(rateItem.statusType == RateStatus.CONFIRMED.code)
        grEditableAmount.isVisible(rateItem.statusType == RateStatus.CONFIRMED.code)
    }

    /**
     * Koin's viewModel() delegate provides the instance lazily.
     */
    override val viewModel: Lazy<PreferentialRateDetailsViewModel>
        get() = viewModel()
}
