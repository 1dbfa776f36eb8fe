/*
 * Shows one vehicle received through navigation arguments, lists its paid fines and offers three
 * buttons that move on to other screens. All of this happens in bindViewModel: it binds the
 * vehicle to the layout, adds spacing to the fines list, fills the list through an injected
 * adapter and wires each button to a navigation action. The vehicle comes only from the arguments,
 * and each button passes either the whole vehicle or just its number. observeViewModel is called
 * last and has an empty body.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.FinePaymentAdapter
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleDetailsFragment :
    BaseFragment<VehicleDetailsViewModel, FragmentTrafficFinesVehicleDetailsBinding>() {
    /**
     * The getter calls Koin's viewModel() on every access, so it returns a new Lazy each time
     * instead of caching one.
     */
    override val viewModel: Lazy<VehicleDetailsViewModel>
        get() = viewModel<VehicleDetailsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fines_vehicle_details
    /**
     * Koin's inject is lazy, so the adapter is first resolved when bindViewModel uses it.
     */
    private val fineAdapter by inject<FinePaymentAdapter>()
    /**
     * navArgs reads the fragment's arguments lazily through VehicleDetailsFragmentArgs.fromBundle,
     * which throws if vehicleItem is missing or null.
     */
    private val args by navArgs<VehicleDetailsFragmentArgs>()

    override fun bindViewModel(
        model: VehicleDetailsViewModel,
        dataBinding: FragmentTrafficFinesVehicleDetailsBinding
    ) {
        dataBinding.vehicle = args.vehicleItem
        // If the context is null the margin falls back to 0, so the items get no spacing.
        val space = dataBinding.rvFines.context
            ?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium) ?: 0
        dataBinding.rvFines.addItemDecoration(
            MarginDecoration(space, space, space, space)
        )
        // The paid fines are handed to the adapter before it is attached to the RecyclerView.
        fineAdapter.setItems(args.vehicleItem.paidFines)
        dataBinding.rvFines.adapter = fineAdapter

        dataBinding.btnSaveConfiguration.click {
            findNavController().navigate(
                VehicleDetailsFragmentDirections.actionVehicleDetailsFragmentToVehicleConfigurationsFragment(
                    args.vehicleItem
                )
            )
        }
        // The delete screen gets only the plate number, and a null number is sent as an empty
        // string.
        dataBinding.btnDeletePlate.click {
            findNavController().navigate(
                VehicleDetailsFragmentDirections.actionToDeleteVehicleConfirmFragment(
                    args.vehicleItem.number ?: ""
                )
            )
        }
        dataBinding.btnRegisterCar.click {
            findNavController().navigate(
                VehicleDetailsFragmentDirections.actionVehicleDetailsFragmentToRegisterVehicleFragment(
                    args.vehicleItem
                )
            )
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: VehicleDetailsViewModel) {
        // Nothing to observe on this screen.
    }


}
