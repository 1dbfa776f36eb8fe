/*
 * Shows a screen with two lists of treasury institutions: a paged list of all institutions that
 * can be filtered by a search query, and a list of the most frequent ones from the view model. A
 * load-state listener on the paged adapter switches between the error layout, the empty message,
 * the list and the search bar, and passes authorization errors to the view model. Tapping an item
 * in either list sends a selection event and opens the liabilities screen for that item. The first
 * load starts from observeViewModel, and each search or retry submits a new paging stream.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionLoadStateAdapter
import al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.PaginatedTreasuryInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentInstitutionsFragment :
    BaseFragment<TreasuryPaymentInstitutionsViewModel, FragmentTreasuryInstitutionsBinding>() {
    private val paginatedAdapter: Lazy<PaginatedTreasuryInstitutionsAdapter> = inject()
    private val mostFrequentAdapter: Lazy<TreasuryMostFrequentInstitutionsAdapter> = inject()

    override fun getLayoutId(): Int = R.layout.fragment_treasury_institutions
    override val viewModel: Lazy<TreasuryPaymentInstitutionsViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: TreasuryPaymentInstitutionsViewModel,
        dataBinding: FragmentTreasuryInstitutionsBinding
    ) {
        dataBinding.vm = model
        // The progress indicator stays visible until the listener sees a finished refresh or an
        // error.
        dataBinding.nonBlockingProgressAllInstitutions.visible()

        // The footer shows the load state of later pages at the end of the list.
        dataBinding.rvAllInstitutions.adapter =
            paginatedAdapter.value.withLoadStateFooter(TransactionLoadStateAdapter())
        dataBinding.rvMostFrequentInstitutions.adapter = mostFrequentAdapter.value

        // The error states are checked as prepend, then append, then refresh, and the first error
        // found wins. A failed later page therefore hides the whole list, just as a failed first
        // page does.
        paginatedAdapter.value.addLoadStateListener { loadStates ->
            // Paging failed past the first page
            ((loadStates.prepend as? LoadState.Error)
                ?: (loadStates.append as? LoadState.Error)
                // Paging failed to load the first page
                ?: (loadStates.refresh as? LoadState.Error))?.also { loadError ->
                dataBinding.allInstitutionsErrorViewState = ErrorViewState(throwable = loadError.error)
                dataBinding.rvAllInstitutions.gone()
                dataBinding.nonBlockingProgressAllInstitutions.gone()
                // Only a non-null result from isAuthorizationException is forwarded, so other
                // errors stay local to this list.
                loadError.error.isAuthorizationException()?.let { error ->
                    model.errorLiveData.value = error
                }
            } ?: run {
                // An empty ErrorViewState clears the error layout while no load is failing.
                dataBinding.allInstitutionsErrorViewState = ErrorViewState()
                if (dataBinding.rvAllInstitutions.isVisible.not()) {
                    dataBinding.rvAllInstitutions.visible()
                }
                dataBinding.tvNoInstitutions.gone()

                // Empty versus filled is decided only once a refresh has finished. For example, a
                // refresh that ends NotLoading with itemCount 0 shows tvNoInstitutions and hides
                // the list.
                if (loadStates.refresh is LoadState.NotLoading) {
                    if (paginatedAdapter.value.itemCount < 1) {
                        dataBinding.tvNoInstitutions.visible()
                        dataBinding.rvAllInstitutions.gone()
                    } else {
                        dataBinding.tvNoInstitutions.gone()
                        dataBinding.rvAllInstitutions.visible()
                        // The search bar is shown whenever the refreshed list has at least one
                        // item.
                        dataBinding.searchBar.visible()
                    }

                    dataBinding.nonBlockingProgressAllInstitutions.gone()
                }
            }
        }

        paginatedAdapter.value.setItemClickListener { item ->
            model.sendInstitutionSelectionEvent()
            navigateToLiabilities(item)
        }

        mostFrequentAdapter.value.setItemClickListener { item ->
            model.sendInstitutionSelectionEvent()
            navigateToLiabilities(item)
        }

        dataBinding.searchBar.setSearchListenerUserStoppedWriting { query ->
            loadInstitutions(query)
        }
        // A retry reloads with the default empty query, so any search text is not applied to the
        // new list.
        dataBinding.allInstitutionsLayoutError.tvTryAgain.click {
            loadInstitutions()
        }

        // This retry only refetches the most frequent list and does not touch the paged list.
        dataBinding.mostFrequentLayoutError.tvTryAgain.click {
            model.getMostFrequentInstitutionList()
        }

        observeViewModel(model, dataBinding)
    }

    private fun loadInstitutions(query: String = "") {
        // Each call starts another collection in lifecycleScope, and every emitted PagingData
        // replaces the adapter's content.
        lifecycleScope.launchWhenCreated {
            vModel().getTreasuryInstitutions(query).collectLatest { pagingData ->
                paginatedAdapter.value.submitData(pagingData)
            }
        }
    }

    private fun observeViewModel(
        model: TreasuryPaymentInstitutionsViewModel,
        binding: FragmentTreasuryInstitutionsBinding
    ) {
        // The first load uses the empty default query, so it fetches the unfiltered list.
        loadInstitutions()

        observe(model.mostFrequentInstitutions) { institutions ->
            mostFrequentAdapter.value.submitList(institutions)
        }

        observe(model.mostFrequentErrorViewStateLiveData) { errorViewState ->
            binding.mostFrequentErrorViewState = errorViewState
        }
    }

    /**
     * The tapped item is passed as the navigation argument to the liabilities destination.
     */
    private fun navigateToLiabilities(item: TreasuryInstitutionsItem) {
        findNavController().navigate(
            TreasuryPaymentInstitutionsFragmentDirections.actionInstitutionsToLiabilities(
                institutionItem = item
            )
        )
    }
}
