/*
 * Landing screen for qualified electronic signing through eID. Tapping the action button starts
 * EIDActivity for a result. The activity gets the event id and workflow id from the navigation
 * args, plus the literal "EVENT". When it returns RESULT_OK, the fragment pops back to the consent
 * overview. bindViewModel only wires the button and does not read the view model.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import al.com.bkt.mobile.common.bkteid.ui.EIDActivity
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesEidLandingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentQESLandingEIDFragment :
    BaseFragment<ConsentQESWaitSigningViewModel, FragmentConsentQesEidLandingBinding>() {

    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, which
     * the Activity Result API requires. Every returned result is handed to onEidResult.
     */
    private val resultLauncher =
        registerForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            this.onEidResult(result)
        }

    private val args: ConsentQESLandingEIDFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_consent_qes_eid_landing

    override val viewModel: Lazy<ConsentQESWaitSigningViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: ConsentQESWaitSigningViewModel, dataBinding: FragmentConsentQesEidLandingBinding) {
        dataBinding.btnAction.click {
            onActionClicked(it)
        }
    }

    private fun onActionClicked(btn: AppButton) {
        launchEidActivity()
    }

    private fun launchEidActivity() {
        // A null eventId is passed as an empty string. The workflowId cannot be null, because the
        // args class rejects null when it is built.
        resultLauncher.launch(
            EIDActivity.callingIntent(requireContext(), args.eventId ?: "", args.workflowId, "EVENT")
        )
    }

    private fun onEidResult(result: ActivityResult) {
        // Any other result code, such as a cancel, is ignored and leaves the user on this screen.
        // The false flag keeps consentOverviewFragment itself on the back stack.
        if (result.resultCode == Activity.RESULT_OK) {
            // popbackstack until consent overview
            findNavController().popBackStack(R.id.consentOverviewFragment, false)
        }
    }
}
