/*
 * Runs the start screen of a cardless ATM withdrawal or deposit by QR code. The user picks an
 * account and an amount and presses continue, and the view model then decides which follow-up step
 * to request. The fragment turns the view model's LiveData into UI updates, and its one-shot
 * events into activity launches for soft OTP permission, credential entry, soft OTP activation or
 * PIN entry, and QR scanning. Each activity result is passed back into a view model call, so the
 * flow loops through event, activity, result handler and the next view model call. It ends when
 * withdraw or deposit data arrives and the fragment navigates to the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseFragment
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpActivity
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity.RESULT_OK
import android.os.Build
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Holds little state of its own: account, amount and flow selections live in the view model, so
 * the pickers reopen with the view model's indexes.
 */
class QRTransactionsStartFragment : CardlessBaseFragment<QRTransactionsStartViewModel, FragmentCardlessQrTransactionsStartBinding>() {

    /**
     * Launchers are created as property initializers so they are registered while the fragment is
     * being constructed, which the Activity Result API requires. When the allow-soft-OTP screen
     * returns OK, its result handler opens credential validation.
     */
    private val allowSoftOtpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCredentialValidationResult(it)
    }

    /**
     * Receives the credential validation result, and on OK asks the view model to allocate a soft
     * OTP. The response arrives through softOtpAllocateLiveData and starts activation.
     */
    private val credentialValidationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAllowSoftOtpResult(it)
    }

    /**
     * Shared by PIN verification and activation, so both QRSoftOtpActivity flows end in the same
     * handler that passes the returned PIN to the view model.
     */
    private val qrSoftOtpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPinResult(it)
    }

    /**
     * Returns the scanned codes, which are read from a serializable extra in onBarcodeResult.
     */
    private val barcodeScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBarcodeResult(it)
    }

    private val navArgs by navArgs<QRTransactionsStartFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_cardless_qr_transactions_start

    override val viewModel: Lazy<QRTransactionsStartViewModel> get() = viewModel()

    override fun onResume() {
        super.onResume()
        // Accounts are refetched on resume only when the view model reports it needs them.
        // Returning from one of the launched activities then does not reload the list each time.
        if(vModel().shouldFetchAccounts()) {
            vModel().getAccounts()
        }
    }

    override fun bindViewModel(model: QRTransactionsStartViewModel, dataBinding: FragmentCardlessQrTransactionsStartBinding) {
        // The flow type must be set before the binding receives the view model. The layout and
        // launchAtmQrScanner both read flowType.
        model.setFlowType(navArgs.flowType)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        val viewModel = vModel()
        val binding = binding

        // Account picker
        observe(viewModel.accountListForPickerLiveData) { list ->
            showAccountPicker(binding, viewModel, list)
        }
        // The picker reports a position in the list it was given, which the view model maps back
        // to its own account list.
        observe(binding.accountPicker.selectedAccountLiveData) { account ->
            handleAccountSelected(viewModel, account)
        }

        // Amounts
        observe(viewModel.allowedAmountsLiveData) { amounts ->
            updateSelectedAmount(viewModel, amounts)
        }

        // Continue button
        observe(viewModel.continueButtonEnable) { isEnabled ->
            setContinueButtonEnabled(binding, isEnabled)
        }

        // Soft OTP events
        observe(viewModel.needToAllowOtpAccessEvent) { launchAllowSoftOtp() }
        // Each soft OTP event opens a different activity: permission first, then credentials and
        // allocation, or PIN entry when soft OTP is already usable.
        observe(viewModel.needToEnterSoftOtpPinEvent) { launchSoftOtpPinVerification() }
        observe(viewModel.softOtpAllocateLiveData) { response ->
            launchSoftOtpActivation(response)
        }

        // QR scanner
        observe(viewModel.needToScanAtmQREvent) { launchAtmQrScanner(viewModel) }

        // Results
        observe(viewModel.qrValidationMessageLiveData) { msg ->
            showQrValidationMessage(msg)
        }
        // A withdraw response is always treated as success here. Deposits instead check a validity
        // flag.
        observe(viewModel.withdrawLiveData) { response ->
            onWithdrawSuccess(viewModel, response)
        }
        observe(viewModel.depositLiveData) { response ->
            onDepositResult(response)
        }
    }

    private fun showAccountPicker(
        binding: FragmentCardlessQrTransactionsStartBinding,
        viewModel: QRTransactionsStartViewModel,
        accounts: List<AccountModel>
    ) {
        // Passing the stored index makes the picker show the earlier choice again when the list is
        // re-emitted, for example after a retry.
        binding.accountPicker.setAccounts(
            accounts.toMutableList(),
            localizedText(R.string.account_selection),
            childFragmentManager,
            viewModel.selectedAccountIndex
        )
    }

    private fun handleAccountSelected(
        viewModel: QRTransactionsStartViewModel,
        account: SelectedAccount
    ) {
        viewModel.onAccountSelected(account.position)
    }

    private fun updateSelectedAmount(
        viewModel: QRTransactionsStartViewModel,
        amounts: List<Amount>
    ) {
        // Indexes the list directly, so the view model's selectedAmountIndex must lie within the
        // emitted list, or this throws.
        val selectedAmount = amounts[viewModel.selectedAmountIndex]
        showSelectedAmount(selectedAmount)
    }

    private fun setContinueButtonEnabled(
        binding: FragmentCardlessQrTransactionsStartBinding,
        isEnabled: Boolean
    ) {
        binding.btnContinue.isEnabled = isEnabled
    }

    private fun launchAllowSoftOtp() {
        allowSoftOtpLauncher.launch(AllowSoftOtpActivity.callingIntent(requireContext(), AllowMode.MOBILE))
    }

    private fun launchSoftOtpPinVerification() {
        qrSoftOtpLauncher.launch(QRSoftOtpActivity.callingIntent(requireContext(), QRSoftOtpFlow.PIN_VERIFICATION))
    }

    private fun launchSoftOtpActivation(response: SoftOtpAllocateResponse) {
        val allocateData = AllocateData(response.serialNumber, response.activationCode, response.activationCodes)
        qrSoftOtpLauncher.launch(QRSoftOtpActivity.callingIntent(requireContext(), QRSoftOtpFlow.ACTIVATE, allocateData))
    }

    private fun launchAtmQrScanner(viewModel: QRTransactionsStartViewModel) {
        // Anything other than WITHDRAWAL gets the deposit title and description.
        val isWithdrawal = viewModel.flowType.get() == QRTransactionsFlow.WITHDRAWAL
        val barcodeTitle = localizedText(if (isWithdrawal) R.string.qr_withdrawal else R.string.qr_deposit)
        val barcodeDescription = localizedText(
            if (isWithdrawal) R.string.qr_withdrawal_scan_atm_qr_description
            else R.string.qr_deposit_scan_atm_qr_description
        )
        barcodeScannerLauncher.launch(
            BarcodeScannerActivity.callingIntent(
                requireContext(), BarcodeReaderSettings(
                    toolbarTitle = localizedText(R.string.scan_qr_code),
                    description = barcodeDescription,
                    barcodeFormat = listOf(BarcodeFormat.QR_CODE),
                    title = barcodeTitle
                )
            )
        )
    }

    private fun showQrValidationMessage(message: String) {
        information(localizedText(R.string.information), message, DisplayDuration.LONG)
    }

    private fun onWithdrawSuccess(
        viewModel: QRTransactionsStartViewModel,
        response: CardlessAtmQRWithdrawResponse
    ) {
        // Formats the view model's entered or selected amount. With no selected account, an empty
        // currency code is passed.
        val amountFormatted = viewModel.amount.toMoneyFormat(
            requireContext(),
            viewModel.selectedAccount?.currency.orEmpty()
        )
        navigateToSuccess(
            description = localizedText(
                R.string.qr_withdrawal_success,
                replacementList = listOf("amount" to amountFormatted)
            ),
            processCode = ProcessCode.CashWithdrawCardless.code
        )
    }

    private fun onDepositResult(response: CardlessAtmQRDepositResponse) {
        // A deposit response marked invalid keeps the user on this screen and shows its message
        // instead of navigating.
        if (response.valid) {
            navigateToSuccess(
                description = localizedText(R.string.qr_deposit_success),
                processCode = ProcessCode.CardlessDepositwithQR.code
            )
        } else {
            information(
                title = localizedText(R.string.information),
                description = response.message
            )
        }
    }

    private fun showSelectedAmount(amount: Amount) {
        binding.tvSelectedAmount.text = amount.value.toMoneyFormat(requireContext(), amount.currency)
    }

    private fun setupListeners() {
        val viewModel = vModel()
        val binding = binding

        with(binding) {
            rbgAmountType.apply {
                // Option names label the toggle. The clicked index maps back to amountInputOptions
                // in the same order.
                setItems(viewModel.amountInputOptions.map { it.name })
                setDefaultSelectedItem(viewModel.selectedAmountInputOptionIndex)
                setOnItemClickListener { index ->
                    onAmountInputOptionClicked(viewModel, index.toInt())
                }
            }

            // The entered BigDecimal is converted to Double before it reaches the view model.
            edtAmount.setAmountChangeListener { amount, _ ->
                onAmountEntered(
                    viewModel = viewModel,
                    amount = amount
                )
            }

            // Continue only starts the view model's validations. Whatever comes next arrives
            // through the observed events.
            btnContinue.click {
                onContinueClick(viewModel, it)
            }

            cvSelectAmount.click {
                onSelectAmountCardClick(it)
            }

            // Each retry icon repeats just the request that failed, accounts or allowed amounts.
            layoutErrorAccounts.ivTryAgain.click {
                retryAccounts(viewModel, it)
            }

            layoutErrorAmounts.ivTryAgain.click {
                retryAllowedAmounts(viewModel, it)
            }
        }
    }

    private fun navigateToSuccess(description: String, processCode: String) {
        // Both withdraw and deposit share this success screen. Only the description and analytics
        // process code differ.
        val direction = QRTransactionsStartFragmentDirections.actionQrTransactionsStartFragmentToQrTransactionsSuccessFragment(
            SuccessArgs(
                title = localizedText(R.string.success),
                description = description,
                txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(R.string.return_to_cardless_transaction),
                processCode = processCode
            )
        )
        findNavController().navigate(direction)
    }

    private fun onSelectAmountCardClick(view: MaterialCardView) {
        showAmountPickerSheet()
    }

    private fun retryAccounts(viewModel: QRTransactionsStartViewModel, view: ImageView) {
        viewModel.getAccounts()
    }

    private fun retryAllowedAmounts(viewModel: QRTransactionsStartViewModel, view: ImageView) {
        viewModel.getAllowedAmounts()
    }

    private fun onAmountInputOptionClicked(
        viewModel: QRTransactionsStartViewModel,
        index: Int
    ) {
        viewModel.onAmountInputOptionSelected(index)
    }

    private fun onAmountEntered(
        viewModel: QRTransactionsStartViewModel,
        amount: BigDecimal
    ) {
        viewModel.onAmountEntered(amount.toDouble())
    }

    private fun onContinueClick(
        viewModel: QRTransactionsStartViewModel,
        button: AppButton
    ) {
        viewModel.startValidations()
    }

    private fun showAmountPickerSheet() {

        // Before allowed amounts have loaded, the sheet opens with no items.
        val items = vModel().allowedAmountsLiveData.value ?: emptyList()
        val selectedAmount = vModel().selectedAmountIndex

        val picker = BottomSheetPickerDialog.newInstance<Amount>(
            items = items,
            itemInflater = { inflater, parent ->
                inflater.inflate(
                    al.com.bkt.mobile.R.layout.item_bottom_sheet_amount, parent, false
                )
            },
            itemBinder = { amount, view, isSelected ->
                val tv = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_amount)
                tv.text = amount.value.toMoneyFormat(tv.context, amount.currency)
                tv.alpha = if (isSelected) 1f else 0.5f
            },
            selectionListener = { position, amount ->
                showSelectedAmount(amount)
                if (vModel().selectedAmount != amount.value) {
                    // The label is updated on every pick, but the view model is told only when the
                    // picked value differs from its current amount. Re-picking the same amount
                    // therefore triggers nothing downstream.
                    vModel().onAmountSelected(position)
                }
            },
            selectedIndex = selectedAmount,
            title = localizedText(R.string.select_an_amount)
        )

        picker.show(parentFragmentManager, null)
    }

    private fun onPinResult(result: ActivityResult) {
        // A cancelled or failed PIN screen leaves the flow where it is, with no view model call.
        if (result.resultCode == RESULT_OK) {
            val pin = result.data?.getStringExtra("pin") ?: ""
            vModel().createOcraChallenge(pin)
        }
    }

    private fun onCredentialValidationResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            credentialValidationLauncher.launch(CredentialValidationActivity.callingIntent(requireContext()))
        }
    }

    private fun onBarcodeResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val extra: Serializable? = if (data != null) {
                // On Tiramisu and later, the typed overload is used. Older platforms use the
                // untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            // Because of type erasure, the cast checks only that the extra is a List. A missing or
            // non-list extra ends the handler silently.
            val barcodes = extra as? List<BarcodeResult>
            if (barcodes != null) {
                if (barcodes.isNotEmpty()) {
                    // When several codes are returned, only the first is validated.
                    val barcode = barcodes.first()
                    vModel().validateAtmQR(barcode.displayValue)
                }else{
                    information(R.string.barcode_not_found)
                }
            }
        }
    }

    private fun onAllowSoftOtpResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Allocation starts only after credentials were confirmed. Its result drives
            // launchSoftOtpActivation.
            vModel().allocateSoftOtp()
        }
    }
}
