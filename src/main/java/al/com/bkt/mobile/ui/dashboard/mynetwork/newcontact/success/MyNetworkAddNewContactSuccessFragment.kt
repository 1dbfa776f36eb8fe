/*
 * Renders the base success layout from navigation arguments, posts a beneficiary list update event
 * when bound, and wires the primary button to the mobile transfer graph and the tertiary button to
 * back navigation.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.success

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

class MyNetworkAddNewContactSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: MyNetworkAddNewContactSuccessFragmentArgs by navArgs()
    private val eventBus: EventBus by inject()

    /**
     * Passes the beneficiary and transfer flow from this screen's arguments on unchanged, so the
     * transfer graph starts with the same data.
     */
    private fun navigateToTransferMobile() {
        findNavController()
            .navigate(
                MyNetworkAddNewContactSuccessFragmentDirections.actionToGraphTransferMobile(
                    beneficiaryItem = navArgs.beneficiaryItem,
                    transferFlow = navArgs.transferFlow
                )
            )
    }

    private fun navigateBack() = goBack()

    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Runs in the fragment's lifecycle scope, so the posting coroutine is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }

        // Button labels come from the passed success arguments.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn, action = ::navigateToTransferMobile)
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn, action = ::navigateBack)
        setSuccessArgs(navArgs.successArgs, false)
    }
}
