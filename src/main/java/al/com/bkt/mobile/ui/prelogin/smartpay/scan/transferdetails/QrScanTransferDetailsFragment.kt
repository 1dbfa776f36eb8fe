/*
 * Collects the details of a transfer to a scanned QR payee: the payee shown from the scan data,
 * the source account, the amount, balance checks and a description. It uses the activity's shared
 * QrScanTransferViewModel. Data moves both ways. View-model LiveData feeds the account picker, the
 * recipient views and the balance components, while the picker selection, the entered amount and
 * the balance-check statuses are sent back to the view model. On Next, the selected account,
 * description and success-button name are packed into a QrScanTransferSummary and passed to the
 * summary fragment.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.math.BigDecimal

class QrScanTransferDetailsFragment :
    BaseFragment<QrScanTransferViewModel, FragmentSmartpayQrScanTransferDetailsBinding>() {

    /**
     * These arguments come from the activity intent extras, which the activity passes through
     * setGraph.
     */
    private val args: QrScanTransferDetailsFragmentArgs by navArgs()

    @LayoutRes
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details

    override val viewModel: Lazy<QrScanTransferViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: QrScanTransferViewModel,
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding
    ) {
        dataBinding.vm = model
        with(dataBinding) {
            // Both balance components run their checks in the view model's scope, so those checks
            // are tied to the shared view model rather than to this fragment's view.
            balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
            balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        }

        // This seeds the view model with the scanned payee. The recipient views are filled later
        // through qrScanLiveData, once observeViewModel registers.
        model.setInitialData(args.scanData)

        dataBinding.btnNext.setOnClickListener { navigateToSummary(model, this, it) }

        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setInputDescription(input)
            }
        })

        // Retry asks the view model to load the accounts again. The result comes back through
        // accountsLiveData or errorAccountsLiveData.
        dataBinding.layoutErrorAccounts.ivTryAgain.setOnClickListener { reloadAccounts(model, it) }

        observeViewModel(model, dataBinding)
    }

    private fun reloadAccounts(model: QrScanTransferViewModel, view: View) {
        model.loadAccounts()
    }

    private fun navigateToSummary(
        model: QrScanTransferViewModel,
        fragment: QrScanTransferDetailsFragment,
        view: View
    ) {
        // This requires an account to be selected first. A null selectedAccount throws here.
        val selectedAccount = model.selectedAccount!!
        val description = model.description
        val successPageButtonName = args.successPageButtonName
        // The summary carries only the account, the description and the button name. The amount
        // and the scan data stay in the shared view model, where the summary fragment can read
        // them from the same instance.
        val summary = QrScanTransferSummary(selectedAccount, description, successPageButtonName)
        val direction = QrScanTransferDetailsFragmentDirections
            .actionQrScanTransferDetailsFragmentToQrScanTransferSummaryFragment(summary)
        findNavController().navigate(direction)
    }

    private fun observeViewModel(
        model: QrScanTransferViewModel,
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding
    ) {

        observe(model.accountsLiveData) {
            showAccounts(dataBinding, this, model, model, it)
        }

        // A picker choice is passed to the view model by account id only, so the view model
        // resolves the full account itself.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            handleAccountSelected(model, it)
        }

        observe(model.errorAccountsLiveData) {
            showAccountsError(dataBinding, it)
        }

        observe(model.qrScanLiveData) {
            showScanDetails(dataBinding, this, it)
        }

        // The label balance check follows a loop. The view model supplies the data, the component
        // runs the check, and its status is reported back through the next observer. The input
        // component below follows the same loop.
        observe(model.labelDataForAutoCheckBalance) {
            bindLabelCheckBalanceData(dataBinding, it)
        }

        observe(dataBinding.balanceLabelComponent.checkBalanceStatusLiveData) {
            handleLabelCheckBalanceStatus(model, it)
        }

        observe(model.inputDataForAutoCheckBalance) {
            bindAutoCheckBalanceData(dataBinding, it)
        }

        // Each amount the user enters is passed on as a Double.
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            handleAmountEntered(model, it)
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            handleInputCheckBalanceStatus(model, it)
        }
    }

    private fun bindAutoCheckBalanceData(
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding,
        data: CheckBalanceData
    ) {
        dataBinding.balanceInputComponent.setCheckBalanceData(data)
    }

    private fun handleAmountEntered(
        model: QrScanTransferViewModel,
        amount: BigDecimal
    ) {
        model.onAmountEntered(amount.toDouble())
    }

    private fun handleInputCheckBalanceStatus(
        model: QrScanTransferViewModel,
        status: CheckBalanceStatus
    ) {
        model.onInputCheckBalanceStatusChanged(status)
    }

    private fun showAccounts(
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding,
        fragment: QrScanTransferDetailsFragment,
        viewModel: QrScanTransferViewModel,
        model: QrScanTransferViewModel,
        accounts: List<AccountModel>
    ) {
        // The preselected index is looked up in viewModel.getAccounts(), not in the emitted list.
        // indexOf yields -1 when no account is selected or the selected account is not in that
        // list.
        dataBinding.accountPicker.setAccounts(
            accounts.toMutableList(),
            fragment.localizedText(R.string.account_selection),
            fragment.childFragmentManager,
            viewModel.getAccounts().indexOf(model.selectedAccount)
        )
    }

    private fun handleAccountSelected(
        model: QrScanTransferViewModel,
        selectedAccount: SelectedAccount
    ) {
        model.setSelectedAccount(selectedAccount.account.accountId)
    }

    private fun showAccountsError(
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding,
        state: ErrorViewState
    ) {
        dataBinding.errorAccounts = state
    }

    private fun showScanDetails(
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding,
        fragment: QrScanTransferDetailsFragment,
        details: QrScanDetails
    ) {
        with(dataBinding) {
            // The payee is the owner of the scanned code, so its "from" fields fill the "To"
            // views. The avatar is built from the name alone, with an UNDEFINED gender.
            ivToIcon.setUser(ProfileImageView.User(details.fromName, "", ProfileImageView.Gender.UNDEFINED))
            tvToName.text = details.fromName
            // The key/value rows show exactly two pairs: the IBAN and then the customer number,
            // with labels localized through the fragment.
            kvlToInfo.values = (
                listOf(
                    Pair(fragment.localizedText(R.string.iban), details.fromIban),
                    Pair(
                        fragment.localizedText(R.string.customer_number),
                        details.fromCustomerNumber
                    )
                )
            )
        }
    }

    private fun bindLabelCheckBalanceData(
        dataBinding: FragmentSmartpayQrScanTransferDetailsBinding,
        data: LabelCheckBalanceData
    ) {
        dataBinding.balanceLabelComponent.setCheckBalanceData(data)
    }

    private fun handleLabelCheckBalanceStatus(
        model: QrScanTransferViewModel,
        status: CheckBalanceStatus
    ) {
        model.onLabelCheckBalanceStatusChanged(status)
    }
}
