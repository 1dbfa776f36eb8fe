/*
 * Shows the customer's claims as a searchable list, with a retry action and navigation to the
 * create and detail screens. bindViewModel binds the loading state, starts the first fetch,
 * attaches the injected adapter and wires the button, row, retry and search callbacks. It then
 * observes three view model streams: claim lists go to the adapter, error states go to the error
 * layout, and refresh events start a new fetch.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimFragment :
    NavigationFragment<CustomerClaimsViewModel, FragmentCustomerClaimsBinding>() {

    /**
     * Injected through Koin. The fragment sets this adapter's row click listener and feeds it
     * every list the view model publishes.
     */
    private val adapter: CustomerClaimsAdapter by inject()

    override fun getLayoutId() = R.layout.fragment_customer_claims

    override val viewModel: Lazy<CustomerClaimsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentCustomerClaimsBinding
    ) {
        dataBinding.loadingState = model.loadingState
        // Starts the first load. The retry link and the refresh event call this same method again.
        model.getCustomerClaims()
        dataBinding.rvCustomerClaims.adapter = adapter
        dataBinding.btnNewRequest.setOnClickListener {
            navigateToNewClaim(it)
        }
        // Only claim rows get this listener, so tapping a section title does nothing.
        adapter.itemClickedListener = ::navigateToClaimDetails

        dataBinding.layoutErrorCustomerClaims.tvTryAgain.click {
            model.getCustomerClaims()
        }

        // Each value the search bar reports is passed unchanged to searchClaims.
        dataBinding.searchBar.setSearchListener {
            model.searchClaims(it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentCustomerClaimsBinding
    ) {
        observe(model.customerClaims, ::submitClaims)

        observe(model.errorCustomerClaims){
            showErrorState(dataBinding, it)
        }

        // A refresh event fetches the whole list again rather than patching the current one.
        observe(model.customerClaimRefreshEvent){
            model.getCustomerClaims()
        }

    }

    private fun showErrorState(
        dataBinding: FragmentCustomerClaimsBinding,
        errorViewState: ErrorViewState?
    ) {
        // The error layout reads this binding variable, and a null state is written through
        // unchanged.
        dataBinding.customerClaimsErrorViewState = errorViewState
    }

    private fun submitClaims(claims: List<ClaimObject>) {
        adapter.submitList(claims)
    }

    private fun navigateToNewClaim(view: View) {
        navigate(CreateCustomerClaimActivity.callingIntent(requireContext()))
    }

    private fun navigateToClaimDetails(item: ClaimItem) {
        // The tapped row is converted with mapToClaim before it is put into the details activity's
        // intent.
        navigate(CustomerClaimsDetailsActivity.callingIntent(requireContext(),item.mapToClaim()))
    }


}
