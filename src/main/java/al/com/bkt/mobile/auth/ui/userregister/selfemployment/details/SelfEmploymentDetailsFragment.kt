/*
 * Shows customer and company details for a self-employment registration, asks the user to accept
 * terms, and navigates on the outcome. bindViewModel starts the first company-details load, wires
 * clicks to view-model calls, then registers observers. The terms document opens in a viewer
 * activity, and its result sets the checkbox and the confirm button. Success leads to new-password
 * setup in register mode, and failure leads to the registration-failed screen.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.details

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSelfEmploymentDetailsBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelfEmploymentDetailsFragment :
    BaseFragment<SelfEmploymentDetailsViewModel, FragmentSelfEmploymentDetailsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_self_employment_details
    override val viewModel: Lazy<SelfEmploymentDetailsViewModel>
        get() = viewModel()

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. A missing result intent or extra counts as not accepted, which also disables the
     * confirm button.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val accepted = result.data?.getBooleanExtra("KEY_APPROVED", false) == true
        with(binding) {
            cbTermsConditions.updateCheck(accepted)
            btnConfirm.isEnabled = accepted
        }
    }

    fun initObservers(model: SelfEmploymentDetailsViewModel, dataBinding: FragmentSelfEmploymentDetailsBinding) {
        observe(model.customerLiveData) { details ->
            dataBinding.kvCustomerDetails.values = details
        }
        observe(model.companyDetailsLiveData) { details ->
            dataBinding.kvCompanyDetails.values = details
        }
        observe(model.errorCustomerLiveData) { error ->
            dataBinding.customerDetailsErrorViewState = error
        }
        observe(model.errorCompanyDetailsLiveData) { error ->
            dataBinding.companyDetailsErrorViewState = error
        }
        // Each terms payload opens the document viewer. The checkbox click only requests this
        // data, so the checkbox state comes from the viewer's result.
        observe(model.termsAndConditionsLiveData) { data ->
            resultLauncher.launch(
                DocumentViewerActivity.callingIntent(requireContext(), data)
            )
        }
        observe(model.createSelfEmploymentSuccessful) {
            findNavController().navigate(
                SelfEmploymentDetailsFragmentDirections.selfEmploymentDetailsToNewPassword(FlowMode.REGISTER)
            )
        }
        observe(model.createSelfEmploymentThrowsError) {
            findNavController().navigate(
                SelfEmploymentDetailsFragmentDirections.selfEmploymentDetailsToRegistrationFailed()
            )
        }
    }

    override fun bindViewModel(model: SelfEmploymentDetailsViewModel, dataBinding: FragmentSelfEmploymentDetailsBinding) {
        dataBinding.vm = model
        model.getCompanyDetails()
        dataBinding.cbTermsConditions.click {
            model.getTermsAndConditions()
        }
        // Both error views retry with getCompanyDetails, the same call made on bind.
        dataBinding.layoutErrorCustomerDetails.tvTryAgain.click {
            model.getCompanyDetails()
        }
        dataBinding.layoutErrorCompanyDetails.tvTryAgain.click {
            model.getCompanyDetails()
        }
        dataBinding.btnConfirm.click {
            model.createSelfEmploymentUser()
        }
        initObservers(model, dataBinding)
    }
}
