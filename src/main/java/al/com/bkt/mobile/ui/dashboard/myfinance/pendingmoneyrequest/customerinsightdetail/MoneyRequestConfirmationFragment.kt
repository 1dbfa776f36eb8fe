/*
 * Shows the screen that confirms approval of a pending money request and opens a success screen
 * once the approval comes back with a reference number. bindViewModel stores the chosen account on
 * the view model, fills the amount rows and the payer image from the view model's transactionItem,
 * wires the confirm button and starts observing the approval result. The view model is scoped to
 * the activity, so transactionItem and localAmount come from state that earlier screens in the
 * same activity set. The success texts are built from that same shared state when the result
 * arrives.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoneyRequestConfirmationFragment :
    NavigationFragment<PendingMoneyRequestViewModel, FragmentMoneyRequestConfirmationBinding>() {
    private val navArgs:
        MoneyRequestConfirmationFragmentArgs by navArgs()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_money_request_confirmation
    /**
     * Scoped to the activity rather than the fragment, so this screen reads the request and
     * amounts that earlier screens stored.
     */
    override val viewModel get() = activityViewModel<PendingMoneyRequestViewModel>()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()

    override fun bindViewModel(
        model: PendingMoneyRequestViewModel,
        dataBinding: FragmentMoneyRequestConfirmationBinding
    ) {
        // Set before the confirm button is wired, so the account passed in navigation is already
        // on the model by the time approval can be triggered.
        model.selectedAccount = navArgs.selectedAccount
        dataBinding.vm = model
        // When no transactionItem is present, the amount rows and image are left unfilled, but the
        // confirm button and observer are still set up.
        model.transactionItem?.let { transactionItem ->
            val layoutDebitedCreditedAmount = dataBinding.layoutDebitedCreditedAmount
            // The debited amount is only shown when the request currency differs from the account currency
            if (model.transactionItem?.amount?.currency != navArgs.selectedAccount.currency) {
                // For example, a request in EUR paid from an ALL account shows localAmount in ALL
                // here. A missing localAmount is shown as zero.
                layoutDebitedCreditedAmount.tvTotalDebitAmountValue.setAmount(
                    model.localAmount.orZero(),
                    navArgs.selectedAccount.currency.orEmpty()
                )
                layoutDebitedCreditedAmount.tvTotalDebitAmountValue.visible()
                layoutDebitedCreditedAmount.tvTotalDebitAmountTitle.visible()
            } else {
                layoutDebitedCreditedAmount.tvTotalDebitAmountValue.gone()
                layoutDebitedCreditedAmount.tvTotalDebitAmountTitle.gone()
            }
            // The credited row always uses the request's own value and currency. A missing value
            // shows as zero and a missing currency as an empty string.
            layoutDebitedCreditedAmount.tvTotalCreditedAmountValue.setAmount(
                transactionItem.amount?.value.orZero(),
                transactionItem.amount?.currency.orEmpty()
            )

            val beneficiaryImagePath =
                beneficiaryIconUtil.toBeneficiaryImagePath(transactionItem.imagePathItem)
            // The access token is passed with the image path so the extension can load the profile
            // image. The user is passed as well.
            dataBinding.imgProfile.setBeneficiaryImagePath(
                data = beneficiaryImagePath,
                token = tokenProvider.accessToken,
                user = transactionItem.user
            )
        }
        dataBinding.btnConfirm.click { model.approveMoneyRequest(true) }

        observeApproveResult(model)
    }

    private fun observeApproveResult(model: PendingMoneyRequestViewModel) = model.run {
        // Bound to this fragment's lifecycle. Each approval response the live data emits goes to
        // navigateToSuccess.
        observe(this@MoneyRequestConfirmationFragment, approveMoneyRequestLiveData) {
            navigateToSuccess(model, it)
        }
    }

    private fun navigateToSuccess(
        model: PendingMoneyRequestViewModel,
        response: MoneyApproveResponse
    ) {
        // A null or empty reference number is treated as not successful, so no navigation happens
        // and the screen stays as it is.
        if (response.referenceNumber.isNullOrEmpty()) return
        // The placeholders are filled with the amount, currency and payer name from the shared
        // request. Any missing value becomes an empty string.
        val successArgs = SuccessArgs(
            animationAsset = Animation.SUCCESS,
            title = localizedText(resId = R.string.success),
            description = localizedText(
                resId = R.string.approve_request_success_description,
                replacementList = listOf(
                    "amount" to model.transactionItem?.amount?.value.orEmptyString(),
                    "currency" to (model.transactionItem?.amount?.currency ?: ""),
                    "description" to (model.transactionItem?.user?.name ?: "")
                )
            ),
            infoText = localizedText(
                resId = R.string.add_deposit_success_desc,
                replacementList = listOf("transactionNumber" to (response.referenceNumber ?: ""))
            ),
            txtPrimaryBtn = localizedText(resId = R.string.return_my_finance),
            referenceNumber = response.referenceNumber,
            transactionType = "Transfer"
        )
        // The success arguments are carried to the result destination through the generated
        // navigation directions.
        findNavController().navigate(
            MoneyRequestConfirmationFragmentDirections.actionMoneyRequestConfirmationFragmentToCustomerInsightDetailResult(
                successArgs
            )
        )
    }
}
