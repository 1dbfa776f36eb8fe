/*
 * Shows the confirmation screen after a vehicle insurance payment, using the SuccessArgs passed in
 * through navigation. Its two buttons both start the dashboard activity and finish the current
 * one: the primary button uses the plain dashboard intent, and the tertiary button passes 1 to the
 * same intent builder.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    private val args by navArgs<PolicePaymentSuccessFragmentArgs>()

    private fun returnToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
        // Finishing the hosting activity removes the payment flow from the back stack, so pressing
        // back on the dashboard cannot return to this screen.
        requireActivity().finish()
    }

    private fun returnToDashboardAlt() {
        // Matches returnToDashboard except that the intent is built with the extra argument 1.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
        requireActivity().finish()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        setSuccessArgs(args.successArgs, false)
        // Both handlers are passed as function references, so they run only when the user taps a
        // button.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn,::returnToDashboard)
        setTertiaryButton(args.successArgs.txtTertiaryBtn,::returnToDashboardAlt)
    }

}
