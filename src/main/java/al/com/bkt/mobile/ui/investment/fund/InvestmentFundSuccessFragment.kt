/*
 * Shows the result screen after an investment fund operation and wires up its buttons. Button
 * texts and the success content come from the navigation arguments, and the view model is shared
 * with the host activity. Both buttons finish the current activity before they start the next
 * screen.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvestmentFundSuccessFragment :
    BaseSuccessFragment<InvestmentFundViewModel, LayoutBaseSuccessBinding>() {

  private val args: InvestmentFundSuccessFragmentArgs by navArgs()

  /**
   * activityViewModel scopes the instance to the activity, so fragments in the same activity get
   * the same view model.
   */
  override val viewModel: Lazy<InvestmentFundViewModel>
    get() = activityViewModel()

  override fun bindViewModel(
      model: InvestmentFundViewModel,
      dataBinding: LayoutBaseSuccessBinding
  ) {
    setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
      requireActivity().finish()
      // An ENABLE operation goes on to the fund activity in INVEST mode, so enabling leads
      // straight into investing. Any other operation returns to the investments dashboard.
      if (args.operation == InvestmentAccountType.ENABLE) {
        navigate(InvestmentFundActivity.callingIntent(requireContext(), InvestmentAccountType.INVEST))
      } else {
        navigate(InvestmentsDashboardActivity.callingIntent(requireContext(), null))
      }
    }

    // The tertiary button always goes back to the main dashboard, whatever the operation was.
    setTertiaryButton(args.successArgs.txtTertiaryBtn) {
      requireActivity().finish()
      navigate(DashboardActivity.callingIntent(requireContext()))
    }

    setSuccessArgs(args.successArgs, false)
  }
}
