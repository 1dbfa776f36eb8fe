/*
 * Runs the identity-check step for a non-digital user by asking the view model to check the
 * workflow for the reference id, then acting on the video verification status it reports. A
 * Pending status shows a waiting message. Rejected or NotStarted opens the EID video flow.
 * Accepted opens NFC document validation. Any other status, or a null-status event, shows an error
 * with a retry button. Activity results feed back in: a finished EID flow triggers another
 * workflow check, cancelling it clears the access token and closes the host activity, and a
 * successful NFC check navigates to password setup.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation.nondigitalusers

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.common.bkteid.ui.EIDActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentNondigitalUsersOnboardingDataPreparationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.setTexts

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonDigitalDataPreparationFragment :
    BaseFragment<NonDigitalDataPreparationViewModel, FragmentNondigitalUsersOnboardingDataPreparationBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_nondigital_users_onboarding_data_preparation_
    override val viewModel: Lazy<NonDigitalDataPreparationViewModel>
        get() = viewModel()

    private val args by navArgs<NonDigitalDataPreparationFragmentArgs>()

    private val tokenProvider: TokenProvider by inject()

    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * fragment reaches STARTED, as the Activity Result API requires; result codes other than OK
     * and CANCELED are ignored.
     */
    private val eidLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Re-checking lets the next status event pick the following step; for example,
                // Accepted then launches the NFC flow.
                vModel().checkWorkflow(args.referenceId)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                exitFlow()
            }
        }

    /**
     * Only RESULT_OK is acted on; a cancelled or failed NFC check leaves this screen as it is.
     */
    private val idnfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The reference id is passed as the appId argument of the set-password
                // destination.
                findNavController().navigate(
                    NonDigitalDataPreparationFragmentDirections.actionNondigitalDataPreparationFragmentToSetPasswordFragment(
                        args.referenceId,
                        "EVENT"
                    )
                )
            }
        }

    override fun bindViewModel(
        model: NonDigitalDataPreparationViewModel,
        dataBinding: FragmentNondigitalUsersOnboardingDataPreparationBinding
    ) {
        // The first check runs on every bind, so the screen always starts from the status the
        // server currently reports.
        model.checkWorkflow(args.referenceId)

        observe(model.videoIdEvent) { status ->

            when (status) {
                VideoVerificationStatus.Pending -> {
                    // Waiting is a terminal display here: no launch happens and retry is hidden
                    // until a later event arrives.
                    dataBinding.ivWaiting.setTexts(
                        localizedText(R.string.doc_status_title_SUMMARY_waiting),
                        localizedText(R.string.doc_status_message_SUMMARY_waiting)
                    )

                    dataBinding.btnRetry.gone()
                }

                // A rejected verification and one never started both send the user through the EID
                // video flow again.
                VideoVerificationStatus.Rejected, VideoVerificationStatus.NotStarted -> {
                    launchEidActivity()
                }
                VideoVerificationStatus.Accepted -> {
                    // The MRZ data for the chip read is taken from the view model at launch time,
                    // so it reflects whatever that model holds when Accepted arrives.
                    idnfcLauncher.launch(
                        IDNFCActivity.callingIntent(
                            requireContext(),
                            args.referenceId,
                            "EVENT",
                            model.getMRZInfoForNFCValidation()
                        )
                    )
                }
                else -> {
                    showError()
                }
            }
        }

        // A null status gets the same error and retry treatment as an unrecognised status.
        observe(model.videoIdNullStatus) {
            showError()
        }

        // Once a workflow is created, checking again fetches a status for the new workflow.
        observe(model.workFlowCreatedEvent) {
            model.checkWorkflow(args.referenceId)
        }
    }

    /**
     * Replaces the texts with a generic error and reveals retry; the click handler is set again on
     * each call.
     */
    private fun showError() {
        binding.ivWaiting.setTexts(
            localizedText(R.string.generic_error), localizedText(R.string.try_again)
        )

        binding.btnRetry.click { onRetryClicked(it) }

        binding.btnRetry.visible()
    }

    /**
     * Retry repeats the same workflow check used on first bind.
     */
    private fun onRetryClicked(btnContinue: AppButton) {
        vModel().checkWorkflow(args.referenceId)
    }

    private fun launchEidActivity() {
        val referenceId = args.referenceId
        // The workflow id is read from the live data's current value rather than observed, so it
        // is null if details have not been loaded yet.
        val workflowId = vModel().workFlowDetailsLiveData.value?.workflowDetail?.id
        val intent = EIDActivity.callingIntent(
            requireContext(), referenceId, workflowId ?: "",
            "EVENT", false
        )
        eidLauncher.launch(intent)
    }

    private fun exitFlow() {
        // The token is removed even when the fragment is detached; only the result and finish
        // depend on a non-null activity.
        tokenProvider.removeAccessToken()
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }
}
