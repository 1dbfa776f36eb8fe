package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBinding
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DrawableProvider
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddDepositConfirmationFragment :
    NavigationFragment<AddDepositViewModel, FragmentAddDepositConfirmationBinding>() {

    private val navArgs: AddDepositConfirmationFragmentArgs by navArgs()
    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_deposit_confirmation

    /**
     * The view model is scoped to the activity, so this fragment shares state and observers with
     * the other screens of the flow.
     */
    override val viewModel: Lazy<AddDepositViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: AddDepositViewModel,
        dataBinding: FragmentAddDepositConfirmationBinding,
    ) {
        dataBinding.confirmationModel = navArgs.confirmationModel
        dataBinding.vm = model

        // The confirmation event is sent on every bind, so it fires again whenever the view is
        // recreated.
        model.sendDepositConfirmationEvent(navArgs.confirmationModel)

        dataBinding.imgFromAccountType.setImageDrawable(
            drawableProvider.getTransferAccountIcon(navArgs.confirmationModel.selectedAccount.type),
        )

        dataBinding.tvFromAccountBalance.text = localizedText(
            R.string.deposit_selected_account_available_balance,
            replacementList = listOf(
                "balance" to navArgs.confirmationModel.selectedAccount.availableBalance.toMoneyFormat(
                    requireContext(),
                    navArgs.confirmationModel.selectedAccount.currency,
                ),
            ),
        )

        // The amount is shown in the currency chosen for the deposit, not the source account's
        // currency, and 0.5f is passed as the resize factor for the exponent part.
        dataBinding.tvAmountValue.text = navArgs.confirmationModel.amount.toMoneyFormatExponentResize(
            requireContext(),
            navArgs.confirmationModel.selectedCurrency.code,
            0.5f,
        )

        dataBinding.tvProductMinAmount.text = localizedText(
            R.string.product_min_amount,
            replacementList = listOf("amount" to (navArgs.confirmationModel.selectedProduct?.minAmount ?: "")),
        )

        // A missing product or date still reaches the formatter, as the text "null", since
        // toString is called on the nullable value.
        dataBinding.tvMaturityDate.text =
            model.formattedMaturityDate(navArgs.confirmationModel.selectedProduct?.maturityDate.toString())

        dataBinding.btnNext.setOnClickListener { onConfirmClicked(model, dataBinding, it) }

        observeViewModel(model)
    }

    private fun observeViewModel(model: AddDepositViewModel) {
        observe(model.createDepositEventLiveData, ::onDepositCreated)
        observe(model.approvalLiveData, ::onApprovalResponse)
    }

    /**
     * The reference number appears both inside the description text and as its own success
     * argument.
     */
    private fun onDepositCreated(response: CreateDepositAccountResponse) =
        navigateToSuccess(
            localizedText(
                R.string.add_deposit_success_desc,
                replacementList = listOf("transactionNumber" to response.referenceNumber),
            ),
            referenceNumber = response.referenceNumber,
        )

    /**
     * A null approval response still navigates to success, with an empty description.
     */
    private fun onApprovalResponse(response: BaseResponse?) {
        navigateToSuccess(response?.responseMessage.orEmpty())
    }

    /**
     * Only a created deposit passes a reference number; approval results leave it null.
     */
    private fun navigateToSuccess(description: String, referenceNumber: String? = null) {
        findNavController().navigate(
            AddDepositConfirmationFragmentDirections.actionAddDepositConfirmationToAddDepositSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.make_another_deposit),
                    txtTertiaryBtn = localizedText(R.string.return_my_finance),
                    referenceNumber = referenceNumber,
                ),
            ),
        )
    }

    private fun onConfirmClicked(
        model: AddDepositViewModel,
        dataBinding: FragmentAddDepositConfirmationBinding,
        view: View,
    ) {
        // A null request means the confirmation model could not be turned into a create request;
        // the generic deposit error is then posted instead of calling the service.
        model.getCreateAccountRequest(navArgs.confirmationModel)?.let {
            model.createDepositAccount(it)
        } ?: run {
            model.errorLiveData.value = BaseError(
                message = localizedText(R.string.add_new_deposit_generic_error),
            )
        }
    }
}
