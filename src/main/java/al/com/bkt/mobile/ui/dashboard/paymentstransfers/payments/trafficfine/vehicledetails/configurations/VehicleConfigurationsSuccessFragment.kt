/*
 * Shows the success screen after vehicle configurations. It reads its SuccessArgs from the
 * navigation arguments and passes them to the base success layout, and its primary button sends
 * the user to the traffic fine list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class VehicleConfigurationsSuccessFragment :
    BaseSuccessFragment<VehicleConfigurationsViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The arguments are parsed on first access, which here happens inside bindViewModel.
     */
    private val navArgs by navArgs<VehicleConfigurationsSuccessFragmentArgs>()

    /**
     * The getter calls Koin's viewModel() on each access and hands the resulting Lazy to the base
     * class.
     */
    override val viewModel: Lazy<VehicleConfigurationsViewModel>
        get() = viewModel<VehicleConfigurationsViewModel>()

    override fun bindViewModel(model: VehicleConfigurationsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        /**
         * Sets primary button click event
         */
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToTrafficFineList()
        }

        setSuccessArgs(navArgs.successArgs, true)
    }

    private fun navigateToTrafficFineList() {
        findNavController().navigate(
            VehicleConfigurationsSuccessFragmentDirections.actionToTrafficFineListFragment()
        )
    }

}
