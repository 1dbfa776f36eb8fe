/*
 * Shows the success screen after a debit card activation change and wires its exits. System back
 * sends a card-refresh event through the view model and then pops the back stack. The primary
 * button goes to the dashboard and the tertiary button goes back, and neither button sends that
 * event.
 */
package al.com.bkt.mobile.cards.debit.ui.activationchange

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.extension.handleBackPressed
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivationChangeSuccessFragment : BaseNewSuccessFragment<ActivationChangeSuccessViewModel, LayoutSuccessBinding>() {

    override val viewModel: Lazy<ActivationChangeSuccessViewModel> = viewModel()

    override fun bindViewModel(model: ActivationChangeSuccessViewModel, dataBinding: LayoutSuccessBinding) {

        // The refresh event is sent before popping, so screens reached by back can reload the
        // card.
        handleBackPressed(viewLifecycleOwner) {
            model.sendCardRefreshEvent()
            findNavController().popBackStack()
        }

        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                navigate(DashboardNavigator)
            }

            // Unlike system back, this exit sends no refresh event.
            override fun onTertiaryButtonClicked() {
                goBack()
            }
        })
    }
}
