/*
 * Lets the user register a bill payment authorization for a biller, or view, edit and close one
 * that exists. bindViewModel copies the navigation arguments into the view model, wires the views
 * and starts loading data. It loads only accounts when registering, and also the authorization
 * details in DETAIL and UPDATE. observeViewModel then turns LiveData updates into view state and
 * navigation. submitAuthorization builds a RegisterAuthorizationRequest, keeps it in
 * authorizationRequest and sends it. The setup success screen reads that stored request, so it
 * must be submitted before a success event leads there.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.nextMonthName
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationStatus
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBinding
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.seldalia.uicomponents.amount.AmountInputView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The operation type from the navigation arguments picks the mode. REGISTER builds a new
 * authorization from the biller institution, while DETAIL and UPDATE fill the form from the loaded
 * authorization and allow closing it.
 */
class RegisterBillerSetupFragment : NavigationFragment<RegisterBillerSetupViewModel, FragmentRegisterBillerSetupBinding>() {

    private val navArgs: RegisterBillerSetupFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()
    private val accountMapper: AccountMapper by inject()

    private val scopeManager: ScopeManager by inject()

    /**
     * Holds the last request passed to registerAuthorization. navigateToSetupSuccess forwards it
     * and throws UninitializedPropertyAccessException while it is still null.
     */
    private var authorizationRequest: RegisterAuthorizationRequest? = null

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is started. Results from the terms document viewer go to
     * onTermsActivityResult.
     */
    private val termsResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTermsActivityResult(this, it)
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_register_biller_setup

    override val viewModel: Lazy<RegisterBillerSetupViewModel>
        get() = viewModel<RegisterBillerSetupViewModel>()

    /**
     * The biller, institution and operation type are written into the view model before any view
     * is wired, because generatePaymentDate, the listeners and the load calls below read them.
     */
    override fun bindViewModel(model: RegisterBillerSetupViewModel, dataBinding: FragmentRegisterBillerSetupBinding) {
        model.biller.set(navArgs.selectedBiller)
        model.billerInstitution = navArgs.billerInstitution
        model.operationType = navArgs.operation

        with(dataBinding) {
            vm = model

            // If the institution has no payment information, or a day is missing, that bound falls
            // back to 15. For example, a null paymentInformation passes 15 and 15.
            model.generatePaymentDate(
                navArgs.billerInstitution.paymentInformation?.paymentStartDay ?: 15,
                navArgs.billerInstitution.paymentInformation?.paymentEndDay ?: 15
            )
            txtDefaultCurrency.text = stringProvider.localCurrency

            // Setup RadioButtonGroupView
            rbgPaymentMode.setOptionItems(model.getPaymentModeOptions())
            // Each listener only forwards to a private handler, which then updates the view model.
            rbgPaymentMode.setOnItemClickListener {
                selectPaymentMode(model, it)
            }
            cbTermsConditions.setOnClickListener {
                onTermsClicked(model, it)
            }
            swLastPayment.setOnCheckedChangeListener { buttonView, isChecked ->
                onLastPaymentToggled(model, buttonView, isChecked)
            }
            inputMaxAmount.setAmountChangeListener { amount, item ->
                onMaxLimitChanged(model, amount, item)
            }
            datePickerLastPayment.setManager(childFragmentManager)

            btnCancel.setOnClickListener {
                onCancelClicked(this@RegisterBillerSetupFragment, model, it)
            }

            btnNext.click {
                submitAuthorization(this@RegisterBillerSetupFragment, model, this, it)
            }

            // DETAIL and UPDATE enable Next only with the BILLS_WITH_AUTHORIZATIONS right, and the
            // visibility of the cancel button depends on CLOSE_AGREEMENT. Registering has nothing
            // to close yet, so the cancel button is hidden and only accounts are requested.
            if ((model.operationType == AuthorizationOperation.DETAIL) || (model.operationType == AuthorizationOperation.UPDATE)) {
                btnNext.isEnabled = scopeManager.hasRight(Scope.BILLS_WITH_AUTHORIZATIONS)
                btnCancel.hasRight(scopeManager, Scope.CLOSE_AGREEMENT)
                model.getAuthorizationDetailsAndAccounts(navArgs.selectedBiller.billerIdentifier)
            } else {
                model.getAuthorizationAccounts()
                btnCancel.gone()
            }
        }

        // The observers are attached after the load calls have started. LiveData hands the latest
        // value to a new observer, so results that are already set still reach the views.
        observeViewModel(model)
    }

