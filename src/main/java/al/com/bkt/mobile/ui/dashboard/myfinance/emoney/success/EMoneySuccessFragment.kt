/*
 * Shows the e-money success screen by handing the navigation arguments to the shared success base:
 * successArgs supplies the process code, the request JSON, both button labels and the rest of the
 * screen content. The primary button pops back to the previous screen, while the tertiary button
 * starts the dashboard activity. The view model holds no state, so every value shown comes from
 * navArgs.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneySuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: EMoneySuccessFragmentArgs by navArgs()

    /**
     * Resolved through Koin; EmptyViewModel carries no data, so the binding below reads everything
     * from navArgs.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    /**
     * Maps the code carried in successArgs to a ProcessCode through findByCode.
     */
    override val processCode: ProcessCode
        get() = ProcessCode.findByCode(navArgs.successArgs.processCode)

    override val requestJson: String?
        get() = navArgs.successArgs.requestJson

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateBack()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigateToDashboard()
        }
        // Applied after both button handlers are registered, passing false as the base's second
        // flag.
        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun navigateBack() {
        goBack()
    }

    private fun navigateToDashboard() {
        // Starts DashboardActivity through its callingIntent instead of popping the back stack as
        // the primary button does.
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
