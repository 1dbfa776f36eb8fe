/*
 * Shows the status of one credit card application, identified by the caseId navigation argument,
 * and lets the customer approve or reject it. bindViewModel attaches the layout to the view model
 * and sends a status event. It then sets click handlers for retry and for the two decisions,
 * registers two observers and finally requests the application details. A sent decision reloads
 * the details and asks the activity-wide applications list to refresh. A decision that was not
 * sent shows an information message instead.
 */
package al.com.bkt.mobile.ui.applications.creditcard

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.cards.credit.data.model.application.CustomerDecisionType
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationStatusFragment :
    BaseFragment<CreditCardApplicationStatusViewModel, FragmentCreditCardApplicationStatusBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_credit_card_application_status

    override val viewModel get() = viewModel<CreditCardApplicationStatusViewModel>()

    private val navArgs by navArgs<CreditCardApplicationStatusFragmentArgs>()

    /**
     * Shared at activity scope, so the refresh flag set below reaches the applications list screen
     * that uses the same activity.
     */
    private val myApplicationsViewModel: MyApplicationsViewModel by activityViewModel()

    private fun getArgs() = navArgs

    override fun bindViewModel(
        model: CreditCardApplicationStatusViewModel,
        dataBinding: FragmentCreditCardApplicationStatusBinding
    ) {
        // Bound LiveData in the layout then follows the view's lifecycle rather than the
        // fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        model.sendCreditCardStatusEvent()

        // Error handling
        dataBinding.layoutError.tvTryAgain.click {
            model.getApplicationDetails(getArgs().caseId)
        }

        // Customer's decision buttons
        dataBinding.layoutCustomerDecision.btnApprove.click {
            model.sendCustomerDecision(getArgs().caseId, CustomerDecisionType.APPROVE)
        }
        dataBinding.layoutCustomerDecision.btnReject.click {
            model.sendCustomerDecision(getArgs().caseId, CustomerDecisionType.REJECT)
        }


        // Each new status value is converted by the view model into the rows shown in kvInfoList.
        observe(viewLifecycleOwner, model.applicationStatusDataLiveData) { data ->
            dataBinding.kvInfoList.values = model.getInfoListFromApplicationStatusData(data)
        }

        observe(viewLifecycleOwner, model.sendCustomerDecisionResponseLiveData) { sent ->
            if (sent) {
                // Reloads the details so the screen reflects the decision that was just accepted.
                model.getApplicationDetails(getArgs().caseId)

                // Update CreditCardApplications list
                myApplicationsViewModel.updateNeedToRefreshCreditCardApplicationsData(true)
            } else {
                information(R.string.credit_card_application_customer_decision_could_not_sent)
            }
        }

        // The first load is requested only after both observers are registered.
        model.getApplicationDetails(getArgs().caseId)
    }
}
