/*
 * Shows the success screen after a beneficiary is added, with texts and button labels taken from
 * the navigation arguments. On binding it posts a beneficiary list update event, then wires the
 * primary button to a bank-account transfer for the new beneficiary and the tertiary button to the
 * dashboard. For an international beneficiary whose user token reports an expired ID, the primary
 * button is dimmed and given a click handler that posts an error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeneficiarySuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    private val navArgs: AddBeneficiarySuccessFragmentArgs by navArgs()
    private val jwtUtil: JWTUtil by inject()
    private val eventBus: EventBus by inject()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        // The event is sent from a coroutine in the fragment's lifecycle scope, once for each call
        // of bindViewModel.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }
        setAppButtonPrimary(
            navArgs.successArgs.txtPrimaryBtn,
            ::navigateToTransferToBankAccount,
        )

        // International transfers are blocked while the user's ID is expired
        if (navArgs.beneficiaryItem.detail.firstOrNull()?.isInternational == true) {
            // A null token body counts as not expired, so the button keeps its normal look.
            if (jwtUtil.getTokenBody()?.idExpired == true) {
                binding.appBtnPrimary.alpha = 0.5f
                val e = BaseError(
                    R.string.expired_id_transfer_message_title,
                    localizedText(R.string.expired_id_transfer_message_description),
                )
                // This handler is attached after setAppButtonPrimary; a click puts the prepared
                // error into the view model's errorLiveData for the base screen to observe.
                binding.appBtnPrimary.click(block = {
                    model.errorLiveData.value = e
                })
            }
        }

        setTertiaryButton(
            navArgs.successArgs.txtTertiaryBtn,
            ::navigateToDashboard,
        )

        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun navigateToTransferToBankAccount() {
        // The transfer screen gets the same beneficiaryItem this screen received.
        findNavController().navigate(
            AddBeneficiarySuccessFragmentDirections.actionAddBeneficiarySuccessToTransferToBankAccount(
                navArgs.beneficiaryItem
            )
        )
    }

    private fun navigateToDashboard() {
        // Goes through an intent from DashboardActivity.callingIntent instead of the nav
        // controller.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
