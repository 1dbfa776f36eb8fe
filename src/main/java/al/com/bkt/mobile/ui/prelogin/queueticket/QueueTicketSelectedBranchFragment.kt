/*
 * Shows one branch chosen on an earlier screen and lets the user pick a service there before
 * moving to a review screen. On binding, the branch from the navigation arguments is stored on the
 * model and its details are requested by external id. Each of the three service buttons asks the
 * model for a service id, then either navigates with the branch, a localized service name and that
 * id, or shows a generic error message. A retry control repeats the details request, and an
 * observer copies the model's error state into the binding for the layout.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchServices
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QueueTicketSelectedBranchFragment : BaseFragment<QueueTicketListingViewModel,
        FragmentQueueSelectedBranchBinding>() {
    private val navArgs by navArgs<QueueTicketSelectedBranchFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_queue_selected_branch

    /**
     * Koin's activityViewModel scopes the instance to the host activity, so fields such as
     * selectedBranch are shared with other fragments of that activity that request the same model.
     */
    override val viewModel: Lazy<QueueTicketListingViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: FragmentQueueSelectedBranchBinding) {
        dataBinding.vm = model

        model.selectedBranch = navArgs.branch
        // externalID may be null; orEmpty passes an empty string to the request in that case.
        model.getBranchDetails(navArgs.branch.externalID.orEmpty())

        dataBinding.btnCashDesk.setOnClickListener {
            with(model) {
                with(dataBinding) {
                    this@QueueTicketSelectedBranchFragment.also {
                        // The nested with blocks only bring model and binding members into scope;
                        // it is this fragment, used for findNavController and for the error
                        // message. A null id means the branch has no cash desk entry, so the user
                        // sees the generic error and stays on this screen.
                        val serviceID = getBranchServiceID(BranchServices.CASH_DESK)

                        if (serviceID != null) {
                            val navDirection = QueueTicketSelectedBranchFragmentDirections
                                .actionToTicketSelectedServiceReview(
                                    branch = navArgs.branch,
                                    service = localizedText(R.string.cash_desk),
                                    serviceID = serviceID
                                )

                            it.findNavController().navigate(navDirection)
                        } else
                            it.information(R.string.generic_error)
                    }
                }
            }
        }

        dataBinding.btnCustomerService.setOnClickListener {
            with(model) {
                with(dataBinding) {
                    this@QueueTicketSelectedBranchFragment.also {
                        // Same flow as the cash desk button, using CUSTOMER_SERVICE and the
                        // customer service label.
                        val serviceID = getBranchServiceID(BranchServices.CUSTOMER_SERVICE)

                        if (serviceID != null) {
                            val navDirection = QueueTicketSelectedBranchFragmentDirections
                                .actionToTicketSelectedServiceReview(
                                    branch = navArgs.branch,
                                    service = localizedText(R.string.customer_service),
                                    serviceID = serviceID
                                )

                            it.findNavController().navigate(navDirection)
                        } else
                            it.information(R.string.generic_error)
                    }
                }
            }
        }

        dataBinding.btnLoanService.setOnClickListener {
            with(model) {
                with(dataBinding) {
                    this@QueueTicketSelectedBranchFragment.also {
                        // Same flow again, using LOAN_SERVICE and the loan service label.
                        val serviceID = getBranchServiceID(BranchServices.LOAN_SERVICE)

                        if (serviceID != null) {
                            val navDirection = QueueTicketSelectedBranchFragmentDirections
                                .actionToTicketSelectedServiceReview(
                                    branch = navArgs.branch,
                                    service = localizedText(R.string.loan_service),
                                    serviceID = serviceID
                                )

                            it.findNavController().navigate(navDirection)
                        } else
                            it.information(R.string.generic_error)
                    }
                }
            }
        }

        // Retry sends the same details request as the initial one, again keyed by the branch from
        // the navigation arguments, so the error state is refreshed by whatever the model reports
        // next.
        dataBinding.layoutErrorBranchDetails.ivTryAgain.click {
            it.also {
                with(model) {
                    getBranchDetails(navArgs.branch.externalID.orEmpty())
                }
            }
        }

        observeErrorBranchDetails(model)
    }

    private fun observeErrorBranchDetails(model: QueueTicketListingViewModel) {
        with(model) {
            this@QueueTicketSelectedBranchFragment.also {
                // Each emitted error state is written to the binding's branchDetailsErrorViewState
                // variable, which the layout reads to show or clear the error view.
                observe(getErrorBranchDetailsLiveData()) { state ->
                    binding.branchDetailsErrorViewState = state
                }
            }
        }
    }
}
