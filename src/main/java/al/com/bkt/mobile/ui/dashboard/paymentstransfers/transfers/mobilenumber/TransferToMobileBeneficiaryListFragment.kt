/*
 * Shows a searchable, paged list of mobile-number beneficiaries, with swipe refresh, retry, and
 * adding a new one from the device contacts. loadBeneficiaries collects the view model's paging
 * flow into pagingAdapter, and a load-state listener turns each paging state into the loading,
 * error and empty view-state flags on the binding. Tapping a beneficiary or picking a contact
 * first stores the choice in view model fields and then calls validatePhoneNumber. LiveData
 * outputs observed in observeViewModel then route to invitation, transfer, success or
 * bank-transfer screens. Those screens' arguments read the stored contact name and number, so both
 * must be set before validation starts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.phoneNumberIsValid
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat
import al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberBottomSheet

import android.net.Uri
import android.view.View

import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the mobile beneficiary list and routes the user to the next transfer screen once a phone
 * number has been validated and checked.
 */
class TransferToMobileBeneficiaryListFragment :
    NavigationFragment<TransferToMobileBeneficiaryListViewModel, FragmentTransferToMobileBeneficiaryListBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_beneficiary_list

    override val viewModel get() = viewModel<TransferToMobileBeneficiaryListViewModel>()

    private val pagingAdapter by inject<MobileBeneficiaryPagingDataAdapter>()
    /**
     * Built once when the fragment is constructed, so the same footer-wrapped adapter is
     * reattached each time the view is bound. Reading pagingAdapter here resolves the injected
     * adapter at construction.
     */
    private val concatAdapter = pagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    /**
     * Holds the listener added during the latest binding so a later binding can remove it first.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Wires all UI callbacks, attaches the adapter, starts observing the view model, then starts
     * the first unfiltered load with the loading state shown.
     */
    override fun bindViewModel(
        model: TransferToMobileBeneficiaryListViewModel,
        dataBinding: FragmentTransferToMobileBeneficiaryListBinding
    ) {
        dataBinding.vm = model

        dataBinding.btnAddContact.click {
            launchContactPicker(it)
        }

        dataBinding.beneficiariesErrorView.tvTryAgain.setOnClickListener {
            onTryAgainClicked(dataBinding, it)
        }

        dataBinding.swipeContainer.setOnRefreshListener {
            onSwipeRefresh(dataBinding)
        }

        dataBinding.searchBarWithButtons.setSearchListener {
            onSearchQuery(it)
        }

        // pagingAdapter is a fragment field that outlives any single view. Without this removal,
        // every rebinding would add another listener still holding an old binding.
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = {
            handleLoadState(dataBinding, model, it)
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)

        pagingAdapter.setItemListener {
            onBeneficiarySelected(model, it)
        }

        // The ConcatAdapter puts the load-state footer below the paged rows, so append progress
        // and errors show at the end of the list.
        dataBinding.rvBeneficiaries.adapter = concatAdapter

        observeViewModel(model)

        // The first load runs with an empty query, which matches the cleared search bar used by
        // the empty-state check in handleLoadState.
        loadBeneficiaries()

        showLoading()
    }

    /**
     * Registering as a field initializer meets the Activity Result API rule that launchers are
     * registered while the fragment is being created, not later in a click handler.
     */
    private val contactPickerLauncher =
        registerForActivityResult(PickContact()) { uri ->
            onContactPicked(uri)
        }

    private fun launchContactPicker(view: View) {
        contactPickerLauncher.launch()
    }

    /**
     * Clears the search text before reloading, so the retry fetches the unfiltered list and the
     * empty-state rule can apply again.
     */
    private fun onTryAgainClicked(binding: FragmentTransferToMobileBeneficiaryListBinding, view: View) {
        binding.searchBarWithButtons.clearText()
        showLoading()
        loadBeneficiaries()
    }

    private fun onSwipeRefresh(binding: FragmentTransferToMobileBeneficiaryListBinding) {
        // Set explicitly because showLoading and loadBeneficiaries do not touch the spinner; the
        // collector in loadBeneficiaries clears it when data arrives.
        binding.swipeContainer.isRefreshing = true
        showLoading()
        loadBeneficiaries()
    }

    /**
     * Unlike retry and refresh, a search does not show the loading state; it only restarts the
     * paging collection with the new query.
     */
    private fun onSearchQuery(query: String) {
        loadBeneficiaries(query)
    }

    private fun handleLoadState(
        binding: FragmentTransferToMobileBeneficiaryListBinding,
        viewModel: TransferToMobileBeneficiaryListViewModel,
        loadState: CombinedLoadStates
    ) {
        // Checks prepend, then append, then refresh, so when several are in error the earliest in
        // that order is shown. For example, an append error is shown even if refresh is also in
        // error.
        val errorState = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }

        if (errorState != null) {
            hideLoading()
            binding.mobileBeneficiariesErrorViewState = ErrorViewState(null, errorState.error)
            // Only authorization errors are forwarded to the view model's error LiveData; other
            // errors are shown only in the error view state.
            errorState.error.isAuthorizationException()?.also {
                viewModel.errorLiveData.value = it
            }
        } else {
            // Any non-error state clears the error view, including while a refresh is still
            // loading.
            binding.mobileBeneficiariesErrorViewState = ErrorViewState(null, null)

            if (loadState.refresh is LoadState.NotLoading) {
                hideLoading()
                // Empty is shown only when there are no items and no search text. With zero items
                // and the query "ab", the flag is false, so a search with no matches is not shown
                // as an empty beneficiary list.
                binding.mobileBeneficiariesEmptyViewState =
                    pagingAdapter.itemCount <= 0 && binding.searchBarWithButtons.getText().length == 0
            }
        }
    }

    /**
     * Items without a phone number are ignored. Otherwise the item is stored as
     * selectedBeneficiary before validation, because the validation result is handled later
     * through observed LiveData.
     */
    private fun onBeneficiarySelected(
        viewModel: TransferToMobileBeneficiaryListViewModel,
        beneficiaryItem: MobileBeneficiaryItem
    ) {
        if (!beneficiaryItem.phoneNumber.isNullOrEmpty()) {
            viewModel.selectedBeneficiary = beneficiaryItem
            viewModel.validatePhoneNumber(beneficiaryItem.phoneNumber, false)
        }
    }

    private var beneficiariesJob: Job? = null

    private fun loadBeneficiaries(query: String = "") {
        // Each call cancels the previous collector before starting a new one; submitData on the
        // paging adapter replaces the shown data with the newest generation.
        beneficiariesJob?.cancel()
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed
        // even if no later call cancels the job.
        beneficiariesJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMobileBeneficiaries(query).collectLatest {
                // Runs for every emitted PagingData, so a pull-to-refresh spinner stops as soon as
                // the first generation arrives.
                binding.swipeContainer.isRefreshing = false
                pagingAdapter.submitData(it)
            }
        }
    }

    /**
     * A null uri, meaning no contact was picked, does nothing. More than one row lets the user
     * choose a number in a bottom sheet. One row goes straight to validation.
     */
    private fun onContactPicked(uri: Uri?) {
        if (uri != null) {
            // Phone number and display name columns of the picked contact
            val projection: Array<String> = arrayOf("data1", "display_name")
            context?.contentResolver
                ?.query(
                    uri,
                    projection, null, null, null
                )?.also { contactsCursor ->
                    if (contactsCursor.count > 1) {
                        // Only valid numbers are collected; each invalid row shows its own
                        // information message, so two invalid rows give two messages.
                        val phoneContacts = arrayListOf<PhoneContact>()
                        while (contactsCursor.moveToNext()) {
                            val phoneNumber =
                                contactsCursor.getString(contactsCursor.getColumnIndex(projection[0]).takeZeroIfMinus())
                            val contactName =
                                contactsCursor.getString(contactsCursor.getColumnIndex(projection[1]).takeZeroIfMinus())
                            val validatePhoneNumber = phoneNumber.toValidPhoneNumberFormat()
                            if (validatePhoneNumber.phoneNumberIsValid()) {
                                phoneContacts.add(PhoneContact(contactName, validatePhoneNumber))
                            } else {
                                information(R.string.phone_number_wrong)
                            }
                        }
                        // If every row was invalid, no sheet opens and only the messages remain.
                        if (phoneContacts.isNotEmpty()) {
                            showContactNumberSheet(phoneContacts)
                        }
                        contactsCursor.close()
                    } else {
                        var phoneNumber = ""
                        var contactName = ""
                        // Each pass overwrites the values, so when the cursor has one row they end
                        // up holding that row's number and name.
                        while (contactsCursor.moveToNext()) {
                            phoneNumber =
                                contactsCursor.getString(contactsCursor.getColumnIndex(projection[0]).takeZeroIfMinus())
                            contactName =
                                contactsCursor.getString(contactsCursor.getColumnIndex(projection[1]).takeZeroIfMinus())
                            println("phoneNumber $phoneNumber")
                            println("contactName $contactName")
                        }
                        vModel().apply {
                            // The name is stored before validation even when the number is
                            // rejected, since the navigation arguments read it later.
                            selectedPhoneContactName = contactName
                            val validatePhoneNumber = phoneNumber.toValidPhoneNumberFormat()
                            if (validatePhoneNumber.phoneNumberIsValid()) {
                                selectedPhoneContactNumber = validatePhoneNumber
                                validatePhoneNumber(validatePhoneNumber, true)
                            } else {
                                information(R.string.phone_number_wrong)
                            }
                        }
                        contactsCursor.close()
                    }
                }
        }
    }

    /**
     * Clears the loading flag only when it is currently set, which avoids rewriting the binding on
     * every load-state callback.
     */
    private fun hideLoading() {
        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    /**
     * Each observer maps one view model output to a navigation step or to the registration check
     * that comes after phone validation.
     */
    private fun observeViewModel(viewModel: TransferToMobileBeneficiaryListViewModel) {
        observe(viewModel.getActionOpenInviteContact()) {
            navigateToSendInvitation(viewModel, it)
        }
        observe(viewModel.beneficiaryDetails) {
            navigateToBeneficiaryDetails(it)
        }
        observe(viewModel.getActionPhoneNumberValid()) {
            onPhoneNumberValid(viewModel, it)
        }
        observe(viewModel.getActionContactBeneficiaryAdded()) {
            navigateToContactAddedSuccess(it)
        }
        observe(viewModel.getErrorValidatePhoneNumber()) {
            navigateToNotBktContact(viewModel, it)
        }
    }

    private fun navigateToSendInvitation(
        viewModel: TransferToMobileBeneficiaryListViewModel,
        contact: PhoneNumberValidate
    ) {
        // The trailing true is a fixed argument of this action; the contact name and number come
        // from the fields set when a contact was picked or chosen in the sheet.
        findNavController().navigate(
            TransferToMobileBeneficiaryListFragmentDirections.actionTransferToMobileBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
                contact,
                viewModel.selectedPhoneContactName,
                viewModel.selectedPhoneContactNumber,
                true
            )
        )
    }

    /**
     * Requires a non-null beneficiary, because the double-bang operator throws on null before
     * navigating.
     */
    private fun navigateToBeneficiaryDetails(beneficiary: MobileBeneficiaryItem?) {
        findNavController().navigate(
            TransferToMobileBeneficiaryListFragmentDirections.actionToGraphTransferMobile(
                beneficiary!!,
                TransferFlow.TO_PHONE_NUMBER
            )
        )
    }

    /**
     * Resets notBktCustomer before the registration check, so navigateToNotBktContact acts only if
     * that flag becomes true again after this check.
     */
    private fun onPhoneNumberValid(
        viewModel: TransferToMobileBeneficiaryListViewModel,
        contact: PhoneNumberValidate
    ) {
        viewModel.notBktCustomer = false
        vModel().checkIsContactRegistered(contact)
    }

    private fun navigateToContactAddedSuccess(beneficiary: MobileBeneficiaryItem) {
        findNavController().navigate(
            TransferToMobileBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
                TransferFlow.TO_PHONE_NUMBER,
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(
                        R.string.add_contact_list_success,
                        replacementList = listOf(Pair("contactName", vModel().selectedPhoneContactName))
                    ),
                    animationAsset = Animation.SUCCESS_BENEFICIARY,
                    txtPrimaryBtn = localizedText(R.string.continue_with_transfer),
                    txtTertiaryBtn = localizedText(R.string.return_to_contact_list)
                ),
                beneficiary
            )
        )
    }

    private fun navigateToNotBktContact(
        viewModel: TransferToMobileBeneficiaryListViewModel,
        errorViewState: ErrorViewState
    ) {
        // Navigates only when both conditions hold; an error while notBktCustomer is false
        // produces no navigation here.
        if (viewModel.notBktCustomer && errorViewState.isError()) {
            findNavController().navigate(
                TransferToMobileBeneficiaryListFragmentDirections.actionContactSelectionFragmentToTransferToBankAccount(
                    SuccessArgs(
                        title = localizedText(
                            R.string.not_bkt_contacts,
                            replacementList = listOf(Pair("userName", vModel().selectedPhoneContactName))
                        ),
                        description = localizedText(
                            R.string.not_bkt_contacts_description,
                            replacementList = listOf(Pair("userName", vModel().selectedPhoneContactName))
                        ),
                        animationAsset = Animation.SUCCESS_BILL,
                        txtPrimaryBtn = localizedText(
                            R.string.transfer_to_bank_account
                        ),
                        txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                    )
                )
            )
        }
    }

    private fun showLoading() {
        binding.mobileBeneficiariesLoadingViewState = true
    }

    /**
     * The two listeners split the choice from its confirmation: picking a row only stores its name
     * and number, and the select button validates whatever number is stored at that moment.
     */
    private fun showContactNumberSheet(phoneContacts: ArrayList<PhoneContact>) {
        val bottomSheetFragment =
            SelectContactNumberBottomSheet.newInstance(phoneContacts)
        val viewModel = vModel()
        bottomSheetFragment.also {
            // The lambda captures the view model instance taken before the sheet is shown.
            it.numberSelectedListener = {
                onContactNumberSelected(viewModel, it)
            }
            it.selectButtonClickListener = {
                onContactSelectionConfirmed(viewModel)
            }
        }.show(childFragmentManager, "SelectContactNumberSheet")
    }

    private fun onContactNumberSelected(
        viewModel: TransferToMobileBeneficiaryListViewModel,
        contact: PhoneContact
    ) {
        viewModel.selectedPhoneContactName = contact.name
        viewModel.selectedPhoneContactNumber = contact.phoneNumber
    }

    /**
     * Uses the number stored by onContactNumberSelected. If no row was picked, the number stored
     * earlier, if any, is validated instead.
     */
    private fun onContactSelectionConfirmed(viewModel: TransferToMobileBeneficiaryListViewModel) {
        viewModel.validatePhoneNumber(viewModel.selectedPhoneContactNumber, true)
    }
}
