/*
 * Drives the amount step of an instant payment. It hands the navigation arguments to the view
 * model, loads the accounts, and wires the amount field, details field, account picker and date
 * picker to view model callbacks. View model LiveData is reflected back into the layout.
 * bindViewModel registers every observer first, then calls sendInstantPaymentDetails and
 * initialize, and only after initialize copies easyAddress and searchValue into the binding. The
 * Next button's enabled state comes from validationEvent, but handleAmountChanged can also disable
 * it directly. Tapping Next navigates to the confirmation screen with the model built by
 * getConfirmationModel.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAmountBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount

import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.seldalia.uicomponents.amount.AmountInputView

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAmountFragment : BaseFragment<InstantPaymentAmountViewModel, FragmentInstantPaymentAmountBinding>() {

    /**
     * Reads the arguments passed to this fragment through the navigation graph.
     */
    private val navArgs: InstantPaymentAmountFragmentArgs by navArgs()
    /**
     * The getter builds a fresh Koin viewModel delegate on every read of the property.
     */
    override val viewModel: Lazy<InstantPaymentAmountViewModel>
        get() = viewModel<InstantPaymentAmountViewModel>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount

    override fun bindViewModel(model: InstantPaymentAmountViewModel, dataBinding: FragmentInstantPaymentAmountBinding) {
        // Observers are attached before getAccounts is called below, so the account list and any
        // load error reach the picker and the error view.
        observeViewModel(model, dataBinding)
        model.sendInstantPaymentDetails()
        with(navArgs) {
            // easyAddress and searchValue are read back from the model below, so initialize must
            // run before those binding assignments.
            model.initialize(easyAddress, searchValue, searchType)
        }
        dataBinding.easyAddress = model.easyAddress
        dataBinding.searchAddress = model.searchValue.toString()
        dataBinding.datePicker.setDisplayDateSummaryShown(false)
        // The date picker starts on today and hides its summary line.
        dataBinding.datePicker.selectToday(requireContext())
        model.getAccounts()

        dataBinding.tvCurrencyValue.text = model.currency
        // The currency item passed by the field is not forwarded; only the amount reaches the
        // model.
        dataBinding.edtAmount.setAmountChangeListener { amount, currency ->
            handleAmountChanged(model, dataBinding, amount, currency)
        }
        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsEntered(input)
            }
        })
        // Tapping retry on the account error view reloads the accounts.
        dataBinding.errorAccounts.ivTryAgain.click {
            retryAccountLoad(dataBinding, model, it)
        }
        dataBinding.btnNext.click {
            navigateToConfirmation(this, model, it)
        }
    }

    private fun observeViewModel(model: InstantPaymentAmountViewModel, dataBinding: FragmentInstantPaymentAmountBinding) {
        observe(model.accountListLiveData) {
            showAccounts(dataBinding, this, model, it)
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            handleAccountSelected(model, it)
        }
        observe(model.accountListErrorLiveData) {
            showAccountError(dataBinding, it)
        }
        observe(model.overdraftUsageLiveData) {
            showOverdraftInfo(dataBinding, it)
        }
        observe(model.amountNotEnoughLiveData) {
            showAmountError(dataBinding, it)
        }
        observe(dataBinding.datePicker.dateSelectionLiveData) {
            handleDateSelected(model, it)
        }
        observe(model.validationEvent) {
            updateNextButton(dataBinding, it)
        }
    }

    /**
     * The BigDecimal is converted to Double before it reaches the model, so values beyond double
     * precision are rounded. For example, 1234.56 arrives as the double 1234.56.
     */
    private fun handleAmountChanged(
        viewModel: InstantPaymentAmountViewModel, binding: FragmentInstantPaymentAmountBinding,
        amount: BigDecimal,
        item: AmountInputView.CurrencyItem?
    ) {
        viewModel.onAmountChanged(amount.toDouble())
        // No amount entered: hide the hints and keep Next disabled
        if (viewModel.isAmountEntered().not()) {
            binding.tvAmountConversionInfo.gone()
            binding.tvOverdraftInfo.gone()
            binding.tvAmountError.gone()
            // This sets the button directly, apart from validationEvent. A later validation
            // emission can enable it again.
            binding.btnNext.isEnabled = false
        }
    }

    private fun retryAccountLoad(binding: FragmentInstantPaymentAmountBinding, viewModel: InstantPaymentAmountViewModel, retryButton: ImageView) {
        // The picker shows its loading state before the reload request is made.
        binding.accountPicker.startLoading()
        viewModel.onAccountRetryClicked()
    }

    private fun navigateToConfirmation(fragment: InstantPaymentAmountFragment, viewModel: InstantPaymentAmountViewModel, button: AppButton) {
        fragment.findNavController().navigate(
            InstantPaymentAmountFragmentDirections.actionInstantPaymentAmountFragmentToInstantPaymentTransferConfirmationFragment(
                viewModel.getConfirmationModel()
            )
        )
    }

    private fun showAccounts(
        binding: FragmentInstantPaymentAmountBinding,
        fragment: InstantPaymentAmountFragment,
        viewModel: InstantPaymentAmountViewModel, accounts: List<AccountModel>
    ) {
        // The list is copied into a MutableList for setAccounts. selectedAccountIndex is passed so
        // the picker keeps the earlier choice when the list is delivered again.
        binding.accountPicker.setAccounts(
            accounts.toMutableList(),
            fragment.localizedText(R.string.account_selection),
            fragment.childFragmentManager,
            viewModel.selectedAccountIndex
        )
    }

    private fun handleAccountSelected(viewModel: InstantPaymentAmountViewModel, selectedAccount: SelectedAccount) {
        // Only the account id of the picked account is forwarded to the model.
        viewModel.onAccountSelected(selectedAccount.account.accountId)
    }

    private fun showAccountError(binding: FragmentInstantPaymentAmountBinding, errorViewState: ErrorViewState) {
        binding.accountErrorViewState = errorViewState
    }

    private fun updateNextButton(binding: FragmentInstantPaymentAmountBinding, enabled: Boolean) {
        binding.btnNext.isEnabled = enabled
    }

    private fun showOverdraftInfo(binding: FragmentInstantPaymentAmountBinding, overdraftInfo: OverdraftUsageInfo) {
        // The message text is set even when the view is hidden because isUsed is false.
        binding.tvOverdraftInfo.isVisible(overdraftInfo.isUsed)
        binding.tvOverdraftInfo.text = overdraftInfo.message
    }

    /**
     * A null message clears and hides the error. A non-null one shows the error and hides the
     * conversion and overdraft hints, so only the error is visible.
     */
    private fun showAmountError(binding: FragmentInstantPaymentAmountBinding, errorMessage: String?) {
        binding.tvAmountError.isVisible = errorMessage != null
        binding.tvAmountError.text = errorMessage
        if (errorMessage != null) {
            binding.tvAmountConversionInfo.gone()
            binding.tvOverdraftInfo.gone()
        }
    }

    private fun handleDateSelected(viewModel: InstantPaymentAmountViewModel, date: String) {
        // The date arrives as the String emitted by the picker's dateSelectionLiveData.
        viewModel.onDateSelected(date)
    }
}
