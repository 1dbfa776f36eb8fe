/*
 * Lists QR payment request tickets from RequestsViewModel in an injected RequestsAdapter. Tickets
 * are fetched on every onResume, so the list refreshes when the user returns from the details
 * screen. Tapping an item opens RequestsDetailsActivity with that ticket. List and error updates
 * arrive through two LiveData observers, and retry repeats the fetch.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentRequestsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import android.view.View
import androidx.annotation.LayoutRes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the list of QR payment request tickets.
 */
class RequestsFragment : NavigationFragment<RequestsViewModel, FragmentRequestsBinding>() {

    /**
     * The adapter comes lazily from Koin. Its click listener is only attached in bindViewModel.
     */
    private val adapter: Lazy<RequestsAdapter> = inject()

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_requests

    override val viewModel: Lazy<RequestsViewModel> get() = viewModel()

    /**
     * Fetching here, rather than once at binding, also covers the first display and every return
     * from another screen, such as after a ticket was deactivated.
     */
    override fun onResume() {
        super.onResume()

        vModel().getTickets()
    }

    override fun bindViewModel(model: RequestsViewModel, dataBinding: FragmentRequestsBinding) {
        dataBinding.vm = model
        dataBinding.rvRequests.adapter = getAdapter()
        getAdapter().itemClickedListener = { openTicketDetails(it) }
        dataBinding.layoutErrorTickets.tvTryAgain.click { reloadTickets(model, it) }

        observeViewModel(model)
    }

    /**
     * The selected ticket object itself is placed in the details activity intent, so no extra
     * lookup is needed there.
     */
    private fun openTicketDetails(ticket: QrTicketModel) {
        navigate(RequestsDetailsActivity.callingIntent(requireContext(), ticket))
    }

    private fun reloadTickets(model: RequestsViewModel, view: View) {
        model.getTickets()
    }

    private fun getAdapter(): RequestsAdapter {
        return adapter.value
    }

    private fun observeViewModel(model: RequestsViewModel) {
        observe(model.ticketsLiveData) { list ->
            showTickets(list)
        }

        observe(model.errorTicketsLiveData) { error ->
            showErrorState(error)
        }
    }

    private fun showTickets(list: List<QrTicketModel>) {
        // Each emission replaces the adapter's items with the full new list.
        getAdapter().setItems(list)
    }

    private fun showErrorState(errorViewState: ErrorViewState) {
        // This writes through the base class binding rather than a passed-in parameter.
        binding.errorTicketsLiveData = errorViewState
    }
}
