/*
 * Shows the status of one super loan application, picked by the case id in the navigation
 * arguments, and offers the next step for it. On binding, the fragment attaches its observers,
 * calls sendLoanApplicationStatus and requests the application details. It requests them again on
 * a pull-to-refresh, a tap on the error view, an OK activity result or a consent event. Arriving
 * details fill the key-value list and the status text and colour, and decide whether the primary
 * button shows. A successful result also sets a refresh flag on the activity-scoped applications
 * view model.
 */
package al.com.bkt.mobile.ui.applications.superloan

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.databinding.FragmentSuperLoanApplicationStatusBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus
import al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OffersActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import com.seldalia.uicomponents.list.KeyValueList

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuperLoanApplicationStatusFragment : BaseFragment<SuperLoanApplicationStatusViewModel, FragmentSuperLoanApplicationStatusBinding>() {

    private val navArgs: SuperLoanApplicationStatusFragmentArgs by navArgs()
    override val viewModel: Lazy<SuperLoanApplicationStatusViewModel> get() = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_super_loan_application_status
    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of the same
     * activity rather than owned by this fragment.
     */
    private val mainViewModel: MyApplicationsViewModel by activityViewModel()

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * activity result API requires; every result is passed to handleActionResult.
     */
    private var startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActionResult(result) }

    override fun bindViewModel(
        vModel: SuperLoanApplicationStatusViewModel,
        binding: FragmentSuperLoanApplicationStatusBinding
    ) {
        observeViewModel(vModel, binding)
        binding.loadingState = vModel.loadingState
        vModel.sendLoanApplicationStatus()

        binding.swipeRefreshLayout.setOnRefreshListener { reloadApplicationDetails(vModel) }
        vModel.getApplicationDetails(navArgs.caseId)

        binding.errorApplicationDetail.root.click {
            vModel.getApplicationDetails(navArgs.caseId)
        }

        binding.btnPrimary.click {
            // Reads the view model's stored applicationDetail rather than the live data value; the
            // button is visible only for the two statuses handled here.
            when(vModel.applicationDetail.status) {
                ApplicationStatus.SIGN_DOCUMENT -> startActivityLauncher.launch(ConsentActivity.callingIntent(requireContext(), returnResultAfterSuccess = true))
                ApplicationStatus.PENDING_OFFER_DECISION -> navigate(OffersActivity.callingIntent(requireContext(), navArgs.caseId))
                else -> {
                    // Any other status is logged as a non-fatal error, and then the same exception
                    // is thrown from the click handler.
                    val exception = IllegalStateException("Unhandled case for application status ${vModel.applicationDetail.status.code}")
                    FirebaseNonFatalLogging().log(exception)
                    throw exception
                }
            }
        }
    }

    private fun reloadApplicationDetails(vModel: SuperLoanApplicationStatusViewModel,) {
        vModel.getApplicationDetails(navArgs.caseId)
    }

    private fun handleActionResult(result: ActivityResult) {
        // Only RESULT_OK reloads the details and sets the shared refresh flag; cancelled or other
        // results leave the screen as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().getApplicationDetails(navArgs.caseId)
            mainViewModel.updateNeedToRefreshSuperLoanApplicationsData(true)
        }

    }

    private fun observeViewModel(vModel: SuperLoanApplicationStatusViewModel, binding: FragmentSuperLoanApplicationStatusBinding) {
        with(vModel) {
            observe(applicationDetailLiveData) { appDetail ->
                binding.swipeRefreshLayout.isRefreshing = false
                val keyValueList: KeyValueList = binding.kvlInfo
                // Both amounts are formatted with the currency of the application itself, while
                // the case id comes from the navigation arguments, not the response.
                keyValueList.values = (listOf(
                    localizedText(R.string.case_id) to navArgs.caseId,
                    localizedText(R.string.requested_loan_amount) to  appDetail.requestedLoanAmount.toMoneyFormat(requireContext(), appDetail.currency),
                    localizedText(R.string.approved_loan_amount) to appDetail.approvedLoanAmount.toMoneyFormat(requireContext(), appDetail.currency),
                    localizedText(R.string.application_date) to appDetail.applicationDate
                ))

                binding.tvStatus.text = appDetail.statusDescription
                binding.tvStatus.setTextColor(requireContext().color(appDetail.status.color))

                // SIGN_DOCUMENT gets the sign documents label and PENDING_OFFER_DECISION gets see
                // offers; every other status hides the button.
                when(appDetail.status) {
                    ApplicationStatus.SIGN_DOCUMENT, ApplicationStatus.PENDING_OFFER_DECISION -> {
                        val btnLabel = if(appDetail.status == ApplicationStatus.SIGN_DOCUMENT) localizedText(R.string.sign_documents) else localizedText(R.string.see_offers)
                        binding.btnPrimary.text = btnLabel
                        binding.btnPrimary.visible()
                    }
                    else ->  binding.btnPrimary.gone()
                }
            }
            // Errors also stop the spinner, and the error state is handed to the layout through
            // data binding.
            observe(applicationDetailErrorLiveData) { errorState ->
                binding.swipeRefreshLayout.isRefreshing = false
                binding.errorViewState = errorState
            }

            // Each consent approval event fetches the details again for the same case id.
            observe(consentApprovedEvent) {
                vModel.getApplicationDetails(navArgs.caseId)
            }
        }
    }
}
