package al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingWaitingBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Waits for the video identification result by polling the application detail. An accepted
 * identification goes on to confirmation; a rejected one goes back to a new eID attempt, or to
 * the branch when the application has used up its workflows.
 */
class WaitingForEIDFragment : BaseFragment<WaitingForEIDViewModel, FragmentDigitalOnboardingWaitingBinding>() {

    private val args: WaitingForEIDFragmentArgs by navArgs()

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_waiting

    override val viewModel: Lazy<WaitingForEIDViewModel> get() = viewModel()

    override fun bindViewModel(model: WaitingForEIDViewModel, dataBinding: FragmentDigitalOnboardingWaitingBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Set before polling starts, since the application id is read from domainData.
        model.domainData = args.domainData

        observe(model.applicationDetailLiveData, ::onApplicationDetail)

        // Polling stops once the identification is accepted or rejected.
        model.startFetchingApplicationDetailsInfinitely(false) { _, videoVerificationStatus ->
            isFinal(videoVerificationStatus)
        }

        // Back goes to the personal information step with the current domainData.
        handleBackPressed(this) {
            findNavController().navigate(
                WaitingForEIDFragmentDirections.actionWaitingForEidToPersonalInformation(model.domainData)
            )
        }
    }

    private fun isFinal(status: VideoVerificationStatus) =
        status == VideoVerificationStatus.Accepted || status == VideoVerificationStatus.Rejected

    /**
     * Any status other than accepted or rejected keeps the user on this screen.
     */
    private fun onApplicationDetail(detail: ApplicationDetail) {
        val domainData = vModel().domainData
        when (detail.videoVerificationStatus) {
            VideoVerificationStatus.Accepted -> findNavController().navigate(
                WaitingForEIDFragmentDirections.actionWaitingForEIDFragmentToConfirmationFragment(domainData)
            )

            VideoVerificationStatus.Rejected -> findNavController().navigate(
                if (detail.workflowLimitReached) {
                    WaitingForEIDFragmentDirections.actionWaitingForEidToGoToBranchInformative(
                        localizedText(R.string.doc_status_message_SUMMARY_rejected_visit_branch)
                    )
                } else {
                    WaitingForEIDFragmentDirections.actionWaitingForEidToTryAgainEid(domainData)
                }
            )

            else -> Unit
        }
    }
}
