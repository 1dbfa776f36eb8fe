/*
 * Shows a confirmation screen for deleting one traffic-fine vehicle plate, which arrives as a
 * navigation argument. bindViewModel fills the warning text with that plate, wires the confirm
 * button to the view model's deletePlate, and then starts observing plateDelete. Deletion is
 * asynchronous: the click only starts it, and each response later emitted on plateDelete triggers
 * navigation to a success screen. The success screen's title, message and button label are
 * localized here, and the message reuses the plate from the arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteVehicleConfirmFragment :
    NavigationFragment<VehicleDetailsViewModel, FragmentTrafficFineDeleteVehicleConfirmationBinding>() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, which throws if "plate" is
     * missing or null.
     */
    private val args: DeleteVehicleConfirmFragmentArgs by navArgs()

    override val viewModel: Lazy<VehicleDetailsViewModel>
        get() = viewModel<VehicleDetailsViewModel>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_delete_vehicle_confirmation

    override fun bindViewModel(
        model: VehicleDetailsViewModel,
        dataBinding: FragmentTrafficFineDeleteVehicleConfirmationBinding
    ) {
        // The "plate" placeholder in the localized warning string is replaced by the plate being
        // deleted.
        dataBinding.tvInfoText.text = localizedText(
            R.string.delete_plate_warning_text,
            replacementList = listOf("plate" to args.plate)
        )

        dataBinding.btnConfirm.click {
            // Nothing is returned here; the outcome comes back later through plateDelete, which
            // observeDeleteResult handles.
            model.deletePlate(args.plate)
        }

        observeDeleteResult(model)
    }

    private fun observeDeleteResult(model: VehicleDetailsViewModel) {
        // Every emission navigates, so a second emission would attempt a second navigation from
        // this screen.
        observe(model.plateDelete) { response ->
            navigateToSuccess(response)
        }
    }

    private fun navigateToSuccess(response: TrafficFinePlateDeleteResponse) {
        // The success message takes the plate from args rather than from the response, so it names
        // the plate the user confirmed.
        findNavController().navigate(
            DeleteVehicleConfirmFragmentDirections.actionToDeleteVehicleSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(
                        R.string.delete_plate_success_message,
                        replacementList = listOf("plate" to args.plate)
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.return_traffic_fine_payment)
                )
            )
        )
    }
}
