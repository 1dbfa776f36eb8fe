/*
 * Shows a customer's registered vehicles and unpaid traffic fines, and sends taps on them to the
 * fine payment, discount, fine details, vehicle details and vehicle registration screens.
 * bindViewModel makes the fragment the click listener of both injected adapters, then asks the
 * view model for a tracking event, the vehicles and the unpaid fines. Results come back through
 * four LiveData streams: the lists go to the adapters, and error states go to the binding
 * variables of the two error layouts. Each error layout's retry button requests its own section
 * again.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class TrafficFineListFragment : BaseFragment<TrafficFineListViewModel, FragmentTrafficFineListBinding>(),
    TrafficFineAdapter.PayClickListener, VehiclesAdapter.VehicleClickListener {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_list

    override val viewModel: Lazy<TrafficFineListViewModel>
        get() = viewModel()

    private val fineAdapter: TrafficFineAdapter by inject()

    private val vehiclesAdapter: VehiclesAdapter by inject()


    /**
     * A fine goes to the discount screen only when a discount is offered and the saving is above
     * zero. orZero turns a null saving into zero, so a discounted fine with a null saving opens
     * fine details instead. The discount screen gets the fine plus SuccessArgs whose info text
     * fills "amount" with the saving formatted as money in the fine's currency, or an empty
     * currency when that is null.
     */
    override fun onPayClicked(fine: TrafficFineItem) {
        if (fine.isDiscountAvailable && fine.savedAmountCalculated.orZero() > 0) {
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListToDiscount(
                    fine, SuccessArgs(
                        title = localizedText(LocalizationR.string.great_news),
                        infoText = localizedText(
                            LocalizationR.string.discount_format,
                            replacementList = listOf("amount" to "${fine.savedAmountCalculated?.toMoneyFormat(requireContext(), fine.currency.orEmpty())}")
                        ),
                        txtPrimaryBtn = localizedText(LocalizationR.string.continue_payment),
                        description = localizedText(LocalizationR.string.discount_text_format),
                        animationAsset = Animation.SUCCESS_NEWS
                    )
                )
            )

        } else {
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListToFineDetails(fine)
            )
        }
    }

    override fun onVehicleClicked(vehicle: VehicleItem) {
        findNavController().navigate(TrafficFineListFragmentDirections.actionToVehicleDetailsFragment(vehicle))
    }

    /**
     * Both adapter listeners are set before any data is requested, so rows built from the first
     * results already report taps to this fragment.
     */
    override fun bindViewModel(model: TrafficFineListViewModel, dataBinding: FragmentTrafficFineListBinding) {
        fineAdapter.payClickListener = this
        vehiclesAdapter.vehicleClickListener = this
        model.sendTrafficFineEvent()
        model.getVehicles()
        model.getUnpaidFinesByCustomer()
        dataBinding.vm = model

        // Showing or hiding the fine list is left to the view model; the layout reads the result
        // through the bound vm variable.
        dataBinding.tvToggleFineVisibility.click { model.toggleFineListVisibility() }
        dataBinding.btnNewPayment.click { newPayment() }
        dataBinding.btnRegisterCar.click { findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListToRegisterVehicle()) }
        // Each retry reloads only its own section, so a failed vehicle load does not fetch the
        // fines again, and a failed fine load does not fetch the vehicles again.
        dataBinding.layoutErrorMyCars.tvTryAgain.click { model.getVehicles() }
        dataBinding.layoutErrorFines.tvTryAgain.click { model.getUnpaidFinesByCustomer() }
        observeViewModel(model, dataBinding)
    }

    private fun newPayment() {
        findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListToFinePayment())
    }

    /**
     * Each emission redraws its whole section. Errors only update binding variables and leave the
     * adapters' current items as they are.
     */
    private fun observeViewModel(viewModel: TrafficFineListViewModel, dataBinding: FragmentTrafficFineListBinding) {
        observe(viewModel.trafficFinesLiveData) { showTrafficFines(dataBinding, viewModel, it) }
        observe(viewModel.vehiclesLiveData) { showVehicles(dataBinding, it) }
        observe(viewModel.errorMyCarsLiveData) { applyMyCarsError(it) }
        observe(viewModel.errorFinesLiveData) { applyFinesError(it) }
    }

    private fun applyMyCarsError(errorViewState: ErrorViewState) {
        binding.myCarsErrorViewState = errorViewState
    }

    private fun applyFinesError(errorViewState: ErrorViewState) {
        binding.finesErrorViewState = errorViewState
    }

    /**
     * The count label uses totalFinesToPay from the view model, not the size of the list passed
     * in.
     */
    private fun showTrafficFines(
        binding: FragmentTrafficFineListBinding,
        viewModel: TrafficFineListViewModel,
        trafficFines: List<TrafficFineItem>,
    ) {
        val rvFines = binding.rvFines

        // Decoration and snapping are attached only once, when there is more than one fine
        if (trafficFines.size > 1 && rvFines.onFlingListener == null) {
            val marginDecoration =
                MarginDecoration(0, requireContext().dimenPixelSize(R.dimen.space_large), 0, 0)
            rvFines.addItemDecoration(marginDecoration)
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rvFines)
        }

        // The items are loaded before the adapter is assigned, so the RecyclerView binds the new
        // list on its first layout pass.
        fineAdapter.setItems(trafficFines)
        rvFines.adapter = fineAdapter

        binding.tvFineCount.text =
            localizedText(LocalizationR.string.number_fine_to_pay,
                replacementList = listOf("totalFines" to viewModel.totalFinesToPay.get().toString())
            )
        binding.tvFineCount.text =
            localizedText(LocalizationR.string.number_fine_to_pay,
                replacementList = listOf("totalFines" to viewModel.totalFinesToPay.get().toString())
            )
    }

    /**
     * Runs on every vehiclesLiveData emission, replacing the adapter's items and adding a bottom
     * margin of medium spacing below each vehicle row.
     */
    private fun showVehicles(binding: FragmentTrafficFineListBinding, vehicles: List<VehicleItem>) {
        vehiclesAdapter.setItems(vehicles)
        val rvMyCars = binding.rvMyCars
        rvMyCars.addItemDecoration(MarginDecoration(0, 0, 0, requireContext().dimenPixelSize(R.dimen.space_medium)))
        rvMyCars.adapter = vehiclesAdapter
    }
}
