/*
 * Shows the success screen after a vehicle is deleted. Title, description, animation and button
 * label all come from the required successArgs navigation argument. The primary button goes to the
 * traffic fine list. The view model is scoped to the hosting activity, so this screen shares its
 * state with the other vehicle details screens in that activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DeleteVehicleSuccessFragment :
    BaseSuccessFragment<VehicleDetailsViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Read lazily from the fragment's arguments bundle on first access; a missing or null
     * successArgs throws at that point.
     */
    private val args by navArgs<DeleteVehicleSuccessFragmentArgs>()

    override fun bindViewModel(model: VehicleDetailsViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            findNavController().navigate(DeleteVehicleSuccessFragmentDirections.actionToTrafficFineListFragment())
        }

        setAnimationView(args.successArgs.title, args.successArgs.description, args.successArgs.animationAsset.asset)

    }

    // Shared with the hosting activity; a new lazy is created on every access.
    override val viewModel: Lazy<VehicleDetailsViewModel>
        get() = activityViewModel()
}
