/*
 * Shows the consent list screen. bindViewModel puts the injected adapter on the RecyclerView,
 * starts the first fetch and subscribes to the view model's list and error LiveData. Fetched items
 * go through submitConsentList into the adapter, and errors go into the binding's
 * consentsErrorState. Tapping the error view fetches again. An adapter click passes the item and
 * its view type to navigateToOverview, which builds the overview arguments and navigates.
 */
package al.com.bkt.mobile.consent.ui.list

import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentListFragment : BaseFragment<ConsentListViewModel, FragmentConsentListBinding>() {

    /**
     * Resolved from Koin on first access, which happens in bindViewModel.
     */
    private val adapter: ConsentListAdapter by inject()


    override fun getLayoutId(): Int = R.layout.fragment_consent_list
    override val viewModel: Lazy<ConsentListViewModel> get() = viewModel()

    override fun bindViewModel(model: ConsentListViewModel, dataBinding: FragmentConsentListBinding) {
        dataBinding.loadingState = model.loadingState
        dataBinding.rvConsents.adapter = adapter
        // The adapter reports the tapped item with its view type, and navigateToOverview uses that
        // type both to pick the cast and to set readOnly.
        adapter.onClickListener = { item, type -> navigateToOverview(item, type) }
        // The fetch starts before the observers are registered, but LiveData still delivers its
        // latest posted value once observed.
        model.getConsentList()
        dataBinding.errorConsents.root.click { retryConsentList(model, it) }
        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(dataBinding: FragmentConsentListBinding, model: ConsentListViewModel) {
        observe(model.consentListLiveData, ::submitConsentList)
        observe(model.consentListErrorLiveData) {
            showErrorState(dataBinding, it)
        }
    }

    private fun submitConsentList(list: List<ConsentListItem>) {
        // The list is copied before it goes to the adapter, so the adapter never holds the
        // LiveData's own instance.
        adapter.submitList(list.toMutableList())
    }

    private fun showErrorState(dataBinding: FragmentConsentListBinding, state: ErrorViewState) {
        dataBinding.consentsErrorState = state
    }

    private fun navigateToOverview(item: ConsentListItem, type: Int) {
        // Only the two group types and the pending type carry a title, and each cast requires the
        // item's class to match the reported type. Any other type, e.g. VIEW_TYPE_TITLE, navigates
        // with an empty productName.
        val title = when (type) {
            ConsentListItem.VIEW_TYPE_ACTION_REQUIRED_GROUP -> (item as ActionRequiredGroupItem).title
            ConsentListItem.VIEW_TYPE_ACTION_NOT_REQUIRED_GROUP -> (item as ActionNotRequiredGroupItem).title
            ConsentListItem.VIEW_TYPE_CONSENT_PENDING_VERIFICATION -> (item as ConsentPendingVerification).title
            else -> ""
        }
        // readOnly is false only for the action-required group. For example, type 3 (not required)
        // opens read-only. fromOnboarding and isMandatory are always false from this screen.
        this.findNavController().navigate(
            ConsentListFragmentDirections.actionConsentListFragmentToConsentOverviewFragment(
                item._id,
                type != ConsentListItem.VIEW_TYPE_ACTION_REQUIRED_GROUP, title,
                item._id,
                false,
                false
            )
        )
    }

    /**
     * Reruns the same fetch, which clears the error state and shows loading again.
     */
    private fun retryConsentList(model: ConsentListViewModel, view: View) {
        model.getConsentList()
    }

}
