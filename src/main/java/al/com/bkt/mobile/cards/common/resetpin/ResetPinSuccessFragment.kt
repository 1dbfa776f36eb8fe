/*
 * Fills the base success screen with button behaviour: the primary button navigates to the
 * dashboard destination and the tertiary button pops this screen off the back stack.
 */
package al.com.bkt.mobile.cards.common.resetpin

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPinSuccessFragment : BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding>() {

    /**
     * Each read of this property builds a fresh lazy Koin view-model delegate.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    /**
     * Neither the model nor the binding is read; only the button listener is registered.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        this.setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                navigate(DashboardNavigator)
            }

            override fun onTertiaryButtonClicked() {
                findNavController().popBackStack()
            }
        })
    }

}
