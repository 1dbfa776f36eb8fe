/*
 * Runs the digital-onboarding data-preparation screen. It gives the view model the incoming step
 * data, waits for lookup data, then checks the application and renders each state the view model
 * emits. The state observer fills in the two buttons and the waiting illustration. The button
 * handlers either navigate to a stage's destination, start the EID or NFC activity, or remove the
 * access token and finish the host activity. Results from those activities come back through
 * onEidResult and onNfcResult, which move on to customer details or set-password, or leave. Every
 * path reads the view model's applicationId and application detail.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.common.bkteid.ui.EIDActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.digitalonboarding.data.extension.animationAsset
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DataPreparationState
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingDataPreparationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DataPreparationFragment : BaseFragment<DataPreparationViewModel, FragmentDigitalOnboardingDataPreparationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_data_preparation

    private val navArgs: DataPreparationFragmentArgs by navArgs()
    private val tokenProvider: TokenProvider by inject()

    /**
     * Both launchers are created at field initialisation because the Activity Result API requires
     * registration before the fragment is started. Each launcher routes its result to the matching
     * handler further down.
     */
    private val eidLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEidResult)

    private val nfcLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onNfcResult)

    override val viewModel: Lazy<DataPreparationViewModel> get() = viewModel()

    override fun bindViewModel(model: DataPreparationViewModel, dataBinding: FragmentDigitalOnboardingDataPreparationBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Observers are attached before the view model is given data, so anything posted by the
        // next two calls is caught.
        observeViewModel()

        // With no domainData argument, the screen falls back to the ApplicationStatus flow type.
        model.setDomainData(navArgs.domainData ?: DomainStepData(DigitalOnboardingFlowType.ApplicationStatus))

        // Once the lookup data is available, lookupDataFetchedLiveData fires, and its observer
        // below calls checkApplication. That call is what produces the screen states.
        model.fetchLookupDataIfNotInitialized()
    }

    private fun observeViewModel() {
        val model = vModel()
        val binding = this.binding

        with(model) {
            observe(stateLiveData) { state ->
                when (state) {
                    is DataPreparationState.Preparing -> {
                        binding.btnFirst.gone()
                        binding.btnSecond.gone()
                        binding.ivWaiting.apply {
                            setTitle(localizedText(R.string.doc_please_wait))
                            setDescription(localizedText(R.string.doc_please_wait_message))
                            setAnimationProgress(0f, "ill-success-ria.json")
                        }
                    }

                    is DataPreparationState.RequestUserDecision -> {
                        // A fragmentId of -1 marks a stage with no screen to open. The first
                        // button then reads "leave", the second button is hidden, and
                        // navigateToStage maps -1 to removing the token and finishing.
                        val isRootFolder = state.stage.fragmentId == -1

                        binding.btnFirst.apply {
                            visible()
                            text = if (isRootFolder) localizedText(R.string.doc_leave) else localizedText(R.string.doc_take_me_there)
                            click {

                                // CUSTOMER_CREATED skips navigateToStage. It uses the latest
                                // application detail to choose NFC or set-password, and a missing
                                // detail counts as NFC not required.
                                if (state.stage == Stage.CUSTOMER_CREATED) {
                                    if (model.applicationDetailLiveData.value?.nfcRequired == true) {
                                        launchNfcValidation()
                                    } else {
                                        navigateToSetPassword()
                                    }
                                } else {
                                    navigateToStage(state.stage, state.videoVerificationStatus)
                                }
                            }
                        }

                        binding.btnSecond.apply {
                            visibility = if (isRootFolder) View.GONE else View.VISIBLE
                            click {
                                removeTokenAndFinish()
                            }
                        }

                        binding.ivWaiting.apply {
                            // Texts are looked up by a key built from the stage name. For example,
                            // stage CUSTOMER_CREATED gives the keys
                            // doc_status_title_CUSTOMER_CREATED and
                            // doc_status_message_CUSTOMER_CREATED.
                            setTitle(localizedText(resKey = "doc_status_title_${state.stage.name}"))
                            setDescription(localizedText(resKey = "doc_status_message_${state.stage.name}"))
                            setAnimationProgress(0f, state.stage.animationAsset())
                        }
                    }

                    is DataPreparationState.NoApplicationFound -> {
                        // In statuses mode the user is offered the choice to create a new
                        // application or leave. Otherwise creation starts at once and nothing is
                        // shown for this state.
                        if (model.isStatusesMode()) {
                            binding.btnFirst.apply {
                                visible()
                                text = localizedText(R.string.doc_create_new_application)
                                click {
                                    model.createOrGetExistedApplication(true)
                                }
                            }

                            binding.btnSecond.apply {
                                visible()
                                click {
                                    removeTokenAndFinish()
                                }
                            }

                            binding.ivWaiting.apply {
                                setTitle(localizedText(R.string.doc_no_application_found_title))
                                setDescription(localizedText(R.string.doc_no_application_found_description))
                                setAnimationProgress(0f, "ill-beneficiary-delete.json")
                            }

                        } else {
                            model.createOrGetExistedApplication(true)
                        }
                    }
                }
            }

            // This is the second link of the startup chain: lookup data fetched, then the
            // application is checked.
            observe(lookupDataFetchedLiveData) {
                model.checkApplication()
            }

            // A newly created application workflow goes straight into EID verification.
            observe(applicationWorkflowCreated) {
                launchEidActivity()
            }

            // Each new application detail passes its stage and video verification status back to
            // the view model.
            observe(applicationDetailLiveData) {
                updateStateByStatuses(it.stage, it.videoVerificationStatus)
            }

            // This applies the same NFC-or-password rule as the CUSTOMER_CREATED button, but it is
            // triggered by the view model instead of the user.
            observe(customerCreateEvent) {
                if (model.applicationDetailLiveData.value?.nfcRequired == true) {
                    launchNfcValidation()
                } else {
                    navigateToSetPassword()
                }
            }
        }
    }

    private fun removeTokenAndFinish() {
        // The token is cleared first, so the caller receives RESULT_CANCELED only after the
        // session has ended. If the fragment has no activity, only the token removal happens.
        tokenProvider.removeAccessToken()
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun navigateToSetPassword() {
        // The application id is passed as appId with reference type "ONBOARDING", the same type
        // the NFC and EID launches use.
        findNavController().navigate(
            DataPreparationFragmentDirections.actionDataPreparationFragmentToSetPasswordFragment(
                appId = vModel().applicationId,
                referenceType = "ONBOARDING",
            )
        )
    }

    private fun launchNfcValidation() {
        nfcLauncher.launch(
            IDNFCActivity.callingIntent(
                context = requireContext(),
                referenceId = vModel().applicationId,
                referenceType = "ONBOARDING",
                mrzInfo = vModel().getMRZInfoForNFCValidation()
            )
        )
    }

    private fun navigateToStage(stage: Stage, videoVerificationStatus: VideoVerificationStatus) {
        // The target depends on the stage's fragmentId. The value 9988765 starts EID instead of
        // navigating. For confirmationFragment, the video status decides the screen: Accepted
        // opens confirmation, and any other status opens waitingForEIDFragment. Ids with no case
        // of their own are navigated to directly.
        when (stage.fragmentId) {
            -1 -> removeTokenAndFinish()
            9988765 -> launchEidActivity()
            al.com.bkt.mobile.feature.digitalonboarding.R.id.confirmationFragment -> {
                navigateToFragmentId(
                    if (videoVerificationStatus == VideoVerificationStatus.Accepted)
                        al.com.bkt.mobile.feature.digitalonboarding.R.id.confirmationFragment
                    else
                        al.com.bkt.mobile.feature.digitalonboarding.R.id.waitingForEIDFragment
                )
            }

            // The set-password destination goes through the generated direction so that it
            // receives appId and referenceType instead of the domainData bundle.
            al.com.bkt.mobile.feature.digitalonboarding.R.id.setPasswordFragment -> {
                navigateToSetPassword()
            }

            else -> navigateToFragmentId(stage.fragmentId)
        }
    }

    private fun navigateToFragmentId(fragmentId: Int) {
        // The updated domain data is passed under the key domainData, the same name this fragment
        // reads from its own navArgs.
        findNavController().navigate(
            fragmentId,
            bundleOf(
                "domainData" to vModel().getUpdatedDomainData()
            )
        )
    }

    private fun onNfcResult(result: ActivityResult) {
        // NFC success continues to set-password. Cancelling only steps back, while cancelling EID
        // leaves the whole activity. Any other result code is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> navigateToSetPassword()
            Activity.RESULT_CANCELED -> goBack()
        }
    }

    private fun launchEidActivity() {
        // The application id fills both of the first two id arguments, and the final argument is
        // true.
        eidLauncher.launch(
            EIDActivity.callingIntent(
                requireContext(),
                vModel().applicationId,
                vModel().applicationId,
                "ONBOARDING",
                true
            )
        )
    }

    private fun onEidResult(result: ActivityResult) {
        // EID success moves to customer details with the view model's updated domain data.
        // Cancelling clears the token and closes the activity, and other result codes do nothing.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                findNavController().navigate(
                    DataPreparationFragmentDirections.actionDataPreparationToCustomerDetails(vModel().getUpdatedDomainData())
                )
            }

            Activity.RESULT_CANCELED -> {
                removeTokenAndFinish()
            }
        }
    }
}
