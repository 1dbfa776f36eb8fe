/*
 * Shows a screen that offers to retry eID verification or to leave onboarding. Retry asks the view
 * model to create an application workflow. When applicationWorkflowCreated emits, the fragment
 * starts EIDActivity for a result, and on RESULT_OK it navigates to the waiting-for-eID
 * destination with the same domainData. Leave finishes the hosting onboarding activity with a
 * cancelled result.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.common.bkteid.ui.EIDActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingTryAgainEidBinding
import al.com.bkt.mobile.feature.digitalonboarding.ui.DigitalOnboardingActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TryAgainEidFragment : BaseFragment<TryAgainEidViewModel, FragmentDigitalOnboardingTryAgainEidBinding>() {

    private val args: TryAgainEidFragmentArgs by navArgs()

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val eidLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onEidResult
    )

    override fun getLayoutId(): Int = R.layout.fragment_digital_onboarding_try_again_eid

    override val viewModel: Lazy<TryAgainEidViewModel> get() = viewModel<TryAgainEidViewModel>()

    override fun bindViewModel(model: TryAgainEidViewModel, dataBinding: FragmentDigitalOnboardingTryAgainEidBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Copies the navigation argument into the view model before the click listeners are wired,
        // because launchEid and onEidResult read it back from there.
        model.domainData = args.domainData

        observe(model.applicationWorkflowCreated, ::onWorkflowCreated)
        dataBinding.btnRetry.click { model.createApplicationWorkflow() }
        dataBinding.btnLeave.click { onLeaveClicked(it) }
    }

    /**
     * The emitted flag is ignored, so any emission, true or false, launches eID.
     */
    private fun onWorkflowCreated(created: Boolean) {
        launchEid()
    }

    private fun launchEid() {
        // The same appId is passed for both of the first two string arguments, and a missing appId
        // becomes an empty string.
        eidLauncher.launch(
            EIDActivity.callingIntent(
                requireContext(),
                vModel().domainData.appId.orEmpty(),
                vModel().domainData.appId.orEmpty(),
                "ONBOARDING",
                true
            )
        )
    }

    private fun onEidResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the user on this screen to retry or
        // leave.
        if (result.resultCode == Activity.RESULT_OK) {
            val action = TryAgainEidFragmentDirections.actionTryAgainEidToWaitingForEid(vModel().domainData)
            findNavController().navigate(action)
        }
    }

    /**
     * If the host activity is not a DigitalOnboardingActivity, the safe cast yields null and the
     * click does nothing.
     */
    private fun onLeaveClicked(button: AppButton) {
        (activity as? DigitalOnboardingActivity)?.finishWithCancelledResult()
    }
}
