/*
 * Shows the review step for a queue ticket and issues the ticket. bindViewModel copies the branch
 * and service from the navigation arguments into a view model scoped to the activity, fills in
 * today's date, wires the primary button and starts observing the success event. A tap sends the
 * user's identification, the branch's external ID and the service ID to issueTicket. Each success
 * event then navigates to the success screen with a Ticket and SuccessArgs built from the
 * response.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QueueTicketSelectedBranchReviewFragment :
    BaseFragment<QueueTicketListingViewModel, FragmentQueueSelectedBranchReviewBinding>() {

    private val userInfoProvider: QueueTicketUserInfoProvider by inject()
    private val stringProvider: StringProvider by inject()

    private val args by navArgs<QueueTicketSelectedBranchReviewFragmentArgs>()

    private fun navigateToTicketSuccess(response: IssueTicketResponse) {
        // Remove the branch selection screen from the back stack when it is the graph's start
        val navOptions = if (findNavController().graph.findStartDestination().id == R.id.ticketSelectedBranchFragment)
            NavOptions.Builder()
                .setPopUpTo(R.id.ticketSelectedBranchFragment, true)
                .build()
        else
            null
        // The Ticket and the success screen fields both come from the single response, and its
        // position and waitingTime fill the "position" and "minute" placeholders of the
        // description; when the branch screen is not the graph start, navOptions is null and the
        // back stack is left as it is.
        findNavController().navigate(
            QueueTicketSelectedBranchReviewFragmentDirections.actionToTicketSuccessFragment(
                generatedTicket = Ticket(
                    number = response.number,
                    dateTime = response.generatedDate,
                    state = response.status,
                    branchID = response.branchId,
                    type = "B"
                ),
                successArgs = SuccessArgs(
                    title = response.branchName,
                    referenceNumber = response.number,
                    animationAsset = Animation.SUCCESS_BILL,
                    txtPrimaryBtn = localizedText(LocalizationR.string.get_directions),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_login),
                    actionButtons = listOf(
                        ActionButton.Share(),
                        ActionButton.Save()
                    ),
                    description = localizedText(
                        resId = LocalizationR.string.queue_ticket_success_description,
                        replacementList = listOf("position" to response.position, "minute" to response.waitingTime),
                    )
                )
            ),
            navOptions
        )
    }

    private fun issueTicketOnClick(model: QueueTicketListingViewModel, button: AppButton) {
        val userInfo = userInfoProvider.getIdentification()
        // The identification pair is passed in order, first then second, and a branch with no
        // external ID is sent as an empty string instead of null.
        model.issueTicket(
            userInfo.first,
            userInfo.second,
            args.branch.externalID.orEmpty(),
            args.serviceID
        )
    }

    private fun observeIssueTicketSuccess(model: QueueTicketListingViewModel) {
        // Registered on each bindViewModel call, and every value the event emits triggers a
        // navigation to the success screen.
        observe(model.issueTicketSuccessEvent) { navigateToTicketSuccess(it) }
    }

    /**
     * Scoped to the activity, so selectedBranch and selectedService set in bindViewModel live on
     * the same instance any other fragment of that activity gets from activityViewModel.
     */
    override val viewModel: Lazy<QueueTicketListingViewModel>
        get() = activityViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_queue_selected_branch_review

    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: FragmentQueueSelectedBranchReviewBinding
    ) {
        dataBinding.vm = model
        model.selectedBranch = args.branch
        model.selectedService = args.service
        dataBinding.txtTicketDateValue.text = stringProvider.todayWithDate

        dataBinding.btnPrimary.click {
            issueTicketOnClick(model, it)
        }

        observeIssueTicketSuccess(model)
    }
}
