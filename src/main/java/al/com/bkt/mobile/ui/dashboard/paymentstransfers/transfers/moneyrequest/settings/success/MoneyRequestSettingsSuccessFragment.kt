/*
 * Shows the confirmation screen after money-request settings are saved, using the labels and
 * content from the navigation argument's successArgs. On binding, it first asks the view model to
 * publish a list-update event. It then wires two buttons: the primary one goes back, and the
 * tertiary one opens the dashboard and finishes the hosting activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestSettingsSuccessFragment :
    BaseSuccessFragment<MoneyRequestSettingsSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The delegate builds the args lazily from the fragment's arguments bundle through fromBundle,
     * so the first read throws if successArgs is absent or null.
     */
    private val navArgs: MoneyRequestSettingsSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<MoneyRequestSettingsSuccessViewModel>
        get() = viewModel<MoneyRequestSettingsSuccessViewModel>()

    override fun bindViewModel(
        model: MoneyRequestSettingsSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Runs before the buttons are wired, so each bind publishes one list-update event, even
        // when the user leaves through the primary button.
        model.invoke()

        with(dataBinding) {
            setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
                goBack()
            }

            setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
                navigate(DashboardActivity.callingIntent(requireContext(), 1))
                // Finishing after starting the dashboard removes this activity from the back
                // stack, so pressing back from the dashboard cannot return to the success screen.
                requireActivity().finish()
            }

            setSuccessArgs(navArgs.successArgs, false)
        }
    }
}
