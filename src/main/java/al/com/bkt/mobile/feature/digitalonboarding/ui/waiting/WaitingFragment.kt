package al.com.bkt.mobile.feature.digitalonboarding.ui.waiting

import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingWaitingBinding
import al.com.bkt.mobile.feature.digitalonboarding.ui.waitingforeid.WaitingForEIDViewModel
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Waits on a confirmed application by polling its detail while the bank prepares its documents.
 * Documents ready to sign open their event in the consents' signing (QES); once the bank has
 * created the customer, the newcomer reads his ID card's chip where the bank requires it (the same
 * NFC-or-password branch as DataPreparationFragment's), then sets his password. Its view model is the eID wait's
 * (domainData and the application id over the base one), which is all this screen needs.
 */
class WaitingFragment : BaseFragment<WaitingForEIDViewModel, FragmentDigitalOnboardingWaitingBinding>() {

    private val args: WaitingFragmentArgs by navArgs()

    /** The documents' event whose signing was opened; each poll before the signing repeats it. */
    private var signingEventId: String? = null

    private val nfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onNfcResult)

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_waiting

    override val viewModel: Lazy<WaitingForEIDViewModel> get() = viewModel()

    override fun bindViewModel(model: WaitingForEIDViewModel, dataBinding: FragmentDigitalOnboardingWaitingBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Set before polling starts, since the application id is read from domainData.
        model.domainData = args.domainData

        observe(model.documentEventIdReady) { eventId ->
            if (eventId != signingEventId) {
                signingEventId = eventId
                startActivity(
                    ConsentActivity.callingIntent(
                        requireContext(),
                        consentId = eventId,
                        referenceId = model.applicationId,
                        fromOnboarding = true
                    )
                )
            }
        }

        observe(model.customerCreateEvent) {
            if (model.applicationDetailLiveData.value?.nfcRequired == true) {
                nfcLauncher.launch(
                    IDNFCActivity.callingIntent(requireContext(), model.applicationId, "ONBOARDING", model.getMRZInfoForNFCValidation())
                )
            } else {
                navigateToSetPassword()
            }
        }

        // Full details, so that the documents' and the customer's events fire; polling stops once
        // the customer exists.
        model.startFetchingApplicationDetailsInfinitely(true) { stage, _ ->
            stage == Stage.CUSTOMER_CREATED || stage == Stage.CUSTOMER_ONBOARDED
        }
    }

    private fun navigateToSetPassword() {
        findNavController().navigate(
            WaitingFragmentDirections.actionWaitingFragmentToSetPasswordFragment(vModel().applicationId, "ONBOARDING")
        )
    }

    private fun onNfcResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> navigateToSetPassword()
            Activity.RESULT_CANCELED -> goBack()
        }
    }
}
