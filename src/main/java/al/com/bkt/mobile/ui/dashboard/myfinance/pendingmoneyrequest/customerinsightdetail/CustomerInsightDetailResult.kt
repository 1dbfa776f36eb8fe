/*
 * Shows the success screen at the end of the customer insight flow. It reads SuccessArgs from its
 * navigation arguments and shares PendingMoneyRequestViewModel with the other screens in the same
 * activity. The view model's flowMode decides where the primary button leads: it either closes the
 * host activity or opens the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CustomerInsightDetailResult :
        BaseSuccessFragment<PendingMoneyRequestViewModel, LayoutBaseSuccessBinding>() {
    /**
     * The delegate resolves on first access from the fragment's arguments through
     * CustomerInsightDetailResultArgs.fromBundle. It throws if "successArgs" is absent.
     */
    private val navArgs: CustomerInsightDetailResultArgs by navArgs()

    private fun finishHostActivity() {
        requireActivity().finish()
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    /**
     * Being activity-scoped, this is the same instance used earlier in the flow, so the flowMode
     * set there is visible here.
     */
    override val viewModel: Lazy<PendingMoneyRequestViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
            model: PendingMoneyRequestViewModel,
            dataBinding: LayoutBaseSuccessBinding,
    ) {
        setSuccessArgs(navArgs.successArgs, false)
        // In MONEY_REQUEST_MENU mode the button text is a fixed localized string and finishing the
        // activity leaves it. In any other mode the label comes from SuccessArgs.txtPrimaryBtn and
        // the button starts DashboardActivity.
        if (model.flowMode == PendingRequestFlowMode.MONEY_REQUEST_MENU) {
            setAppButtonPrimary(localizedText(R.string.return_to_money_request)) {
                finishHostActivity()
            }
        } else {
            setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
                navigateToDashboard()
            }
        }
        // Runs after the buttons are set, so it is the last styling step applied here.
        setInfoTextAppearance(
                al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearanceBold,
        )
    }
}
