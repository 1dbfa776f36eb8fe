/*
 * Shows a paged, searchable list of contacts for splitting a bill, along with a horizontal strip
 * of the contacts already chosen, and opens a review screen from the Next button. bindViewModel
 * connects the paging adapter, search bar, retry button and strip delete action to the
 * activity-scoped SplitBillViewModel, then starts a load with an empty query and shows the loading
 * state. Selection changes go to the view model, whose selectedContactsLiveData refills the strip
 * and its title. Load states reported by the paging adapter decide whether the loading, error or
 * empty view is shown.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.databinding.FragmentContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.splitbill.pagination.ContactSelectionPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ContactSelectionFragment :
    NavigationFragment<SplitBillViewModel, FragmentContactSelectionBinding>() {

    private val navArgs by navArgs<ContactSelectionFragmentArgs>()
    private val selectedAdapter by inject<SelectedContactsRecyclerAdapter>()
    private val stringProvider by inject<StringProvider>()
    private val pagingAdapter by inject<ContactSelectionPagingDataAdapter>()
    /**
     * Wraps the paging adapter with a load-state footer; the contact list is given this combined
     * adapter rather than pagingAdapter itself.
     */
    private val loadStateAdapter: ConcatAdapter =
        pagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    override fun getLayoutId(): Int = R.layout.fragment_contact_selection
    /**
     * Taken from the activity scope, so the selection and selectedTransactionItem outlive this
     * fragment's view, which is why onDestroy clears the selection.
     */
    override val viewModel: Lazy<SplitBillViewModel>
        get() = activityViewModel()

    override fun onDestroy() {
        // Without this reset, a later visit to this screen would start with the previous selection
        // still held by the shared model.
        vModel().resetSelectedContactList()
        super.onDestroy()
    }

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: FragmentContactSelectionBinding) {
        handleBackPressed(this) { handleBackPress(this) }

        // Stores the transaction from the navigation arguments on the shared model before any
        // loading starts.
        model.selectedTransactionItem = navArgs.transactionItem

        dataBinding.vm = model

        pagingAdapter.addLoadStateListener { onLoadStateChanged(dataBinding, model, it) }
        pagingAdapter.setOnSelection { contactId, isSelected ->
            onContactSelected(
                vm = model,
                contactId = contactId,
                isSelected = isSelected
            )
        }
        // Every change of search text starts a fresh load, and loadContacts cancels the collector
        // for the previous query.
        dataBinding.searchBarWithButtons.setSearchListener { onSearchQueryChanged(it) }
        dataBinding.layoutErrorBeneficiaries.tvTryAgain.click { onRetryClicked(dataBinding) }
        selectedAdapter.onDeleteAction = { pos, contact ->
            onContactDeleted(
                vm = model,
                position = pos,
                contact = contact
            )
        }

        dataBinding.rvContactSelection.adapter = loadStateAdapter
        dataBinding.rvSelectedContacts.adapter = selectedAdapter
        dataBinding.rvSelectedContacts.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        dataBinding.btnNext.setOnClickListener { navigateToReviewSplit(model) }
        dataBinding.tvAddNewContact.setOnClickListener { onAddContactClicked() }

        observeSelectedContacts(model)

        // The first load uses an empty query, which is the same one that retry uses.
        loadContacts("")

        showLoading()
    }

    private fun navigateToReviewSplit(vm: SplitBillViewModel) {
        val action =
            ContactSelectionFragmentDirections.actionContactSelectionFragmentToReviewSplitFragment(
                vm.createSplitReviewModel()
            )
        findNavController().navigate(action)
    }

    // Clicking "add new contact" currently has no effect.
    private fun onAddContactClicked() {
    }

    /**
     * Deselects in the model, tells the strip which row disappeared, then hands the contact to the
     * paging adapter so the full list reflects the removal too.
     */
    private fun onContactDeleted(
        vm: SplitBillViewModel,
        position: Int,
        contact: ContactSelectionModel
    ) {
        vm.onContactSelectionChanged(contact.id, false)
        selectedAdapter.notifyItemRemoved(position)
        pagingAdapter.updateCheckForContact(contact)
    }

    private fun onLoadStateChanged(
        binding: FragmentContactSelectionBinding,
        vm: SplitBillViewModel,
        loadState: CombinedLoadStates
    ) {
        // Checked in the order prepend, append, refresh, and the first error found wins; if append
        // and refresh both failed, the append error is the one displayed.
        val errorState = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }

        if (errorState != null) {
            hideLoading()
            binding.contactsErrorViewState = ErrorViewState(null, errorState.error)

            // A non-null result here is forwarded to the model's errorLiveData in addition to
            // being shown in the error view.
            val authorizationException = errorState.error.isAuthorizationException()
            if (authorizationException != null) {
                vm.errorLiveData.value = authorizationException
            }

            return
        }

        // Any state without an error clears an error view that an earlier failure left visible.
        binding.contactsErrorViewState = ErrorViewState(null, null)

        // The loading view is only hidden once refresh has finished or failed. The empty view
        // needs zero items and blank search text, e.g. no results for "ab" shows no empty view,
        // while no results for "" does.
        if (loadState.refresh is LoadState.NotLoading) {
            hideLoading()
            binding.contactsEmptyViewState = pagingAdapter.itemCount <=
                    0 && binding.searchBarWithButtons.getText().length == 0
            return
        }
    }

    /**
     * Clears the search text before reloading so that the reload with an empty query matches what
     * the bar shows.
     */
    private fun onRetryClicked(binding: FragmentContactSelectionBinding) {
        binding.searchBarWithButtons.clearText()
        showLoading()
        loadContacts("")
    }

    private fun onContactSelected(vm: SplitBillViewModel, contactId: String, isSelected: Boolean) {
        vm.onContactSelectionChanged(contactId, isSelected)
    }

    private fun onSearchQueryChanged(query: String) {
        loadContacts(query)
    }

    private fun observeSelectedContacts(vm: SplitBillViewModel) {
        observe(vm.selectedContactsLiveData) { updateSelectedContacts(it) }
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        // An operationMode of 0 finishes the whole activity; any other value only pops this
        // fragment off the back stack.
        if (vModel().operationMode == 0) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updateSelectedContacts(list: List<ContactSelectionModel>) {
        // The title is built from the count, e.g. three selected contacts give
        // getSelectedContacts(3).
        binding.tvSelectedContactTitle.text = stringProvider.getSelectedContacts(list.size)
        selectedAdapter.setItems(list)
    }

    /**
     * Holds the collector for the current query so the next load can cancel it; null until the
     * first load.
     */
    private var contactsJob: Job? = null

    private fun loadContacts(query: String = "") {
        // Each call cancels the previous collector and launches a new one in the view lifecycle
        // scope; submitData replaces the adapter's data with the newest stream.
        contactsJob?.cancel()
        contactsJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMoneyRequestBeneficiaries(query).collectLatest { pagingData ->
                pagingAdapter.submitData(pagingData)
            }
        }
    }

    private fun showLoading() {
        binding.contactsLoadingViewState = true
    }

    private fun hideLoading() {
        // Writes false only when the flag is currently true, so repeated load-state callbacks do
        // not reassign it.
        if (binding.contactsLoadingViewState.isTrue()) {
            binding.contactsLoadingViewState = false
        }
    }
}
