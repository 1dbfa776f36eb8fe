/*
 * Shows a traffic-fine discount screen on the shared success layout, with all its text taken from
 * navigation arguments, since the view model holds nothing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountFragment: BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<DiscountFragmentArgs>()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The primary button's label comes from the same success arguments applied on the next
        // line.
        setAppButtonPrimary(getArgs().successArgs.txtPrimaryBtn) { navigateToFineDetails() }
        setSuccessArgs(getArgs().successArgs, false)
    }

    private fun navigateToFineDetails() {
        // The fine from this screen's arguments is passed on unchanged, so the details screen
        // opens on the same fine.
        findNavController().navigate(
            DiscountFragmentDirections.actionDiscountToFineDetails(getArgs().fine)
        )
    }

    private fun getArgs() = navArgs

}
