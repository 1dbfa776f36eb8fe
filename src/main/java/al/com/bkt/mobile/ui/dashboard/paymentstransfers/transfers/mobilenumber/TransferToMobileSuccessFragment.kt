/*
 * Shows the success screen after a transfer to a phone number, built from the success arguments it
 * receives through navigation. Binding posts a beneficiary-list update event, labels the buttons
 * and sets their actions, then hands the arguments to the base success screen. It also registers
 * itself as the listener for the screen's action buttons.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSuccessFragment :
	BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>(),
	ActionButtonListener {

	/**
	 * Arguments are parsed lazily from the fragment's arguments on first access.
	 */
	private val navArgs: TransferToMobileSuccessFragmentArgs by navArgs()
	private val eventBus by inject<EventBus>()

	override val viewModel: Lazy<EmptyViewModel>
		get() = viewModel<EmptyViewModel>()

	override val processCode = ProcessCode.TransferstoPhoneNumber

	/**
	 * Read through the success arguments on each access and may be null.
	 */
	override val requestJson: String?
		get() = navArgs.successArgs.requestJson

	override fun bindViewModel(
		model: EmptyViewModel,
		dataBinding: LayoutBaseSuccessBinding
	) {
		// Posted in lifecycleScope, so the event is cancelled if the view's owner is destroyed
		// first; it is sent again each time binding runs.
		lifecycleScope.launch {
			eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
		}

		// The primary button opens the dashboard and finishes the current activity so back does
		// not return here.
		setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
			navigate(DashboardActivity.callingIntent(requireContext()))
			requireActivity().finish()
		}

		setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
			when {
				// For mobile transfers the tertiary button reopens the dashboard with the extra
				// value 1; otherwise it only pops back.
				navArgs.isTransferMobile -> {
					navigate(
						DashboardActivity.callingIntent(
							requireContext(),
							1,
						),
					)
					requireActivity().finish()
				}

				else -> {
					goBack()
				}
			}
		}
		setSuccessArgs(navArgs.successArgs, false)
		// Without this assignment, taps on action buttons would not reach onActionButtonClicked.
		actionButtonListener = this
	}

	override fun onActionButtonClicked(actionButton: ActionButton) {
		// Only the Settings button triggers a response; every other action button is ignored.
		when (actionButton) {
			is ActionButton.Settings -> {
				information(R.string.settings)
			}
			else -> Unit
		}
	}
}