    private fun selectPaymentMode(model: RegisterBillerSetupViewModel, selectedIndex: Int) {
        model.selectedPaymentMode(selectedIndex)
    }

    private fun onTermsClicked(model: RegisterBillerSetupViewModel, v: View?) {
        model.getTermsAndConditions()
    }

    private fun onLastPaymentToggled(
        model: RegisterBillerSetupViewModel,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        model.changedLastPaymentSwitch(isChecked)
    }

    private fun onMaxLimitChanged(model: RegisterBillerSetupViewModel, amount: BigDecimal, item: AmountInputView.CurrencyItem?) {
        // The amount is kept as a Double. submitAuthorization sends it, as its toString text, only
        // when the payment mode is AUTOMATIC_LIMITED.
        model.maxLimit = amount.toDouble()
    }

    private fun onCancelClicked(
        fragment: RegisterBillerSetupFragment,
        viewModel: RegisterBillerSetupViewModel,
        view: View
    ) {
        // The main button closes the authorization, and its result arrives through
        // closeAuthorizationEvent. The tertiary button leaves for the dashboard without closing
        // anything, and the close button only dismisses the dialog.
        BottomSheetConfirmDialog.newInstance(
            title = fragment.localizedText(R.string.cancel_biller),
            message = fragment.localizedText(R.string.cancel_authorization_warning_text),
            tertiaryText = fragment.localizedText(R.string.return_to_payments_and_transfers),
            tertiaryClickListener = { returnToDashboard(fragment) },
            closeClickListener = { },
            buttonText = fragment.localizedText(R.string.cancel_biller),
            animationAsset = Animation.SUCCESS_CANCEL_BILLER.asset,
            buttonClickListener = {
                confirmCancelAuthorization(viewModel)
            }
        ).show(fragment.childFragmentManager, "confirmDialog")
    }

    private fun returnToDashboard(fragment: RegisterBillerSetupFragment) {
        val intent = DashboardActivity.callingIntent(
            fragment.requireContext(),
            1
        )
        fragment.navigate(intent)
    }

    private fun confirmCancelAuthorization(
        viewModel: RegisterBillerSetupViewModel
    ) {
        // The outcome is handled by the closeAuthorizationEvent observer, not here.
        viewModel.closeAuthorization()
    }

