/*
 * Shows the confirmation screen after an overdraft application has been submitted. When the view
 * model is bound, it posts an application-made event on the shared event bus. It then links the
 * primary button to the applications list and the tertiary button to the dashboard, and fills the
 * layout from the SuccessArgs received through navigation. The view model is empty, so all content
 * comes from those arguments.
 */
package al.com.bkt.mobile.ui.overdraft.application.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.applications.MyApplicationsActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()
    /**
     * Shared bus injected by Koin; other screens can react to the event posted in bindViewModel.
     */
    private val eventBus: EventBus by inject()
    /**
     * Resolved lazily from the fragment's arguments bundle on first access, so it must only be
     * read once arguments are attached, as in bindViewModel.
     */
    private val navArgs: OverdraftApplicationSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Posted inside lifecycleScope, so the call is cancelled if the fragment's lifecycle is
        // destroyed before it completes.
        lifecycleScope.launch { eventBus.invokeEvent(AppEvent.OverdraftApplicationHasBeenMade) }
        // Button labels come from the same SuccessArgs that setSuccessArgs applies below.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { navigateToMyApplications() }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) { navigateToDashboard() }
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)
        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun navigateToDashboard() = navigate(DashboardActivity.callingIntent(requireContext(), 1))

    private fun navigateToMyApplications() {
        // Finishing the host activity first removes the overdraft flow from the back stack, so
        // Back from the applications list does not return here.
        requireActivity().finish()
        navigate(MyApplicationsActivity.callingIntent(requireContext()))
    }
}
