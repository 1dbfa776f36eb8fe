/*
 * Shows the result screen after a TV recharge payment, filling the shared success layout from the
 * SuccessArgs received through navigation and tagging it with the PayTV process code. The primary
 * button opens the dashboard, and the tertiary button closes the current activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>(){

	/**
	 * Read from the navigation arguments on each access, so it works only once the fragment has
	 * its arguments.
	 */
	override val requestJson get() = navArgs.successArgs.requestJson

	private val navArgs : TvRechargeSuccessFragmentArgs by navArgs()

	override val viewModel : Lazy<EmptyViewModel>
		get() = viewModel()

	override fun bindViewModel(model : EmptyViewModel, dataBinding : LayoutBaseSuccessBinding) {
		setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
			// The dashboard is opened through a fresh intent rather than by popping back along the
			// payment screens.
			navigate(DashboardActivity.callingIntent(requireContext()))
		}

		setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
			requireActivity().finish()
		}

		setSuccessArgs(navArgs.successArgs, true)
	}

	override val processCode: ProcessCode = ProcessCode.PayTV

}