    private fun submitAuthorization(
        fragment: RegisterBillerSetupFragment,
        viewModel: RegisterBillerSetupViewModel,
        viewBinding: FragmentRegisterBillerSetupBinding,
        appButton: AppButton
    ) {
        val request = if (viewModel.operationType == AuthorizationOperation.DETAIL
            || viewModel.operationType == AuthorizationOperation.UPDATE) {
            // In DETAIL and UPDATE the loaded authorization must already be present. Nothing is
            // sent if authorizationDetailsLiveData has no value yet. Identity fields are copied
            // from it, and its start date is reformatted from DEPOSIT_FORMAT to DEFAULT_FORMAT.
            // The payment day is always sent here, whatever the payment mode. If
            // paymentDaysLiveData is empty, toString on the null result gives the text "null".
            val details = viewModel.authorizationDetailsLiveData.value ?: return
            RegisterAuthorizationRequest(
                authorizationNumber = details.id,
                institutionName = details.institutionName,
                institutionId = details.institutionId,
                customerId = details.customerId,
                customerName = details.customerName,
                serviceId = details.serviceId,
                startDate = details.startDate.formatStringDate(inputFormat = DateFormats.DEPOSIT_FORMAT, outputFormat = DateFormats.DEFAULT_FORMAT),
                endDate = if (viewBinding.swLastPayment.isChecked) viewModel.lastPaymentDate else null,
                paymentDay = viewModel.paymentDaysLiveData.value?.get(viewBinding.hcvPaymentDay.currentSelectionIndex).toString(),
                accountNumber = viewModel.selectedAccount?.number ?: "",
                accountBranch = viewModel.selectedAccount?.branch ?: "",
                accountCurrency = viewModel.selectedAccount?.currency ?: "",
                typeCode = viewModel.selectedPaymentMode.code,
                amountLimit = if (viewModel.selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED) viewModel.maxLimit.toString() else null,
                notificationBillPaymentEmail = fragment.binding.swNotifyMail.isChecked,
                notificationBillReceiveEmail = fragment.binding.swNotifyReceiveMail.isChecked,
                notificationBillPaymentSms = fragment.binding.swNotifySms.isChecked,
            )
        } else {
            // A new registration has no authorization number, customer name or service id yet. The
            // institution comes from the navigation arguments, and the customer id is the
            // identification value the user entered. The start date is today in DEFAULT_FORMAT,
            // using the device locale.
            RegisterAuthorizationRequest(
                authorizationNumber = null,
                institutionName = fragment.navArgs.billerInstitution.institutionName,
                institutionId = fragment.navArgs.billerInstitution.institutionID,
                customerId = fragment.navArgs.customerIdentificationValue,
                customerName = null,
                serviceId = null,
                startDate = SimpleDateFormat(DateFormats.DEFAULT_FORMAT, Locale.getDefault()).format(Date()),
                endDate = if (viewBinding.swLastPayment.isChecked) viewModel.lastPaymentDate else null,
                paymentDay = if (viewModel.selectedPaymentMode == AuthorizationType.AUTOMATIC
                    || viewModel.selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED) {
                    viewModel.paymentDaysLiveData.value?.get(viewBinding.hcvPaymentDay.currentSelectionIndex)
                        .toString()
                } else {
                    null
                },
                accountNumber = viewModel.selectedAccount?.number ?: "",
                accountBranch = viewModel.selectedAccount?.branch ?: "",
                accountCurrency = viewModel.selectedAccount?.currency ?: "",
                typeCode = viewModel.selectedPaymentMode.code,
                amountLimit = if (viewModel.selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED)
                    viewModel.maxLimit.toString() else null,
                notificationBillPaymentEmail = viewBinding.swNotifyMail.isChecked,
                notificationBillReceiveEmail = viewBinding.swNotifyReceiveMail.isChecked,
                notificationBillPaymentSms = viewBinding.swNotifySms.isChecked,
            )
        }

        // The request is stored before it is sent so that navigateToSetupSuccess can pass it on
        // once the success event arrives.
        fragment.authorizationRequest = request
        viewModel.registerAuthorization(request)
    }

