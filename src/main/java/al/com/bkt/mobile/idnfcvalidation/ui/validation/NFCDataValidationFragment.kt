/*
 * Runs the final data check after an NFC read. On binding, it hands the navigation arguments to
 * the view model and starts one of two validations: an onboarding request keyed by a reference id,
 * or a general validation request. Three observed streams settle the outcome. A positive result
 * sets RESULT_OK on the host activity and finishes it. A negative result or an error state opens
 * the unsuccessful-attempt screen, carrying a data failure plus the view model's reference and
 * customer data. The observers are registered before either validation is started.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.validation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.FailureType
import al.com.bkt.mobile.idnfcvalidation.data.NfcDataValidationResult
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcDataValidationBinding
import android.app.Activity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NFCDataValidationFragment : BaseFragment<NFCDataValidationViewModel, FragmentNfcDataValidationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.idnfcvalidation.R.layout.fragment_nfc_data_validation

    override val viewModel: Lazy<NFCDataValidationViewModel> get() = viewModel()

    private val navArgs by navArgs<NFCDataValidationFragmentArgs>()

    private val args: NFCDataValidationFragmentArgs
        get() = navArgs

    /**
     * Both success streams end the activity with RESULT_OK and no result data. Every other outcome
     * goes to the same failure screen, and the contents of an error state are ignored.
     */
    private fun observeValidationLiveData() {
        vModel().run {
            observe(dataValidateLiveData) { validationOutput: NfcDataValidationResult ->
                if (validationOutput.validData) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    navigateToUnsuccessfulAttempt()
                }
            }

            observe(dataValidateOnboarding) { validationOutputOnboarding ->
                if (validationOutputOnboarding) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    navigateToUnsuccessfulAttempt()
                }
            }

            observe(dataValidateErrorLiveData) { _: ErrorViewState ->
                navigateToUnsuccessfulAttempt()
            }
        }
    }

    /**
     * The arguments are stored in the view model before any of its state is read below, because
     * isOnboarding, referenceData and generateNfcValidationRequest are all called after
     * initializeData.
     */
    override fun bindViewModel(model: NFCDataValidationViewModel, dataBinding: FragmentNfcDataValidationBinding) {

        observeValidationLiveData()

        model.initializeData(args.referenceData, args.nfcData, args.customerInformation)

        if (model.isOnboarding()) {
            // On the onboarding path the reference data must carry a non-null referenceId, which
            // is sent together with the request built from the stored arguments.
            model.validateDataForOnboarding(model.referenceData.referenceId!!, model.generateNfcValidationRequest())
        } else {
            model.validateData(model.generateNfcValidationRequest())
        }

    }

    /**
     * Builds the same data-failure text for every unsuccessful case from two localized strings.
     * The screen it opens gets the reference and customer data currently held by the view model,
     * not the raw navigation arguments.
     */
    private fun navigateToUnsuccessfulAttempt() {
        val failureData = FailureData(
            header = localizedText(R.string.nfc_invalid_id_title),
            description = localizedText(R.string.nfc_missmatch_id_description),
            type = FailureType.DATA_FAILURE
        )

        findNavController().navigate(
            NFCDataValidationFragmentDirections.actionToUnsuccessfulAttemptFragment(
                failureData = failureData,
                referenceData = vModel().referenceData,
                customerInformation = vModel().customerInformationData
            )
        )
    }

}
