/*
 * Shows a waiting screen for a super loan case and sends the user on according to the case status.
 * Binding first attaches observers to the view model, then asks it for the details of the case
 * whose id came in the navigation arguments. A retrieved status either opens the offers activity,
 * switches the page to the co-borrower state, or moves to the success screen with rejection or
 * success content. A retry event repeats the same request. The current page state sets the
 * illustration and texts, and it decides where the products button leads.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.MyApplicationsNavigator
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.bktutil.navigator.ProductsNavigator
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanOfferWaitingBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationDetail
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus.PENDING_NEED_BORROWER
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus.PENDING_OFFER_DECISION
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus.REJECTED
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OfferWaitingPageState.CO_BORROWER
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OfferWaitingPageState.WAITING
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OfferWaitingFragment :
    BaseFragment<OfferWaitingViewModel, FragmentSuperLoanOfferWaitingBinding>() {

    
    override fun getLayoutId(): Int = al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offer_waiting

    override val viewModel: Lazy<OfferWaitingViewModel> get() = viewModel()
    
    /**
     * Navigation arguments; caseId is used for every detail request and is passed to every
     * destination this screen opens.
     */
    private val args: OfferWaitingFragmentArgs by navArgs()

    override fun bindViewModel(
        model: OfferWaitingViewModel,
        dataBinding: FragmentSuperLoanOfferWaitingBinding
    ) {
        // Observers are attached before the request is made, so the retrieved and retry events
        // already have handlers when the view model publishes them.
        observeViewModel(model, dataBinding)
        model.getCaseDetails(args.caseId)

        with(dataBinding) {
            // The tap action depends on the current page state: WAITING returns to products and
            // CO_BORROWER opens the nearest branches. A null state value makes the tap do nothing.
            btnProducts.click { button ->
                when (model.pageStateLiveData.value) {
                    WAITING -> {
                        // The hosting activity is finished first, which removes it from the back
                        // stack, and then the destination is opened.
                        requireActivity().finish()
                        navigate(ProductsNavigator)
                    }
                    CO_BORROWER -> {
                        requireActivity().finish()
                        navigate(NearestBKTNavigator())
                    }
                    else -> { /* no op */ }
                }
            }

            // This button always goes to the applications list, whatever the page state.
            btnApplications.click { button ->
                requireActivity().finish()
                navigate(MyApplicationsNavigator)
            }
        }
    }

    private fun observeViewModel(
        model: OfferWaitingViewModel,
        dataBinding: FragmentSuperLoanOfferWaitingBinding
    ) {
        with(model) {
            // Each posted page state re-renders the screen, so the view follows the view model's
            // state rather than keeping its own.
            observe(pageStateLiveData) { pageState ->
                renderPageState(dataBinding, pageState)
            }

            observe(applicationDetailRetrievedEvent) { onApplicationDetailRetrieved(model, it) }
            observe(applicationDetailRetryEvent) { onApplicationDetailRetry(model) }
        }
    }

    /**
     * The when has no else branch, so it must cover every page state, and a new state will not
     * compile until it gets a branch here.
     */
    private fun renderPageState(
        dataBinding: FragmentSuperLoanOfferWaitingBinding,
        pageState: OfferWaitingPageState
    ) = when (pageState) {
        WAITING -> dataBinding.renderOfferWaitingState()
        CO_BORROWER -> dataBinding.renderCoBorrowerState()
    }

    /**
     * Resets the illustration to the start of the success animation, restores the waiting texts
     * and fades the applications button to full opacity over 300 ms.
     */
    private fun FragmentSuperLoanOfferWaitingBinding.renderOfferWaitingState() {
        with(ivInfo) {
            setAnimationProgress(0f, Animation.SUCCESS_RIA.asset)
            setTitle(localizedText(R.string.super_loan_offer_wait_title))
            setDescription(localizedText(R.string.super_loan_offer_wait_description))
        }

        btnApplications.animate()
            .setDuration(300)
            .alpha(1f)
            .setInterpolator(LinearInterpolator())
            .start()

        btnProducts.setText(localizedText(R.string.return_to_products))
    }

    /**
     * Fades the applications button and the illustration out together over 300 ms.
     */
    private fun FragmentSuperLoanOfferWaitingBinding.renderCoBorrowerState() {
        btnApplications.animate()
            .setDuration(300)
            .alpha(0f)
            .setInterpolator(LinearInterpolator())
            .start()

        // The illustration content is swapped once it has faded out
        ivInfo.animate()
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .alpha(0f)
            .withEndAction { showCoBorrowerState() }
            .start()
    }

    /**
     * Runs from the fade-out end action. While the illustration is invisible, it is switched to
     * the branch pin animation and the co-borrower texts, and the products button is relabelled
     * for nearest branches. The illustration then fades back in over 300 ms.
     */
    private fun FragmentSuperLoanOfferWaitingBinding.showCoBorrowerState() {
        with(ivInfo) {
            setAnimationProgress(0f, Animation.NEAREST_BRANCH_PIN.asset)
            setTitle(localizedText(R.string.super_loan_co_borrower_state_title))
            setDescription(localizedText(R.string.super_loan_co_borrower_state_description))
        }

        btnApplications.visible()
        btnProducts.setText(localizedText(R.string.see_nearest_branches))

        ivInfo.animate()
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .start()
    }

    /**
     * Maps the fetched status to the next step. For example, PENDING_NEED_BORROWER does not
     * navigate: it only pushes CO_BORROWER into the view model, and the page-state observer then
     * runs the fade sequence above.
     */
    private fun onApplicationDetailRetrieved(
        model: OfferWaitingViewModel,
        caseDetail: ApplicationDetail
    ) = when (caseDetail.status) {
        // The offers activity gets the same case id, and this fragment's activity is not finished
        // on this path.
        PENDING_OFFER_DECISION -> OffersActivity.callingIntent(requireContext(), args.caseId)
            .also { navigate(it) }
        PENDING_NEED_BORROWER -> model.onPageStateChanged(CO_BORROWER)
        // A rejected case uses the shared success destination with rejection texts and animation,
        // and the case id serves as the reference number.
        REJECTED -> findNavController().navigate(
            OfferWaitingFragmentDirections.actionOfferWaitingFragmentToCaseCreatedSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.super_loan_case_rejected_title),
                    description = localizedText(R.string.super_loan_case_rejected_description),
                    animationAsset = Animation.REJECT_SUPER_LOAN,
                    txtPrimaryBtn = localizedText(R.string.super_loan_case_success_primary_button),
                    txtTertiaryBtn = localizedText(R.string.return_to_my_applications),
                    referenceNumber = args.caseId
                ),
                caseId = args.caseId
            )
        )
        else -> {
            // Any other status lands on the success screen, which also shows an information
            // warning block that the rejected variant does not have.
            findNavController().navigate(
                OfferWaitingFragmentDirections.actionOfferWaitingFragmentToCaseCreatedSuccessFragment(
                    successArgs = SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.super_loan_case_success_description),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.super_loan_case_success_primary_button),
                        txtTertiaryBtn = localizedText(R.string.return_to_my_applications),
                        referenceNumber = args.caseId,
                        warningTitle = localizedText(R.string.super_loan_case_success_information_title),
                        warningDescription = localizedText(R.string.super_loan_case_success_information_description),
                        warningIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_info_32
                    ),
                    caseId = args.caseId
                )
            )
        }
    }

    /**
     * Repeats the original request for the same case id.
     */
    private fun onApplicationDetailRetry(model: OfferWaitingViewModel) {
        model.getCaseDetails(args.caseId)
    }

}
