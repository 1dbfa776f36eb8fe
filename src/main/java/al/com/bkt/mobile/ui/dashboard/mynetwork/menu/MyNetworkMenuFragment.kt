/*
 * Shows a searchable, paged list of mobile beneficiaries with loading, error and empty states,
 * plus entry points to send or request money and to add people from the phone's contacts. Paging
 * data flows from the view model's getMobileBeneficiaries into the injected adapter through
 * loadBeneficiaries, and the adapter's load-state callbacks switch the binding's view-state flags.
 * Tapping a beneficiary stores it as selectedBeneficiary and asks the view model to validate its
 * number. The observers then either fetch details and open the details activity, or navigate to
 * the not-a-customer screen. A granted contacts permission leads to getContactNumbers, whose
 * result opens contact selection.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.menu

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.DeleteBeneficiaryBackOption
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppButton
import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class MyNetworkMenuFragment : BaseFragment<MyNetworkMenuViewModel, FragmentMyNetworkMenuBinding>() {

    private val adapter: MobileBeneficiaryPagingDataAdapter by inject()
    /**
     * Reading the lazily injected adapter here resolves it when the fragment is constructed; the
     * footer adapter renders the append load state below the list rows.
     */
    private val concatAdapter = adapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    /**
     * Registered in a field initializer, so registration happens before the fragment reaches the
     * started state, as the AndroidX result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onContactsPermissionResult(granted)
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_network_menu

    override val viewModel: Lazy<MyNetworkMenuViewModel>
        get() = viewModel<MyNetworkMenuViewModel>()

    /**
     * Reloads on every resume with an empty query, whatever the search bar still shows, so changes
     * made in screens opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        loadBeneficiaries()
        showLoadingState()
    }

    override fun bindViewModel(
        model: MyNetworkMenuViewModel,
        dataBinding: FragmentMyNetworkMenuBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Each load-state change runs handleLoadState; a new listener is added every time
        // bindViewModel runs.
        adapter.addLoadStateListener {
            handleLoadState(dataBinding, model, it)
        }
        adapter.setItemListener {
            onBeneficiaryClicked(it)
        }

        dataBinding.rvMobileBeneficiaries.adapter = concatAdapter

        dataBinding.layoutErrorMobileBeneficiaries.tvTryAgain.click {
            onTryAgainClicked(dataBinding, it)
        }

        dataBinding.btnSendMoney.click {
            onSendMoneyClicked(it)
        }

        dataBinding.btnRequestMoney.click {
            onRequestMoneyClicked(it)
        }

        dataBinding.btnAddFromContactList.click {
            onAddFromContactClick(it)
        }

        dataBinding.searchBar.setSearchListener {
            onSearchQueryChanged(it)
        }

        observeViewModel()
    }

    private fun onSearchQueryChanged(query: String) {
        loadBeneficiaries(query)
    }

    /**
     * Errors are checked in the order prepend, append, refresh, and the first one found is shown.
     * For example, a failed append with refresh NotLoading still shows the error view, and the
     * early return leaves the empty flag unchanged.
     */
    private fun handleLoadState(binding: FragmentMyNetworkMenuBinding, viewModel: MyNetworkMenuViewModel, loadState: CombinedLoadStates) {
        val error = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }

        if (error != null) {
            hideLoadingState()
            binding.mobileBeneficiariesErrorViewState = ErrorViewState(null, error.error)
            // Only a non-null result, meaning an authorization failure, is pushed to
            // errorLiveData; other errors stay in the error view only.
            error.error.isAuthorizationException()?.let {
                viewModel.errorLiveData.value = it
            }
            return
        } else {
            // No error in any direction, so a previously shown error view is cleared.
            binding.mobileBeneficiariesErrorViewState = ErrorViewState(null, null)
        }

        if (loadState.refresh is LoadState.NotLoading) {
            hideLoadingState()
            // The empty view appears only when the list has no rows and no search text is entered.
            // A search for "ab" with zero matches therefore shows no empty view.
            binding.mobileBeneficiariesEmptyViewState = adapter.itemCount <= 0 && binding.searchBar.getText().isEmpty()
        }
    }

    private fun onBeneficiaryClicked(item: MobileBeneficiaryItem) {
        validateSelectedBeneficiary(item)
    }

    /**
     * Clears the search text, shows loading and restarts the load with an empty query.
     */
    private fun onTryAgainClicked(binding: FragmentMyNetworkMenuBinding, view: MaterialTextView) {
        binding.searchBar.clearText()
        showLoadingState()
        loadBeneficiaries()
    }

    private fun onSendMoneyClicked(button: AppButton) {
        findNavController().navigate(
            MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(
                SearcherType.SEND_MONEY
            )
        )
    }

    private fun onRequestMoneyClicked(button: AppButton) {
        findNavController().navigate(
            MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(
                SearcherType.MONEY_REQUEST
            )
        )
    }

    /**
     * Holds the collector started by loadBeneficiaries so that the next call can cancel it.
     */
    private var beneficiariesJob: Job? = null

    /**
     * Each call cancels the previous collector and starts a new one on the view lifecycle scope,
     * so only the latest query feeds the adapter; submitData replaces the adapter's current data.
     */
    private fun loadBeneficiaries(query: String = "") {
        beneficiariesJob?.cancel()
        beneficiariesJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMobileBeneficiaries(query).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun onAddFromContactClick(button: MaterialButton) {
        // When a rationale is due, the explanation is shown and the permission is requested again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            information(LocalizationR.string.read_contacts_permission_required)
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } else {
            // Used on a first request, or whenever no rationale is due, without showing the
            // explanation first.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * When granted, the view model reads contacts through the content resolver and the result
     * comes back through phoneContactsLiveData. When denied, the explanation message is shown.
     */
    private fun onContactsPermissionResult(granted: Boolean) {
        if (granted) {
            vModel().getContactNumbers(requireContext().contentResolver)
        } else {
            information(LocalizationR.string.read_contacts_permission_required)
        }
    }

    /**
     * Writes false only when the flag is currently true, so repeated load-state callbacks do not
     * rewrite the binding.
     */
    private fun hideLoadingState() {
        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    private fun observeViewModel() {
        vModel().apply {
            // Relies on selectedBeneficiary being set by validateSelectedBeneficiary before
            // validation started. A null number is sent as an empty string.
            observe(phoneNumberValidEvent) {
                getBeneficiaryDetails(selectedBeneficiary.phoneNumber ?: "")
            }

            // The received list is converted to an array for the navigation argument.
            observe(phoneContactsLiveData) {
                findNavController().navigate(
                    MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkContactSelectionFragment(it.toTypedArray())
                )
            }

            // Only an event whose isError() is true navigates. Both texts substitute
            // selectedPhoneContactName for the "userName" placeholder.
            observe(errorValidatePhoneNumber) {
                if (it.isError()) {
                    findNavController().navigate(
                        MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkNotValidBKTCustomerFragment(
                            SuccessArgs(
                                title = localizedText(
                                    LocalizationR.string.not_bkt_contacts,
                                    replacementList = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                description = localizedText(
                                    LocalizationR.string.not_bkt_contacts_description,
                                    replacementList = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                animationAsset = Animation.PHONE_INVITE,
                                txtPrimaryBtn = localizedText(LocalizationR.string.transfer_to_bank_account),
                                txtTertiaryBtn = localizedText(LocalizationR.string.return_to_my_network)
                            )
                        )
                    )
                }
            }

            // Details loaded by getBeneficiaryDetails arrive here and open the details screen.
            observe(beneficiaryItem) {
                openBeneficiaryDetails(it)
            }

            // Only true triggers a reload, which always uses an empty query.
            observe(needToUpdateContactListLiveData) {
                if (it) {
                    loadBeneficiaries()
                }
            }
        }
    }

    /**
     * MY_NETWORK is passed as the back option used after deleting the beneficiary.
     */
    private fun openBeneficiaryDetails(beneficiary: BeneficiaryItem) {
        navigate(
            BeneficiaryDetailsActivity.callingIntent(
                requireContext(),
                beneficiaryItem = beneficiary,
                deleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.MY_NETWORK
            )
        )
    }

    private fun showLoadingState() {
        binding.mobileBeneficiariesLoadingViewState = true
    }

    /**
     * Items with a null or empty phone number are ignored. The item is stored before validation
     * starts because the phoneNumberValidEvent observer reads it.
     */
    private fun validateSelectedBeneficiary(beneficiaryItem: MobileBeneficiaryItem) {
        if (beneficiaryItem.phoneNumber.isNullOrEmpty().not()) {
            vModel().selectedBeneficiary = beneficiaryItem
            vModel().validatePhoneNumber(beneficiaryItem.phoneNumber)
        }
    }

}
