/*
 * Shows the applications list and routes its taps. bindViewModel hooks the adapter's listeners to
 * navigation and to the view model's retry, and feeds every list the view model publishes into
 * submitList. The view model is scoped to the activity, so its list outlives this fragment's view.
 * The first bind starts the full load, and each onResume asks only for the sections marked as
 * changed. An existing application opens its status screen inside the nav graph with a case id,
 * while an apply row starts that type's own application activity.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.credit.ui.application.CreditCardApplicationActivity
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBinding
import al.com.bkt.mobile.digitalapplications.superloan.ui.SuperLoanApplicationActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusFragmentArgs
import al.com.bkt.mobile.ui.applications.loans.LoanApplicationDetailFragmentArgs
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatusFragmentArgs
import al.com.bkt.mobile.ui.applications.superloan.SuperLoanApplicationStatusFragmentArgs
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanActivity
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationActivity

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The list of the customer's applications (start of graph_my_applications). The view model is
 * the activity's, so the status screens can mark a section for reloading on the way back.
 */
class MyApplicationsFragment : BaseFragment<MyApplicationsViewModel, FragmentMyApplicationsBinding>() {

    /**
     * Held by the fragment rather than the binding, so it is reattached to the RecyclerView on
     * each bind and keeps its last submitted list.
     */
    private val adapter = MyApplicationsAdapter()

    override fun getLayoutId() = R.layout.fragment_my_applications

    override val viewModel get() = activityViewModel<MyApplicationsViewModel>()

    override fun bindViewModel(vModel: MyApplicationsViewModel, dataBinding: FragmentMyApplicationsBinding) {
        dataBinding.rvApplications.adapter = adapter
        // Taps on existing applications go to in-graph status screens.
        adapter.applicationClickListener = ::openApplication
        adapter.addNewClickListener = { openNewApplication(it.applicationType) }
        // Retry reloads only the section of the tapped error row.
        adapter.retryClickListener = { vModel.retry(it) }

        // Every publish reaches the adapter, including the interim header plus loading rows, so
        // sections change one at a time as their loads finish.
        observe(vModel.applicationsLiveData) { adapter.submitList(it) }
        // Loaded once per activity; coming back from a status screen reloads only what changed.
        if (vModel.applicationsLiveData.value == null) {
            vModel.getApplications()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume. Only types that are both marked and already present
        // in the list are reloaded, so a mark for a section that was never loaded is cleared
        // without effect.
        vModel().refreshChangedApplications()
    }

    private fun openApplication(item: MyApplicationCardItem) {
        // The status screens need a case id. When caseId is null the item's id is used instead;
        // for example, caseId null and id "A1" navigates with "A1".
        val caseId = item.caseId ?: item.id
        // Each type has its own action from this fragment, and all four destinations take the case
        // id as their only argument.
        when (item.type) {
            ApplicationType.CREDIT_CARD -> findNavController().navigate(
                R.id.action_myApplicationsFragment_to_creditCardApplicationStatusFragment,
                CreditCardApplicationStatusFragmentArgs(caseId).toBundle()
            )
            ApplicationType.OVERDRAFT -> findNavController().navigate(
                R.id.action_myApplicationsFragment_to_overdraftApplicationStatusFragment,
                OverdraftApplicationStatusFragmentArgs(caseId).toBundle()
            )
            ApplicationType.LOAN -> findNavController().navigate(
                R.id.action_myApplicationsFragment_to_loanApplicationDetailFragment,
                LoanApplicationDetailFragmentArgs(caseId).toBundle()
            )
            ApplicationType.SUPER_LOAN -> findNavController().navigate(
                R.id.action_myApplicationsFragment_to_superLoanApplicationStatusFragment,
                SuperLoanApplicationStatusFragmentArgs(caseId).toBundle()
            )
        }
    }

    /**
     * Starts a fresh application as a separate activity rather than as a destination of this
     * graph, with the current context as its only input.
     */
    private fun openNewApplication(type: ApplicationType) {
        val context = requireContext()
        navigate(
            when (type) {
                ApplicationType.CREDIT_CARD -> CreditCardApplicationActivity.callingIntent(context)
                ApplicationType.OVERDRAFT -> OverdraftApplicationActivity.callingIntent(context)
                ApplicationType.LOAN -> DigitalLoanActivity.callingIntent(context)
                ApplicationType.SUPER_LOAN -> SuperLoanApplicationActivity.callingActivity(context)
            }
        )
    }
}
