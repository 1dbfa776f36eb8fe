package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsSummaryFragment : BaseFragment<CustomsSummaryViewModel, FragmentCustomsSummaryBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_customs_summary
    override val viewModel: Lazy<CustomsSummaryViewModel>
        get() = viewModel()
    
    private val stringProvider: StringProvider by inject()
    private val drawableProvider: DrawableProvider by inject()

    private val args: CustomsSummaryFragmentArgs by navArgs()

    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        // Confirming the dialog re-runs the payment with fromConfirmation = true, so the view
        // model can tell this call apart from the first attempt made by the confirm button.
        vModel().executeCustomsPayment(dateConfirmation = true)
    }

    override fun bindViewModel(model: CustomsSummaryViewModel, dataBinding: FragmentCustomsSummaryBinding) {
        // The review item must be assigned from the navigation arguments before any other step,
        // because every later read of paymentReviewItem in this method depends on it.
        model.paymentReviewItem = args.paymentItem
        model.sendConfirmationEvent()

        val title = if (CustomerInfoProviderFactory.isBusiness())
            localizedText(R.string.company_info)
        else
            localizedText(R.string.personal_info)
        
        dataBinding.infoView.setTitle(title)

        val amountCurrency = model.paymentReviewItem.amount
        val (amount, currency) = amountCurrency
        dataBinding.kvAmount.valueText = amount.toMoneyFormatExponentResize(requireContext(), currency, 0.5f)

        if (model.paymentReviewItem.description.isNullOrEmpty()) {
            dataBinding.kvDescription.gone()
        } else {
            dataBinding.kvDescription.valueText = model.paymentReviewItem.description.orEmpty()
        }

        val customsAccount = model.paymentReviewItem.customInfo
        dataBinding.infoView.setImageUrlWithDefault(customsAccount.imageUrl, customsAccount.name.orEmpty())
        dataBinding.infoView.setInfo(model.getInformationList(customsAccount))
        // The balance is appended in bold to the last row of the information list. The index comes
        // from a second call to getInformationList, so it is only correct while that call returns
        // a list of the same length as the one passed to setInfo.
        dataBinding.infoView.appendSpannableInfoValue(model.getInformationList(customsAccount).lastIndex,
            SpannableString(customsAccount.balance).apply {
                // The bold span runs from 0 to length, so it covers the whole balance string; on
                // an empty balance it covers nothing.
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        )

        val account = model.paymentReviewItem.selectedAccount
        dataBinding.selectedAccountView.setAccountData(
            SelectedAccountModel(
                accountName = account.description ?: account.number ?: "",
                accountBalance = stringProvider.getAvailableAmount(account.availableBalance ?: 0.0, account.currency.orEmpty()),
                accountImageResId = drawableProvider.getTransferAccountIconRes(account.type.orEmpty()),
                accountImageUrl = IconPath(
                    smallIconUrl = account.smallIconUrl,
                    mediumIconUrl = account.mediumIconUrl,
                    bigIconUrl = account.bigIconUrl
                ).toAccountIcon()
            )
        )

        dataBinding.kvTransferDate.valueText = stringProvider.todayWithDate
        dataBinding.btnConfirm.click { button ->
            onConfirmClick(model, button)
        }

        // Observers are attached only after the view is bound, so the success navigation always
        // finds the view and its arguments ready.
        observeViewModel(model)
    }

    private fun observeViewModel(model: CustomsSummaryViewModel) {
        observe(model.executeSuccessEvent, ::onExecuteSuccess)
        observe(model.approvalLiveData, ::onApprovalResponse)
    }

    private fun onExecuteSuccess(transactionNumber: String) {
        navigateToSuccess(
            description = localizedText(R.string.payment_successfully),
            infoText = localizedText(
                R.string.add_deposit_success_desc,
                replacementList = listOf("transactionNumber" to transactionNumber)
            ),
            referenceNumber = transactionNumber
        )
    }

    /**
     * An approval response goes to the same success screen, showing only the server message. If
     * the response or its message is null, the description is empty and no reference number is
     * set.
     */
    private fun onApprovalResponse(response: BaseResponse?) {
        navigateToSuccess(
            description = response?.responseMessage.orEmpty()
        )
    }

    private fun navigateToSuccess(
        description: String,
        infoText: String? = null,
        referenceNumber: String? = null
    ) {
        findNavController().navigate(
            CustomsSummaryFragmentDirections.actionCustomsSummaryToCustomsSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_BILL,
                    txtPrimaryBtn = localizedText(R.string.make_another_customsPayment),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                    requestJson = vModel().request.toJson()
                )
            )
        )
    }

    private fun onConfirmClick(model: CustomsSummaryViewModel, button: AppButton) {
        // The button path leaves fromConfirmation at its default, unlike the dialog path above.
        model.executeCustomsPayment()
    }
}
