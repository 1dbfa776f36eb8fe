/*
 * Shows the phone contacts passed in through navigation arguments as a selectable, searchable list
 * with a select-all checkbox, and lets the user add the chosen ones to their network. The fragment
 * copies the argument contacts into the view model, wires the search bar, checkbox and adapter
 * clicks to view model calls, and renders the view model's LiveData. When no invitation is needed,
 * the contacts are saved directly and a true value on contactsSavedLiveData opens the success
 * screen. Otherwise the selected contacts are handed to the invitation screen.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import al.com.bkt.mobile.uicomponents.AppCheckbox
import android.animation.ObjectAnimator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkContactSelectionFragment : BaseFragment<MyNetworkContactSelectionViewModel, FragmentMyNetworkContactSelectionBinding>() {

  private val args: MyNetworkContactSelectionFragmentArgs by navArgs()
  private val adapter: MyNetworkContactSelectionListAdapter by inject()

  override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_my_network_contact_selection

  override val viewModel: Lazy<MyNetworkContactSelectionViewModel> get() = viewModel()

  override fun bindViewModel(model: MyNetworkContactSelectionViewModel, dataBinding: FragmentMyNetworkContactSelectionBinding) {
    // Runs on every bind and replaces the view model's phone contacts with a list copy of the
    // argument array.
    model.phoneContacts = args.phoneContactList.toList()
    dataBinding.lifecycleOwner = viewLifecycleOwner
    dataBinding.vm = model
    dataBinding.btnAddToList.click { handleAddToList(model) }
    dataBinding.searchBar.setSearchListener { onSearchQueryChanged(model, it) }

    dataBinding.cbSelectAll.checkedChangeListener = (object : AppCheckbox.CheckedChangeListener {
      override fun onCheckedChange(check: Boolean) {
        model.onSelectAllSelected(check)
      }
    })
    // Puts the checkbox into the view model's stored select-all state, so a rebuilt view matches
    // the retained selection.
    dataBinding.cbSelectAll.updateCheck(model.isSelectAllSelected.get(), false)

    adapter.setContactItemClickListener { onContactItemClicked(model, it) }
    dataBinding.rvItems.adapter = adapter
    observeViewModel()

    // Starts the customer lookup only while the list is empty, so a view model that survives view
    // re-creation keeps its results instead of fetching again; an empty result is fetched again on
    // the next bind.
    if (model.contactList.isEmpty())
      model.getBKTCustomerByPhoneNumbers()
  }

  private fun handleAddToList(viewModel: MyNetworkContactSelectionViewModel) {
    // The direct-save path does not navigate here: navigation happens in the contactsSavedLiveData
    // observer once the view model reports success.
    if (viewModel.isNeedInvitation().not()) {
      viewModel.saveContactsWithoutInvitation()
      return
    }

    findNavController().navigate(MyNetworkContactSelectionFragmentDirections.actionMyNetworkContactSelectionFragmentToMyNetworkContactListInvitationFragment(viewModel.getSelectedContactListAsArray()))
  }

  private fun onSearchQueryChanged(viewModel: MyNetworkContactSelectionViewModel, query: String) {
    viewModel.searchQuery = query
  }

  private fun onContactItemClicked(viewModel: MyNetworkContactSelectionViewModel, contact: MyNetworkContact) {
    viewModel.onItemSelected(contact)
  }

  private fun observeViewModel() {
    // Read once before entering the view model's scope, so the observers use this binding.
    val viewBinding = binding
    vModel().run {
      observe(contactListLiveData) {
        adapter.submitList(it)
      }

      observe(progressNowLiveData) {
        // Animates from the bar's current value to the new one over 500 ms, e.g. 20 to 60, rather
        // than jumping.
        ObjectAnimator.ofInt(viewBinding.progressBar, "progress", viewBinding.progressBar.progress, (it)).apply {
          duration = 500
          start()
        }
      }

      observe(contactsSavedLiveData) {
        // False emissions are ignored. The count placed in the message comes from the view model's
        // getSelectedContactCount, e.g. 3 selected contacts fill "count" with "3".
        if (it) {
          findNavController().navigate(MyNetworkContactSelectionFragmentDirections.actionMyNetworkContactSelectionFragmentToMyNetworkContactListSuccessFragment(
            SuccessArgs(
              this@MyNetworkContactSelectionFragment.localizedText(R.string.success),
              this@MyNetworkContactSelectionFragment.localizedText(R.string.my_network_contacts_added_success_message, replacementList = listOf(
                Pair("count", getSelectedContactCount().toString()))),
              Animation.SUCCESS,
              this@MyNetworkContactSelectionFragment.localizedText(R.string.return_to_contact_list)
            )
          ))
        }
      }
    }
  }
}
