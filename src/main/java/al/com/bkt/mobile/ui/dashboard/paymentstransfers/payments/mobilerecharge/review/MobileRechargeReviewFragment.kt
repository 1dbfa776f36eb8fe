/*
 * Shows the review step of a mobile top-up. Navigation arguments are copied into the view model,
 * the labels are filled, and the confirm button asks the view model to send a confirmation event
 * and then run the top-up. Two observed streams finish the flow: the top-up result and the
 * approval response. Each of them ends on the success screen through navigateToSuccess. For the
 * top-up result, the success text depends on whether the product is an offer or a plain deposit.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpResponse
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeReviewFragment : BaseFragment<MobileRechargeReviewViewModel, FragmentMobileRechargeReviewBinding>() {
    private val args by navArgs<MobileRechargeReviewFragmentArgs>()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_mobile_recharge_review

    override val viewModel: Lazy<MobileRechargeReviewViewModel>
        get() = viewModel<MobileRechargeReviewViewModel>()

    override fun bindViewModel(
        model: MobileRechargeReviewViewModel,
        dataBinding: FragmentMobileRechargeReviewBinding,
    ) {
        // These fields must be set before vm is bound and before the amount labels are built,
        // because both read model.selectedAccount and model.productInformation.
        model.selectedInstitution = args.selectedInstitution
        model.selectedRecharge = args.recharge
        model.selectedAccount = args.account
        model.productInformation = args.productInformation

        dataBinding.vm = model
        dataBinding.tvMobileRechargeNumberTitle.text = stringProvider.mobileRechargeNumber
        dataBinding.tvFromTitle.text = stringProvider.mobileRechargeFromTitle
        dataBinding.tvAmountTitle.text = stringProvider.mobileRechargeAmountTitle
        dataBinding.btnConfirm.text = stringProvider.confirm

        // If there is no selected account or no available balance, the "amount" placeholder is
        // filled with an empty string. The rest of the localized sentence is still shown.
        dataBinding.tvAccountAmount.text =
            requireContext().localizedText(
                resId = R.string.text_available,
                replacementList = listOf(
                    "amount" to (
                        model.selectedAccount?.availableBalance?.toMoneyFormat(
                            requireContext(),
                            model.selectedAccount?.currency.toString(),
                        )
                            ?: ""
                    ),
                ),
            )
        // The product amount is formatted with the product's own currency, not the account's. The
        // result stays in this label and is reused on success.
        dataBinding.tvAmountValue.text = model.productInformation.amount.toMoneyFormatExponentResize(
            requireContext(),
            model.productInformation.currency,
        )

        dataBinding.btnConfirm.setOnClickListener {
            onConfirmClicked(model, it)
        }

        observeEvents(model, dataBinding)
    }

    /**
     * The approval path passes only the response message. It is empty when the response or its
     * message is null, and no info text or reference number is shown.
     */
    private fun onApprovalReceived(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage.orEmpty())
    }

    private fun onTopUpExecuted(
        binding: FragmentMobileRechargeReviewBinding,
        model: MobileRechargeReviewViewModel,
        response: ExecuteTopUpResponse,
    ) {
        // The success amount is read back from the formatted label, so it matches the review
        // screen exactly instead of being formatted a second time.
        val amount = binding.tvAmountValue.text.toString()
        val phone = model.selectedRecharge?.phone.orEmpty()
        val deposit = localizedText(
            resId = R.string.mobile_recharge_success_description,
            replacementList = listOf("amount" to amount, "phone" to phone),
        )
        // The offer text is the offer name, the activation phrase and the phone number joined by
        // spaces. A missing phone number becomes an empty string.
        val offer = "${args.productInformation.offerName} ${localizedText(R.string.activated_for_my_mobile)} ${model.selectedRecharge?.phone.orEmpty()}"
        // Both texts are always built, and isOffer only picks which one is shown. For example, an
        // offer product shows the offer line and never the amount and phone sentence.
        val description = if (args.productInformation.isOffer) {
            offer
        } else {
            deposit
        }
        // The same transactionId goes into infoText and is also passed as the reference number.
        navigateToSuccess(
            description = description,
            infoText =
                localizedText(
                    resId = R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to response.transactionId),
                ),
            referenceNumber = response.transactionId,
        )
    }

    /**
     * infoText and referenceNumber default to null, so callers that leave them out get a success
     * screen with only the title, description and buttons.
     */
    private fun navigateToSuccess(description: String, infoText: String? = null, referenceNumber: String? = null) {
        findNavController().navigate(
            MobileRechargeReviewFragmentDirections.actionMobileRechargeReviewFragmentToMobileRechargeSuccessFragment(
                successArgs =
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = description,
                        animationAsset = Animation.SUCCESS_MOBILE_RECHARGE,
                        txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                        txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                        infoText = infoText,
                        referenceNumber = referenceNumber,
                    ),
            ),
        )
    }

    private fun onConfirmClicked(model: MobileRechargeReviewViewModel, view: View?) {
        // The confirmation event goes out first, then the top-up starts. The result comes back
        // later through topUpExecutedEvent, not as a return value.
        model.sendConfirmationEvent()
        model.executeTopUp()
    }

    /**
     * Both observers can navigate to success. Whichever stream emits first decides which
     * description is shown.
     */
    private fun observeEvents(model: MobileRechargeReviewViewModel, binding: FragmentMobileRechargeReviewBinding) {
        observe(model.topUpExecutedEvent) {
            onTopUpExecuted(binding, model, it)
        }
        observe(model.approvalLiveData) {
            onApprovalReceived(it)
        }
    }
}
