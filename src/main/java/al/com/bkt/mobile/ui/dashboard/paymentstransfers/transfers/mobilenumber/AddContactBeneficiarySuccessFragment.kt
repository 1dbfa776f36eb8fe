/*
 * Shows the success screen after a contact beneficiary is added. When the screen is bound, it
 * posts a beneficiary-list update on the event bus. It then sets up a primary button that opens
 * the mobile transfer graph with the beneficiary and transfer flow from the navigation arguments,
 * and a tertiary button that goes back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddContactBeneficiarySuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    /**
     * The base class takes a Lazy, so the Koin viewModel() delegate is returned as is.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    private val args: AddContactBeneficiarySuccessFragmentArgs by navArgs()

    private val eventBus: EventBus by inject()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {

        // The update event is launched in the fragment's lifecycleScope, so it is sent once for
        // each bind.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }

        setAppButtonPrimary(title = args.successArgs.txtPrimaryBtn) {
            // beneficiaryItem and transferFlow from the incoming arguments are passed unchanged
            // into the transfer graph.
            findNavController().navigate(
                AddContactBeneficiarySuccessFragmentDirections.actionToGraphTransferMobile(
                    beneficiaryItem = args.beneficiaryItem,
                    transferFlow = args.transferFlow
                )
            )
        }

        setTertiaryButton(title = args.successArgs.txtTertiaryBtn) { goBack() }

        // The base screen gets the shared success texts with finishActivity set to false.
        setSuccessArgs(successArgs = args.successArgs, finishActivity = false)
    }
}
