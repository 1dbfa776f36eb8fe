/*
 * Shows one pending money request in detail and lets the user accept or reject it. On binding, it
 * asks the view model to load details for the id from the navigation arguments, then redraws the
 * screen from each TransactionItem the view model emits. Accepting opens the money request screen
 * with no arguments. Rejecting calls approveMoneyRequest(false), and the observed response decides
 * whether to open the success result screen. The view model comes from the host activity, so other
 * fragments in that activity that request it the same way share its state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.util.setKeyText
import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CustomerInsightDetailFragment :
    NavigationFragment<PendingMoneyRequestViewModel, FragmentCustomerInsightDetailBinding>() {

    /**
     * Parsed lazily from the fragment's arguments; the id inside may be null.
     */
    private val navArgs by navArgs<CustomerInsightDetailFragmentArgs>()

    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()

    /**
     * activityViewModel ties the instance to the host activity, so it outlives this fragment and
     * is shared with sibling screens.
     */
    override val viewModel: Lazy<PendingMoneyRequestViewModel>
        get() = activityViewModel<PendingMoneyRequestViewModel>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_customer_insight_detail

    override fun bindViewModel(
        model: PendingMoneyRequestViewModel,
        dataBinding: FragmentCustomerInsightDetailBinding
    ) {

        val id = navArgs.id
        // With a null id no details are requested, and the screen shows only what the item stream
        // emits.
        id?.let { model.getMoneyRequestDetails(it) }

        // Each emission rebinds the whole screen, including the choice to show or hide the split
        // bill group.
        observe(model.customerInsightItemLiveData) { bindCustomerInsight(dataBinding, it) }
        observe(model.approveMoneyRequestLiveData, ::onApproveResponse)

        dataBinding.btnAccept.click {
            navigateToMoneyRequest(it)
        }

        dataBinding.btnReject.click {
            rejectMoneyRequest(model, it)
        }

        handleBackPressedOnDeeplink(viewLifecycleOwner)
    }

    /**
     * Fills the views from one item; a null amount or description leaves those views' earlier text
     * in place, while a null user name sets an empty label.
     */
    private fun bindCustomerInsight(dataBinding: FragmentCustomerInsightDetailBinding, item: TransactionItem) {

        dataBinding.item = item

        // The raw image path is first turned into a beneficiary image path, then loaded with the
        // current access token.
        val beneficiaryImagePath =
            beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem)

        dataBinding.imgProfile.setBeneficiaryImagePath(
            beneficiaryImagePath,
            tokenProvider.accessToken,
            item.user
        )

        // The amount is formatted once with its own currency, and the same text goes into the
        // balance key and the from value.
        item.amount?.run {

            val amount = value.toMoneyFormatExponentResize(
                requireContext(),
                currency
            )

            dataBinding.kvBalance.setKeyText(amount.toString())
            dataBinding.kvFrom.setValueText(amount.toString())
        }

        dataBinding.kvFrom.setKeyText(item.user?.name.orEmpty())

        item.description?.let {
            dataBinding.kvBalance.setValueText(it)
        }

        val action = item.action

        // Only the exact string "SPLIT_BILL" shows the split bill rows; any other action,
        // including null, hides them, so a rebind clears a group shown earlier.
        if (action == "SPLIT_BILL") {
            dataBinding.groupSplitbills.visible()
            dataBinding.kvSplitbill.setKeyText(item.sourceTransactionDetails?.benefciaryName.orEmpty())
            dataBinding.kvSplitbill.setValueText(
                "${item.sourceTransactionDetails?.amount.orEmptyString()} ${
                    item.sourceTransactionDetails?.currency.orEmpty()
                }"
            )

            // A null context yields a null drawable for the second argument.
            dataBinding.imgSplitbill.loadCircleImage(
                item.sourceTransactionDetails?.benefciaryImageUrl,
                context?.drawable(R.drawable.ic_salary_red_32dp)
            )

        } else {
            dataBinding.groupSplitbills.gone()
        }
    }

    /**
     * Only a null or empty reference number opens the result screen with the rejection success
     * text; otherwise this observer does nothing.
     */
    private fun onApproveResponse(response: MoneyApproveResponse) {
        if (response.referenceNumber.isNullOrEmpty()) {
            findNavController().navigate(
                CustomerInsightDetailFragmentDirections.actionCustomerInsightDetailFragmentToCustomerInsightDetailResult(
                    SuccessArgs(
                        localizedText(al.com.bkt.localization.R.string.success),
                        localizedText(al.com.bkt.localization.R.string.money_request_reject_success),
                        Animation.SUCCESS,
                        localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    )
                )
            )
        }
    }

    private fun navigateToMoneyRequest(appButton: AppButton) {
        findNavController()
            .navigate(CustomerInsightDetailFragmentDirections.actionCustomerInsightDetailFragmentToCustomerInsightMoneyRequestFragment())
    }

    private fun rejectMoneyRequest(model: PendingMoneyRequestViewModel, appButton: AppButton) {
        // Passing false marks this as a reject; the outcome arrives through
        // approveMoneyRequestLiveData, handled by onApproveResponse.
        model.approveMoneyRequest(false)
    }

    companion object;
}