    private fun observeViewModel(model: RegisterBillerSetupViewModel) {
        val fragment = this
        val binding = this.binding
        // The days are shown as whole numbers. For example, 15.0 becomes "15", and any fraction is
        // dropped by toInt.
        observe(model.paymentDaysLiveData) { days ->
            val paymentDays = days.map { "${it.toInt()}" }
            binding.hcvPaymentDay.setData(paymentDays)
        }

        observe(model.accountsLiveData) {
            // An empty account list leaves the picker untouched. In DETAIL the preselected index
            // is the account that matches the loaded authorization's number, so the details must
            // be loaded before the accounts arrive, and indexOfFirst returns -1 when nothing
            // matches. Every other operation preselects the first account.
            if (it.isNotEmpty()) {
                val index = if (model.operationType == AuthorizationOperation.DETAIL) {
                    it.indexOfFirst { account -> account.number == (model.authorizationDetailsLiveData.value as Authorization).accountNumber }
                } else {
                    0
                }

                binding.accountPicker.setAccounts(
                    accountMapper.listMap(it).toMutableList(),
                    fragment.localizedText(R.string.account_selection),
                    fragment.childFragmentManager,
                    index
                )
            }
        }

        // The picker reports dates in BILL_OUTPUT_FORMAT, and they are stored in DEFAULT_FORMAT
        // because submitAuthorization sends lastPaymentDate unchanged as endDate.
        observe(binding.datePickerLastPayment.dateSelectionLiveData) {
            model.lastPaymentDate = it.formatStringDate(inputFormat = DateFormats.BILL_OUTPUT_FORMAT, outputFormat = DateFormats.DEFAULT_FORMAT)
        }

        observe(binding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        // This repeats the rights check from bindViewModel. A valid form enables Next when
        // registering, but DETAIL and UPDATE also need BILLS_WITH_AUTHORIZATIONS.
        observe(model.validateLiveData) { isValid ->
            binding.btnNext.isEnabled = isValid && ((model.operationType != AuthorizationOperation.DETAIL
                    && model.operationType != AuthorizationOperation.UPDATE)
                    || scopeManager.hasRight(Scope.BILLS_WITH_AUTHORIZATIONS))
        }

        // Fills the whole form from a loaded authorization, including the notification switches,
        // limit, first payment date, end date, payment day, mode and account.
        observe(model.authorizationDetailsLiveData) {
            binding.ivLogo.setUser(
                ProfileImageView.User(
                    name = it.institutionName,
                    imageUrl = it.institutionImagePath,
                    gender = ProfileImageView.Gender.UNDEFINED
                )
            )
            binding.txtName.text = it.customerName
            binding.txtInfo.text = it.institutionName
            binding.swNotifyMail.isChecked = it.notificationBillPaymentEmail
            binding.swNotifyReceiveMail.isChecked = it.notificationBillReceiveEmail
            binding.swNotifySms.isChecked = it.notificationBillPaymentSms

            binding.inputMaxAmount.setAmount(it.amountLimit)
            binding.kvFirstPayment.valueText = it.startDate.formatStringDate(
                    inputFormat = DateFormats.DEPOSIT_FORMAT,
                    outputFormat = DateFormats.BILL_OUTPUT_FORMAT
                )
            // The switch and the view model are both updated, because setting isChecked in code
            // may not go through the same path as a user toggle.
            binding.swLastPayment.isChecked = (it.endDate != null)
            model.changedLastPaymentSwitch(it.endDate != null)
            val endDate = it.endDate
            if (endDate != null) {
                // The stored end date is in DEPOSIT_FORMAT. It is parsed to epoch milliseconds and
                // passed as both the start and the end of the picker's selection.
                SimpleDateFormat(DateFormats.DEPOSIT_FORMAT, Locale.getDefault())
                    .parse(endDate)?.let { date ->
                        fragment.binding.datePickerLastPayment.setDateSelection(
                            date.time,
                            date.time,
                            1
                        )
                    }
            }
            binding.hcvPaymentDay.select(model.findPositionOfPaymentDate(it.paymentDay))
            // The options are set again before the default item, so that the selection index
            // refers to a fresh list.
            binding.rbgPaymentMode.setOptionItems(model.getPaymentModeOptions())

            // AUTOMATIC and AUTOMATIC_LIMITED codes map to option 0, and any other code maps to
            // option 1. The view model is updated in the same branch. For example, a typeCode
            // equal to AUTOMATIC_LIMITED.code selects 0.
            binding.rbgPaymentMode.setDefaultSelectedItem(if(it.typeCode == AuthorizationType.AUTOMATIC.code || it.typeCode == AuthorizationType.AUTOMATIC_LIMITED.code) {
                model.selectedPaymentMode(index = 0)
                0 }
            else {
                model.selectedPaymentMode(index = 1)
                1
            })

            // Only the account number is taken from the details. The other AccountModel fields are
            // set to 0 and empty strings.
            model.selectedAccountChanged(AccountModel(it.accountNumber, 0, "", ""))

            // The cancel button can only appear for an OPEN authorization, and even then only with
            // the CLOSE_AGREEMENT right. Any other status hides it.
            if (it.statusCode == AuthorizationStatus.OPEN.code) {
                binding.btnCancel.hasRight(scopeManager, Scope.CLOSE_AGREEMENT)
            } else {
                binding.btnCancel.gone()
            }
        }

        // On success the message names the biller identifier from the navigation arguments. On
        // failure the user stays here and sees a generic error.
        observe(model.closeAuthorizationEvent) { success ->
            if (success) {
                fragment.navigateToCancelSuccess(description = fragment.localizedText(
                    R.string.succesfully_cancelled_biller,
                    replacementList = listOf("billerIdentifier" to fragment.navArgs.selectedBiller.billerIdentifier)
                ))
            } else {
                fragment.information(R.string.generic_error)
            }
        }

        observe(model.approvalLiveData) {
            // isRegisterAuthInvoked chooses the setup success screen or the cancel success screen.
            // A null value leads to an empty description on either screen.
            if (model.isRegisterAuthInvoked) {
                fragment.navigateToSetupSuccess(it?.responseMessage ?: "", null)
            } else {
                fragment.navigateToCancelSuccess(it?.responseMessage ?: "")
            }
        }

        // Each terms document received is opened in the document viewer, and the approval result
        // comes back through termsResultLauncher.
        observe(model.termsAndConditionsLiveData) {
            val termsIntent = DocumentViewerActivity.callingIntent(requireContext(), it)
            termsResultLauncher.launch(termsIntent)
        }

        observe(model.registerAuthorizationSuccessEvent) {
            // Registering names the biller in the description. Editing or viewing names the
            // customer from the loaded details, or uses empty text if the details are missing.
            val description = if (model.operationType == AuthorizationOperation.REGISTER)
                fragment.localizedText(R.string.description_register_biller_success, replacementList = listOf("billerName" to fragment.navArgs.selectedBiller.billerName))
            else
                fragment.localizedText(R.string.description_edit_biller_success, replacementList = listOf("authorizationName" to model.authorizationDetailsLiveData.value?.customerName.orEmpty()))

            var infoText = fragment.localizedText(R.string.info_register_biller_success, replacementList = listOf("monthName" to nextMonthName))
            // Only AUTOMATIC appends the payment day. getOrNull turns a missing day or an
            // out-of-range index into empty text, and AUTOMATIC_LIMITED gets only the next month
            // text.
            if(model.selectedPaymentMode == AuthorizationType.AUTOMATIC){
                val paymentDay = model.paymentDaysLiveData.value?.getOrNull(binding.hcvPaymentDay.currentSelectionIndex)?.let { "${it.toInt()}" }.orEmpty()
                infoText += fragment.localizedText(R.string.info_register_biller_automatic_success, replacementList = listOf("paymentDay" to paymentDay))
            }
            fragment.navigateToSetupSuccess(description, infoText)
        }

    }

    /**
     * Goes to the cancel success screen. The title and return button text are fixed, and only the
     * description changes between callers.
     */
    private fun navigateToCancelSuccess(description: String) {
        findNavController().navigate(
            RegisterBillerSetupFragmentDirections.actionRegisterBillerSetupFragmentToCancelBillerSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_CANCEL_BILLER,
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                )
            )
        )
    }

    /**
     * Requires authorizationRequest to be set by submitAuthorization in this fragment instance,
     * and throws otherwise. infoText is null on the approval path and filled on the registration
     * success path.
     */
    private fun navigateToSetupSuccess(
        description: String,
        infoText: String?
    ) {
        findNavController().navigate(
            RegisterBillerSetupFragmentDirections.actionSetupToSuccess(
                registerAuthorizationRequest = authorizationRequest ?: throw UninitializedPropertyAccessException("request"),
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    infoText = infoText,
                    animationAsset = Animation.SUCCESS_BILL,
                    txtPrimaryBtn = localizedText(R.string.make_a_payment_to_authorization),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                )
            )
        )
    }

    private fun onTermsActivityResult(fragment: RegisterBillerSetupFragment, result: ActivityResult) {
        // A missing result intent or a missing KEY_APPROVED extra both count as not approved. The
        // view model and the checkbox are then set to the same value, so they stay in step.
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        fragment.vModel().termsApproved = isApproved
        fragment.binding.cbTermsConditions.updateCheck(isApproved)
    }

}
