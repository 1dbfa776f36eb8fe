/*
 * Shows one loan application's details, chosen by the caseId navigation argument, and reacts to
 * three LiveData streams from the view model: the loaded detail, the payment plan and the load
 * error. bindViewModel attaches the observers first and then requests the detail only if none is
 * held yet. Tapping the payment plan asks the view model for that detail's plan. When the plan
 * arrives, the fragment navigates to the plan screen with the payments and the detail's currency.
 * An error sets errorViewState, and its retry action repeats the fetch.
 */
package al.com.bkt.mobile.ui.applications.loans

import al.com.bkt.mobile.databinding.FragmentDigitalLoanApplicationDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanApplicationDetailFragment :
    BaseFragment<LoanApplicationDetailsViewModel, FragmentDigitalLoanApplicationDetailsBinding>() {
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_digital_loan_application_details
    override val viewModel: Lazy<LoanApplicationDetailsViewModel>
        get() = viewModel<LoanApplicationDetailsViewModel>()
    private val args: LoanApplicationDetailFragmentArgs by navArgs()

    override fun bindViewModel(
        model: LoanApplicationDetailsViewModel,
        dataBinding: FragmentDigitalLoanApplicationDetailsBinding
    ) {
        // Observers are registered before the fetch below is started.
        observeLiveData(model, dataBinding)
        dataBinding.loadingState = model.getLoadingStateObservable()

        model.sendLoanApplicationDetailEvent()
        // A detail already held by the view model is redelivered to the observer, so the screen
        // does not request it again when the view is rebuilt.
        if (model.getLoanApplicationDetailLiveData().value == null) {
            model.getApplicationDetail(args.caseId)
        }

        dataBinding.tvPaymentPlan.click {
            // Ignored until a detail has loaded, because the plan request is built from that
            // detail.
            model.getLoanApplicationDetailLiveData().value?.let { model.getPaymentPlan(it) }
        }

        // When textViewErrorAction is null, no retry handler is set; otherwise retry fetches the
        // same caseId again.
        dataBinding.errorDetails.textViewErrorAction?.click {
            model.getApplicationDetail(args.caseId)
        }
    }

    private fun observeLiveData(
        viewModel: LoanApplicationDetailsViewModel,
        dataBinding: FragmentDigitalLoanApplicationDetailsBinding
    ) {
        observe(viewModel.getLoanApplicationDetailLiveData()) { loanDetail ->
            dataBinding.kvlInfo.values = viewModel.getInfoList(loanDetail)
            dataBinding.ivApplication.loadImage(
                loanDetail.bigImagePath.orEmpty(),
                requireContext().drawable(R.drawable.ic_digital_loan_overview)
            )
            // The status view is shown only once a detail has been delivered.
            dataBinding.tvStatus.text = loanDetail.caseStatus
            dataBinding.tvStatus.visible()
        }

        // Navigates every time a plan is emitted. The currency falls back to an empty string if no
        // detail is loaded.
        observe(viewModel.getPaymentPlanLiveData()) { paymentPlanResponse ->
            findNavController().navigate(
                LoanApplicationDetailFragmentDirections.actionLoanApplicationDetailsFragmentToDigitalLoanPaymentPlanFragment(
                    paymentPlanResponse.payments.orEmpty().toTypedArray(),
                    viewModel.getLoanApplicationDetailLiveData().value?.currency.orEmpty()
                )
            )
        }

        observe(viewModel.getLoanApplicationDetailErrorLiveData()) {
            dataBinding.errorViewState = it
        }
    }
}
