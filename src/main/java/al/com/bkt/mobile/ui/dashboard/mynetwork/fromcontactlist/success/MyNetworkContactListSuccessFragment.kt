/*
 * Shows the success screen after a contact-list action, using the SuccessArgs passed in through
 * navigation arguments. When bound, it posts a BeneficiaryListUpdate event on the injected
 * EventBus, sets the primary button label and the success content, and routes both the primary
 * button and the back press to the same menu destination. The view model is an EmptyViewModel, so
 * the screen's data comes only from the navigation arguments.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkContactListSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: MyNetworkContactListSuccessFragmentArgs by navArgs()
    private val eventBus: EventBus by inject()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The event is sent from the fragment's lifecycleScope, so the coroutine is cancelled if
        // the fragment is destroyed before invokeEvent completes.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }

        // The back press leads to the same menu destination as the primary button.
        handleBackPressed(viewLifecycleOwner) {
            onBackPressed()
        }

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            onPrimaryButtonClick()
        }

        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun onBackPressed() {
        navigateToMenu()
    }

    private fun onPrimaryButtonClick() {
        navigateToMenu()
    }

    /**
     * Both exits go through this one action, so changing its target changes the back and button
     * behaviour together.
     */
    private fun navigateToMenu() {
        findNavController().navigate(MyNetworkContactListSuccessFragmentDirections.actionMyNetworkContactListSuccessFragmentToMyNetworkMenuFragment())
    }

}
