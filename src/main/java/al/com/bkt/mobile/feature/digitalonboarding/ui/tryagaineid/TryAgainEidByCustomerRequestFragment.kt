/*
 * Hosts a screen that lets the customer retry the EID scan during onboarding. It copies the
 * navigation argument into the view model, and the retry button calls changeStage. Each
 * stageChanged emission starts EIDActivity for a result. A RESULT_OK result asks the view model
 * for the application detail, and each emission of that detail navigates to customer details with
 * the same domain data. The domain data must be set before the button is pressed, because the
 * launch and the navigation both read it from the view model.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.common.bkteid.ui.EIDActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TryAgainEidByCustomerRequestFragment :
    BaseFragment<TryAgainEidByCustomerRequestViewModel, FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding>() {

    override val viewModel: Lazy<TryAgainEidByCustomerRequestViewModel>
        get() = viewModel()
    private val args by navArgs<TryAgainEidByCustomerRequestFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request

    override fun bindViewModel(
        model: TryAgainEidByCustomerRequestViewModel,
        dataBinding: FragmentDigitalOnboardingTryAgainEidByCustomerRequestBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Set before the observers and the click handler are wired, so launchEidScan and
        // navigateToCustomerDetails always find the data in place.
        model.domainData = args.domainData

        observe(model.stageChanged, ::onStageChanged)
        observe(model.applicationDetailLiveData, ::navigateToCustomerDetails)

        dataBinding.btnRetry.click { model.changeStage() }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed. registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ onEidResult(it) }

    private fun launchEidScan(){
        // The app id fills both of the first two arguments, and a null appId falls back to an
        // empty string.
        resultLauncher.launch(
            EIDActivity.callingIntent(
                requireContext(),
                vModel().domainData.appId ?: "",
                vModel().domainData.appId ?: "",
                "ONBOARDING",
                true
            )
        )
    }

    private fun onEidResult(result: ActivityResult) {
        // Any other result code, such as a cancelled scan, is ignored and the user stays here and
        // can press retry again.
        if(result.resultCode == RESULT_OK){
            vModel().getApplicationDetail(true, true)
        }
    }

    private fun onStageChanged(shouldChange: Boolean) {
        // The Boolean value is not read, so any emission, true or false, opens the scanner.
        launchEidScan()
    }

    private fun navigateToCustomerDetails(applicationDetail: ApplicationDetail) {
        // The fetched ApplicationDetail only acts as a trigger; the destination receives just the
        // domain data.
        findNavController().navigate(
            TryAgainEidByCustomerRequestFragmentDirections
                .actionTryAgainEidByCustomerRequestToCustomerDetails(vModel().domainData)
        )
    }
}
