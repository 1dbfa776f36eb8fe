/*
 * Shows a success screen whose texts and content come from navigation arguments, and sends the
 * primary button, the tertiary button and the back press to the dashboard activity. Once the
 * binding exists, bindViewModel reads the SuccessArgs and wires each of these three actions to its
 * own navigate helper.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class DeepLinkSuccessFragment :
    BaseSuccessFragment<DeepLinkHandlerViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Parsed lazily from the fragment's arguments bundle through
     * DeepLinkSuccessFragmentArgs.fromBundle on first access, which happens inside bindViewModel.
     */
    private val navArgs by navArgs<DeepLinkSuccessFragmentArgs>()

    /**
     * Each read builds a new Koin Lazy rather than caching one, but Koin resolves the view model
     * from the fragment's ViewModelStore, so the same instance comes back.
     */
    override val viewModel: Lazy<DeepLinkHandlerViewModel> get() {
        return viewModel<DeepLinkHandlerViewModel>()
    }

    override fun bindViewModel(
        model: DeepLinkHandlerViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard() }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) { navigateToDashboardFromTertiary()}
        setSuccessArgs(navArgs.successArgs, true)

        // Replaces the default back navigation with a jump to the dashboard; inside the lambda,
        // this is the OnBackPressedCallback being run.
        handleBackPressed(viewLifecycleOwner) {
            navigateToDashboardOnBack(this)
        }
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun navigateToDashboardFromTertiary() {
        // Same destination as the primary button, but passes 1 to callingIntent.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }

    private fun navigateToDashboardOnBack(callback: OnBackPressedCallback) {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
