/*
 * Shows the outcome of an exchange request on the shared success layout that the base success
 * fragment provides. Its navigation arguments are read lazily from the fragment's bundle. They
 * supply the request JSON, the button labels and the preferential-rate flag. bindViewModel wires
 * the primary button, the tertiary button and the back handler to three different navigation
 * paths.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeSuccessFragment : BaseSuccessFragment<ExchangeConfirmationViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<ExchangeConfirmationViewModel>
        get() = viewModel<ExchangeConfirmationViewModel>()

    override val processCode = ProcessCode.ExchangeBuy
    override val requestJson: String?
        get() = getArgs().successArgs.requestJson

    /**
     * Resolved on first access, so getArgs must not run before the arguments are attached; a
     * missing bundle fails at once with IllegalStateException.
     */
    private val navArgsLazy: NavArgsLazy<ExchangeSuccessFragmentArgs> = NavArgsLazy(ExchangeSuccessFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun bindViewModel(model: ExchangeConfirmationViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(getArgs().successArgs.txtPrimaryBtn) { onPrimaryButtonClicked() }
        setTertiaryButton(getArgs().successArgs.txtTertiaryBtn) { navigateToDashboard() }
        setSuccessArgs(getArgs().successArgs, false)
        handleBackPressed(viewLifecycleOwner) { handleBackPress(this) }
    }

    private fun onPrimaryButtonClicked() {
        // When the screen came from the preferential-rate flow, the whole host activity is closed
        // instead of stepping back within its navigation graph.
        if (getArgs().isFromPreferentialExchangeRate) {
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {

        // Returns to the requests history screen and keeps it if it is on the back stack; if it is
        // not there, popBackStack returns false and the dashboard is opened instead.
        if (!findNavController().popBackStack(R.id.requestsHistoryFragment, false)) {
            navigate(DashboardNavigator)
        }
    }

    private fun getArgs() = navArgsLazy.value
}
