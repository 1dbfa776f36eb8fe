/*
 * Shows the education-payment services for the university and faculty passed in the navigation
 * arguments, as a most-frequent list and a full list with search and retry. bindViewModel first
 * attaches the observers and sends a selection event. It then stores the university and faculty in
 * the view model and loads services by the faculty's institution code. Picking a service calls
 * selectService, and serviceSelectionEvent then drives navigation to payment information.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceSelectionFragment :
    BaseFragment<ServiceSelectionViewModel, FragmentServiceSelectionBinding>() {

    private val navArgs: ServiceSelectionFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_service_selection

    override val viewModel: Lazy<ServiceSelectionViewModel> get() = viewModel()

    override fun onDestroyView() {
        // The listener lambda captures the view model, so clearing it here stops selections from
        // reaching it after the view is destroyed.
        servicesAdapter.listener = null

        super.onDestroyView()
    }

    override fun bindViewModel(
        model: ServiceSelectionViewModel,
        dataBinding: FragmentServiceSelectionBinding
    ) {
        observeViewModel(model, dataBinding)

        model.sendServiceSelectionEvent()

        // This must run before getServices, because the next line reads selectedFaculty from the
        // view model.
        model.setData(navArgs.selectedUniversity, navArgs.selectedFaculty)

        model.getServices(model.selectedFaculty.institutionCode)

        dataBinding.apply {
            rvMostFrequentServices.adapter = mostFrequentAdapter
            rvServices.adapter = servicesAdapter

            servicesAdapter.listener = {
                onServiceItemSelected(model, it)
            }

            searchBar.setSearchListener {
                onServiceSearch(model, it)
            }

            // If textViewErrorAction is null, no retry handler is attached to the error view.
            errorServices.textViewErrorAction?.click {
                onRetryServicesClicked(model, it)
            }
        }
    }

    private fun onServiceItemSelected(
        viewModel: ServiceSelectionViewModel,
        item: SelectionItem
    ) {
        viewModel.selectService(item.name)
    }

    private fun onServiceSearch(
        viewModel: ServiceSelectionViewModel,
        query: String
    ) {
        viewModel.searchService(query)
    }

    private fun onRetryServicesClicked(
        viewModel: ServiceSelectionViewModel,
        view: MaterialTextView
    ) {
        // Retry repeats the first load with the same faculty's institution code.
        viewModel.getServices(viewModel.selectedFaculty.institutionCode)
    }

    /**
     * Each list has its own adapter property, and only servicesAdapter is given a click listener,
     * so most-frequent items have no selection handler here.
     */
    private val mostFrequentAdapter: SelectionAdapter by inject()
    private val servicesAdapter: SelectionAdapter by inject()

    private fun observeViewModel(
        viewModel: ServiceSelectionViewModel,
        dataBinding: FragmentServiceSelectionBinding
    ) {

        observe(viewModel.mostFrequentServicesLiveData) {

            // On an empty list the group is hidden without calling submitList, so the adapter
            // keeps whatever list it held before.
            if (it.isNotEmpty()) {
                mostFrequentAdapter.submitList(it)

                dataBinding.groupMostFrequent.visible()
            } else {
                dataBinding.groupMostFrequent.gone()
            }
        }

        observe(viewModel.servicesLiveData) {
            servicesAdapter.submitList(it)
        }

        observe(viewModel.servicesErrorLiveData) {
            dataBinding.setServicesErrorViewState(it)
        }

        observe(viewModel.mostFrequentServicesErrorLiveData) {
            dataBinding.setMostFrequentErrorViewState(it)
        }

        // The emitted value is force-unwrapped, so a null emission throws instead of navigating.
        observe(viewModel.serviceSelectionEvent) {
            findNavController().navigate(
                ServiceSelectionFragmentDirections.actionServiceSelectionFragmentToPaymentInformationFragment(
                    viewModel.selectedUniversity,
                    viewModel.selectedFaculty,
                    it!!
                )
            )
        }
    }
}
