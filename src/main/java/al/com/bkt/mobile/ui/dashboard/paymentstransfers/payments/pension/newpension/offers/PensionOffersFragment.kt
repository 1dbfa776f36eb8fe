/*
 * Shows pension offers with search and company filters, and navigates to the offer detail or
 * customer-information screen. bindViewModel wires the adapters, search bar, filter sheet and
 * retry action to the view model, requests the offers, then starts observing. Offers and error
 * state come back through LiveData into the adapter and the binding. Each filter event recolors
 * the filter icon and shows the selected companies as removable chips.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.databinding.FragmentPensionOffersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.SelectedFilterAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionOfferFilterBottomSheet
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import android.widget.ImageView

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionOffersFragment :
    BaseFragment<PensionOffersViewModel, FragmentPensionOffersBinding>() {

    private val offerAdapter: PensionOfferAdapter by inject()
    private val filterAdapter = SelectedFilterAdapter()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_pension_offers

    override val viewModel get() = viewModel<PensionOffersViewModel>()

    /**
     * Runs on every resume, for example on returning from a detail screen, so a previously typed
     * search term is not shown again.
     */
    override fun onResume() {
        super.onResume()
        binding.searchBar.clearText()
    }

    override fun bindViewModel(model: PensionOffersViewModel, dataBinding: FragmentPensionOffersBinding) {
        model.sendAddSmartPensionMenuOpenedEvent()

        dataBinding.loadingState = model.loadingState

        dataBinding.rvOffers.adapter = offerAdapter

        // Both clicks pass the tapped offer, wrapped in PensionPaymentDomain, as the navigation
        // argument. Select leads to customer information and read-more leads to the offer detail.
        offerAdapter.setOfferClickListener {
            val action = PensionOffersFragmentDirections
                .actionPensionOffersFragmentToPensionCustomerInformationFragment(PensionPaymentDomain(it))
            findNavController().navigate(action)
        }
        offerAdapter.setReadMoreClickListener {
            val action = PensionOffersFragmentDirections
                .actionPensionOffersFragmentToPensionOfferDetailFragment(PensionPaymentDomain(it))
            findNavController().navigate(action)
        }

        dataBinding.rvFilters.adapter = filterAdapter
        dataBinding.rvFilters.addItemDecoration(
            SpacingDecorator(
                right = resources.getDimensionPixelSize(R.dimen.space_large)
            )
        )

        // Removing a chip only notifies the model. The chip list itself is refreshed solely from
        // filterAppliedEvent in observeModel.
        filterAdapter.setRemoveListener {
            model.removeFilter(it)
        }

        dataBinding.searchBar.setSearchListener {
            model.searchOffer(it)
        }

        // This filter icon is the search bar's first action, which observeModel later reaches with
        // getActionViewAt(0) to recolor it.
        dataBinding.searchBar.addActions(SearchBarAction(
            icon = R.drawable.ic_filter_blue_grey_16dp,
            clickListener = {
                val bottomSheet = PensionOfferFilterBottomSheet.newInstance(model.pensionFilter)
                bottomSheet.setApplyListener {
                    model.setFilter(it)
                }
                bottomSheet.show(childFragmentManager, "filterSheet")
            }
        ))

        // Retry in the error view repeats the same fetch as the initial load.
        dataBinding.errorView.getTextViewErrorAction()?.click {
            model.getPensionOffers()
        }

        model.getPensionOffers()

        observeModel(model, dataBinding)
    }

    private fun observeModel(model: PensionOffersViewModel, binding: FragmentPensionOffersBinding) {
        observe(model.offersLiveData) { offers ->
            offerAdapter.setItems(offers)
        }

        observe(model.offersErrorLiveData) { errorViewState ->
            binding.errorViewState = errorViewState
        }

        // The icon and the chips follow the same test: only a filter that is applied and differs
        // from its original state turns the icon sky blue and lists the companies marked selected.
        // For example, with two companies selected this shows a sky-blue icon and two chips.
        // Otherwise the icon is reset to blue-grey and the chips are emptied.
        observe(model.filterAppliedEvent) {
            val icon = if (model.isFilterApplied() && !model.isFilterInOriginalState()){
                R.drawable.ic_filter_sky_blue_16dp
            }else{
                R.drawable.ic_filter_blue_grey_16dp
            }

            val selectedItems = if (model.isFilterApplied() && !model.isFilterInOriginalState()) {
                it.companies.filter { item -> item.selected }
            } else {
                listOf()
            }
            (binding.searchBar.getActionViewAt(0) as ImageView).setImageDrawable(requireContext().drawable(icon))

            filterAdapter.submitList(selectedItems)
        }
    }
}
