/*
 * Drives a pension payment form. It hands the navigation-argument payment domain and the
 * activity-shared flow mode to its own view model, binds the plan, the owner info, the
 * payment-method group, the account picker and the balance input, and starts loading accounts, the
 * minimum amount and the profile image. Observers push loaded data into the views and push user
 * input (selected account, amount, balance-check status) back into the view model. Next copies the
 * domain with those choices and navigates by payment type. A bottom sheet can close an existing
 * auto-deposit, and the close response leads to a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.close.PensionCloseAutoDepositBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentFragment :
    BaseFragment<PensionPaymentViewModel, FragmentPensionPaymentBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_pension_payment

    override val viewModel: Lazy<PensionPaymentViewModel>
        get() = viewModel()

    /**
     * Scoped to the activity, so the flow mode and the profile image are shared with the other
     * screens of the pension flow and outlive this fragment.
     */
    private val smartViewModel: SmartPensionPaymentViewModel by activityViewModel()

    private val navArgs: PensionPaymentFragmentArgs by navArgs()
    private val tokenProvider: TokenProvider by inject()

    override fun bindViewModel(
        model: PensionPaymentViewModel,
        dataBinding: FragmentPensionPaymentBinding
    ) {
        // The mode is read from the activity-scoped model, so this screen follows whatever mode
        // earlier screens set, and it is assigned before the domain is handed over.
        model.flowMode = smartViewModel.flowMode

        model.setPaymentDomain(navArgs.paymentDomain)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.loadingState = model.accountsLoadingState
        // Read after setPaymentDomain, so the plan shown is the one from the navigation argument.
        dataBinding.selectedPlan = model.paymentDomain.pensionOffer
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared rather than when this view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // The owner section is filled only when the domain carries customer information; otherwise
        // the info view keeps its layout defaults.
        model.paymentDomain.customerInformation?.let {
            dataBinding.infoView.setTitle(localizedText(R.string.pension_fund_owner))
            dataBinding.infoView.setInfo(model.getCustomerInformationList(it))
        }

        with(dataBinding.rbgPaymentMethod) {
            optionItems = model.paymentMethods
            // The initial choice comes from the view model's stored type rather than always the
            // first option.
            setDefaultSelectedItem(model.getSelectedPaymentTypeIndex())
            onItemClickListener = { type ->
                onPaymentTypeSelected(model, type)
            }
        }

        dataBinding.errorAccounts.imageViewErrorAction?.click {
            retryAccounts(model, it)
        }

        dataBinding.btnNext.click {
            onNextClicked(model, this@PensionPaymentFragment, it)
        }

        dataBinding.btnCloseAutoDeposit.click {
            showCloseAutoDepositSheet(this@PensionPaymentFragment, model, it)
        }

        // Accounts are requested on every bind, while the minimum amount is fetched only when it
        // is not yet held, since bindMinimumAmount stores the result in model.minAmount.
        model.getAccounts()

        if (model.minAmount == null) {
            model.getMinimumAmount()
        }

        dataBinding.layoutErrorMinAmount.imageViewErrorAction?.click {
            retryMinimumAmount(model, it)
        }

        // The image lives in the shared model, so it is fetched once and reused on later binds.
        if (smartViewModel.profileImageLiveData.value == null) {
            smartViewModel.getProfileImageOfUser()
        }

        observeViewModel(model, dataBinding)
    }

    private fun onPaymentTypeSelected(model: PensionPaymentViewModel, type: Int) {
        model.setPaymentType(type)
    }

    private fun retryAccounts(model: PensionPaymentViewModel, view: ImageView) {
        model.getAccounts()
    }

    private fun onNextClicked(
        model: PensionPaymentViewModel,
        fragment: PensionPaymentFragment,
        view: AppButton
    ) {
        // The copy keeps every other field of the incoming domain, such as the offer and the
        // customer information, and overwrites only these four; the amount is rebuilt from the
        // Double the input component last reported.
        val paymentDomain: PensionPaymentDomain =
            model.paymentDomain.copy(
                selectedAccount = model.selectedAccount,
                amount = Amount(model.amount, model.selectedCurrency),
                paymentType = model.selectedPaymentType,
                autoDepositInformation = model.getAutoDepositInformation()
            )
        with(PensionPaymentFragmentDirections) {
            // Any type other than ONE_TIME or AUTO_DEPOSIT reaches error(), which throws
            // IllegalStateException from the click handler.
            val action = when (model.selectedPaymentType) {
                PensionPaymentType.ONE_TIME -> {
                    actionPensionPaymentFragmentToPensionPaymentConfirmationFragment(
                        paymentDomain = paymentDomain
                    )
                }
                PensionPaymentType.AUTO_DEPOSIT -> {
                    actionPensionPaymentFragmentToPensionAutoDepositFragment(
                        paymentDomain = paymentDomain
                    )
                }
                else -> error("No definition for another type")
            }
            fragment.findNavController().navigate(action)
        }
    }

    private fun showCloseAutoDepositSheet(
        fragment: PensionPaymentFragment,
        model: PensionPaymentViewModel,
        view: ButtonsWithTitle
    ) {
        // A new sheet is created on each click and registered in the child fragment manager under
        // its class name as tag.
        val sheet = PensionCloseAutoDepositBottomSheet.newInstance()
        sheet.setCloseAutoDepositClickListener {
            confirmCloseAutoDeposit(sheet, model)
        }
        sheet.setReturnClickListener {
            returnToDashboard(sheet, fragment)
        }
        sheet.show(
            fragment.childFragmentManager,
            PensionCloseAutoDepositBottomSheet::class.java.name
        )
    }

    private fun confirmCloseAutoDeposit(
        sheet: PensionCloseAutoDepositBottomSheet,
        model: PensionPaymentViewModel
    ) {
        // The sheet is dismissed before the request starts; the outcome arrives later through
        // closePensionResponse and showCloseSuccess.
        sheet.dismiss()
        model.closePension()
    }

    private fun returnToDashboard(
        sheet: PensionCloseAutoDepositBottomSheet,
        fragment: PensionPaymentFragment
    ) {
        sheet.dismiss()
        // Leaves the flow by starting the dashboard activity through the navigate extension,
        // rather than popping the navigation stack.
        fragment.navigate(DashboardActivity.callingIntent(fragment.requireContext()))
    }

    private fun retryMinimumAmount(model: PensionPaymentViewModel, view: ImageView) {
        model.getMinimumAmount()
    }

    private fun observeViewModel(
        model: PensionPaymentViewModel,
        dataBinding: FragmentPensionPaymentBinding
    ) {
        // The picker gets a mutable copy plus the view model's stored index, so a previously
        // chosen account stays selected when accounts are reloaded.
        observe(model.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                it.toMutableList(), localizedText(R.string.account_selection), childFragmentManager,
                model.selectedAccountIndex
            )
        }

        // Only the account id is passed back; the view model resolves the rest itself.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            handleAccountSelected(model, it)
        }

        // Setting errorViewState lets the layout show the retry icon wired to retryAccounts.
        observe(model.accountsErrorLiveData) {
            bindAccountsError(dataBinding, it)
        }

        observe(smartViewModel.profileImageLiveData) {
            bindProfileImage(this, dataBinding, it)
        }

        observe(model.existingAutoDepositAmountLiveData) {
            bindExistingAutoDepositAmount(dataBinding, it)
        }

        // Fires only after confirmCloseAutoDeposit has called closePension.
        observe(model.closePensionResponse) {
            showCloseSuccess(this, it)
        }

        observe(model.minimumAmountLiveData) {
            bindMinimumAmount(dataBinding, model, this, it)
        }

        observe(model.dataForAutoCheckBalance) {
            bindCheckBalanceData(dataBinding, it)
        }

        // These two observers close the loop with the view model: typed amounts and the
        // component's balance-check verdict flow back so Next works with current values.
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            onAmountChanged(model, it)
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            handleCheckBalanceStatus(model, it)
        }
    }

    private fun handleAccountSelected(
        model: PensionPaymentViewModel,
        selectedAccount: SelectedAccount
    ) {
        model.onAccountSelected(selectedAccount.account.accountId)
    }

    private fun bindAccountsError(
        dataBinding: FragmentPensionPaymentBinding,
        errorViewState: ErrorViewState
    ) {
        dataBinding.errorViewState = errorViewState
    }

    private fun bindProfileImage(
        fragment: PensionPaymentFragment,
        dataBinding: FragmentPensionPaymentBinding,
        imagePath: BeneficiaryImagePath
    ) {
        // Clearing first cancels any pending Glide load on the icon, so an older request cannot
        // overwrite the new image.
        Glide.with(fragment.requireContext()).clear(dataBinding.infoView.profileIconView)
        // The access token is passed along so the image request can be authenticated.
        dataBinding.infoView.profileIconView.setAccountImage(
            imagePath.url,
            null,
            fragment.tokenProvider.accessToken,
            dataBinding.infoView.profileIconView.user
        )
    }

    /**
     * Prefills the input with the amount of an existing auto-deposit.
     */
    private fun bindExistingAutoDepositAmount(
        dataBinding: FragmentPensionPaymentBinding,
        amount: Double
    ) {
        // Double.toBigDecimal goes through the Double's string form, so 150.5 becomes exactly
        // 150.5 rather than its binary expansion.
        dataBinding.balanceInputComponent.setAmount(amount.toBigDecimal())
    }

    private fun showCloseSuccess(
        fragment: PensionPaymentFragment,
        response: PensionModifyOrCloseResponse
    ) {
        fragment.findNavController().navigate(
            PensionPaymentFragmentDirections.actionPensionPaymentFragmentToPensionPaymentSuccessFragment(
                SuccessArgs(
                    title = fragment.localizedText(R.string.success),
                    description = response.message,
                    animationAsset = Animation.SUCCESS_CANCEL_BILLER,
                    txtPrimaryBtn = fragment.localizedText(R.string.go_to_my_products),
                    txtTertiaryBtn = fragment.localizedText(R.string.return_to_smart_pension),
                ),
                contractNumber = ""
            )
        )
    }

    /**
     * Keeps the label, the view model and the input component in step for one minimum amount. For
     * Amount(1000, currency) the label gets the "amount" placeholder replaced by 1000
     * money-formatted in that currency and the component's minimum becomes 1000. For null the
     * label is empty, the component's minimum becomes zero through orZero, and minAmount stays
     * null, so the next bind requests it again.
     */
    private fun bindMinimumAmount(
        dataBinding: FragmentPensionPaymentBinding,
        model: PensionPaymentViewModel,
        fragment: PensionPaymentFragment,
        minimumAmount: Amount?
    ) {
        dataBinding.tvMinimumAmountInfo.text =
            minimumAmount?.let {
                fragment.localizedText(
                    R.string.create_pension_minimum_amount,
                    replacementList = listOf(
                        "amount" to it.value.toMoneyFormat(
                            fragment.requireContext(), it.currency
                        )
                    )
                )
            } ?: ""
        model.minAmount = minimumAmount
        // Setting this on the component lets it judge entered amounts against the minimum.
        dataBinding.balanceInputComponent.setMinimumAmount(minimumAmount?.value.orZero())
    }

    private fun bindCheckBalanceData(
        dataBinding: FragmentPensionPaymentBinding,
        balanceData: CheckBalanceData
    ) {
        // Gives the input component what it needs to run its own balance check within the scope
        // set in bindViewModel.
        dataBinding.balanceInputComponent.setCheckBalanceData(balanceData)
    }

    private fun onAmountChanged(
        model: PensionPaymentViewModel,
        amount: BigDecimal
    ) {
        // The view model stores the amount as a Double, which onNextClicked later wraps in an
        // Amount with the selected currency.
        model.amount = amount.toDouble()
    }

    private fun handleCheckBalanceStatus(
        model: PensionPaymentViewModel,
        status: CheckBalanceStatus
    ) {
        // Forwards the component's verdict so the view model can react to it, for example in what
        // it exposes to the layout.
        model.onCheckBalanceStatusChanged(status)
    }
}
