/*
 * Runs the money-request screen: a paged, searchable list of mobile beneficiaries, a list of
 * pending money requests, and a way to pick a phone contact as a new recipient. bindViewModel
 * wires the buttons, adapters and observers, then starts the first beneficiary load. Paged data
 * goes from the view model's flow into the paging adapter, whose load states set the loading,
 * error and empty flags on the binding. Picking a contact or tapping an accepted beneficiary
 * stores the choice on the view model and calls validatePhoneNumber. The LiveData results then
 * navigate to beneficiary details, an invitation, a success page or a bank transfer. Later
 * observers read the contact name and number from view model fields, so those fields must be set
 * before validation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.phoneNumberIsValid
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberBottomSheet
import android.provider.ContactsContract
import androidx.activity.result.launch
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestBeneficiaryListFragment :
    NavigationFragment<MoneyRequestBeneficiaryListViewModel, FragmentMoneyRequestBeneficiaryListBinding>() {
    private val pagingAdapter: Lazy<MoneyRequestBeneficiaryPagingDataAdapter> = inject()
    /**
     * Built when the fragment is constructed, which reads the lazy pagingAdapter through the
     * beneficiaryAdapter getter right away; this works only because pagingAdapter is declared
     * above, so moving it below would touch an uninitialized property.
     */
    private val concatAdapter = beneficiaryAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    private val beneficiaryAdapter: MoneyRequestBeneficiaryPagingDataAdapter
        get() = pagingAdapter.value

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_money_request_beneficiary_list

    override val viewModel: Lazy<MoneyRequestBeneficiaryListViewModel> get() = viewModel()

    private val requestAdapter: Lazy<MoneyRequestAdapter> = inject()

    private fun requestAdapter(): MoneyRequestAdapter = requestAdapter.value

    /**
     * Writes the flag only while it is currently true, so repeated NotLoading callbacks from the
     * load-state listener do not keep resetting the binding.
     */
    private fun hideLoading() {

        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    private fun showLoading() {
        binding.mobileBeneficiariesLoadingViewState = true
    }

    private var searchJob: Job? = null

    private fun searchBeneficiaries(query: String = "") {
        // Tied to the view lifecycle, so collection stops when the view is destroyed while the
        // fragment instance lives on; a new search cancels the previous collector.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMoneyRequestMobileBeneficiaries(query).collectLatest {
                with(binding) {
                    swipeContainer.isRefreshing = false
                    beneficiaryAdapter.submitData(it)
                }
            }
        }
    }

    // Reads the picked contact; when it has several numbers the user chooses one in a bottom sheet
    private val contactLauncher = registerForActivityResult(PickContact()) {
        // A null result means no contact was picked, and nothing happens; otherwise the returned
        // URI is queried for each number row with its display name.
        it?.let {
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val cursor = context?.contentResolver?.query(it, projection, null, null, null)
            cursor?.let {
                // With several rows, each valid number becomes a choice in the bottom sheet. Each
                // invalid number shows its own message and is skipped, so a contact with three
                // numbers, one of them invalid, shows one message and offers two choices.
                if (cursor.count > 1) {
                    val contactList = ArrayList<PhoneContact>()
                    while (cursor.moveToNext()) {
                        val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                        val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).takeZeroIfMinus())

                        val phoneNumberFormatted = phoneNumber.toValidPhoneNumberFormat()
                        if (phoneNumberFormatted.phoneNumberIsValid()) {
                            val mContact = PhoneContact(name, phoneNumberFormatted)
                            contactList.add(mContact)
                        } else information(R.string.phone_number_wrong)
                    }
                    // When every number is invalid, no sheet opens and the user sees only the
                    // messages.
                    if (contactList.isNotEmpty()) showContactPicker(contactList)
                    cursor.close()
                } else {
                    var phoneNumber = ""
                    var contactName = ""
                    // This branch also covers a cursor with no rows; with one row, the loop leaves
                    // that row's number and name in the variables.
                    while (cursor.moveToNext()) {
                        phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).takeZeroIfMinus())
                        println("phoneNumber $phoneNumber")
                        println("contactName $contactName")
                    }
                    // The name is stored even if the number then fails validation, because the
                    // invitation and success screens read it later.
                    vModel().selectedPhoneContactName = contactName
                    val phoneNumberFormatted = phoneNumber.toValidPhoneNumberFormat()
                    if (phoneNumberFormatted.phoneNumberIsValid()) {
                        vModel().selectedPhoneContactNumber = phoneNumberFormatted
                        vModel().validatePhoneNumber(phoneNumberFormatted, true)
                    } else information(R.string.phone_number_wrong)
                    cursor.close()
                }
            }
        }
    }

    private fun showContactPicker(
        list: ArrayList<PhoneContact>
    ) {
        // The sheet reports choices only through these two callbacks, which write into and read
        // from the same view model fields the single-number path uses.
        SelectContactNumberBottomSheet.newInstance(list).apply {
            val model = this@MoneyRequestBeneficiaryListFragment.vModel()
            // Each tap on a number overwrites the stored name and number, so the last one tapped
            // is the one validated.
            numberSelectedListener = {
                model.selectedPhoneContactName = it.name
                model.selectedPhoneContactNumber = it.phoneNumber
            }

            // Validates whatever number the model holds at the moment the button is pressed, not a
            // value passed by the sheet.
            selectButtonClickListener = {
                model.validatePhoneNumber(
                    model.selectedPhoneContactNumber, true
                )
            }
        }.show(childFragmentManager, "SelectContactNumberSheet")
    }

    private fun observeViewModel(model: MoneyRequestBeneficiaryListViewModel) {
        // Passes false as the second argument of setItems for every update of the money-request
        // list.
        observe(model.moneyRequestsLiveData) {
            requestAdapter().setItems(it!!,false)
        }
        // Uses the name and number stored when the contact was picked, so these fields must
        // already be set when this action fires.
        observe(model.getActionOpenInviteContact()) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
                    it, model.selectedPhoneContactName, model.selectedPhoneContactNumber
                )
            )
        }
        observe(model.beneficiaryDetails) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionToMobile(it!!, TransferFlow.MONEY_REQUEST)
            )
        }
        // Clears notBktCustomer before the registration check, so the error observer below only
        // navigates if that check sets the flag again.
        observe(model.getActionPhoneNumberValid()) {
            vModel().notBktCustomer = false
            vModel().checkIsContactRegistered(it)
        }
        observe(model.getActionContactBeneficiaryAdded()) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
                    TransferFlow.MONEY_REQUEST,
                    SuccessArgs(
                        localizedText(R.string.success),
                        localizedText(R.string.add_contact_list_success, replacementList = listOf("contactName" to vModel().selectedPhoneContactName)),
                        Animation.SUCCESS_BENEFICIARY,
                        localizedText(R.string.continue_with_money_request),
                        localizedText(R.string.return_to_contact_list)
                    ),
                    it
                )
            )
        }
        // Navigates to the bank-transfer offer only when the contact is flagged as not a customer
        // and the state is an error; other errors are left to the view state.
        observe(model.getErrorValidatePhoneNumber()) {
            if (vModel().notBktCustomer && it.isError())
                findNavController().navigate(
                    MoneyRequestBeneficiaryListFragmentDirections.actionContactSelectionFragmentToTransferToBankAccount(
                        SuccessArgs(
                            title = localizedText(
                                R.string.not_bkt_contacts,
                                replacementList = listOf(
                                    "userName" to vModel().selectedPhoneContactName
                                )
                            ),
                            description = localizedText(
                                R.string.not_bkt_contacts_description,
                                replacementList = listOf(
                                    "userName" to vModel().selectedPhoneContactName
                                )
                            ),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(R.string.transfer_to_bank_account),
                            txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                        )
                    )
                )
        }
    }

    override fun bindViewModel(model: MoneyRequestBeneficiaryListViewModel, dataBinding: FragmentMoneyRequestBeneficiaryListBinding) {
        dataBinding.apply {
            vm = model
            // Starts the contact picker; the result is handled by contactLauncher above.
            btnAdd.click {
                contactLauncher.launch()
            }
            btnSettings.click {
                findNavController().navigate(MoneyRequestBeneficiaryListFragmentDirections.actionMoneyRequestBeneficiaryListToMoneyRequestSettingsFragment())
            }
            // Refresh always reloads with an empty query, even if the search bar still holds text.
            swipeContainer.setOnRefreshListener {
                swipeContainer.isRefreshing = true
                showLoading()
                searchBeneficiaries()
            }

            btnHideRequests.setOnClickListener {
                model.toggleRequests()
            }
            btnShowMoreRequests.setOnClickListener {
                findNavController().navigate(
                    MoneyRequestBeneficiaryListFragmentDirections.actionToMoneyRequestList(TransferFlow.MONEY_REQUEST_LIST)
                )
            }
            btnSplitABill.click {
                findNavController().navigate(MoneyRequestBeneficiaryListFragmentDirections.actionBeneficiaryListToSplitBills())
            }
            // Clears the search text before reloading, so the bar matches the unfiltered list that
            // searchBeneficiaries() loads.
            layoutErrorBeneficiaries.tvTryAgain.click {
                searchBarWithButtons.clearText()
                showLoading()
                searchBeneficiaries()
            }
            searchBarWithButtons.setSearchListener {
                searchBeneficiaries(it)
            }
            // Takes the first error it finds, checking prepend, then append, then refresh, so a
            // failed page load at either end is shown even if refresh succeeded.
            beneficiaryAdapter.addLoadStateListener { loadState ->
                val mediatorError =
                    ((loadState.prepend as? LoadState.Error) ?: (loadState.append as? LoadState.Error) ?: (loadState.refresh as?
                            LoadState.Error))

                // On error, the error view gets the throwable and the empty-state update is
                // skipped; an authorization failure is also passed to errorLiveData.
                mediatorError?.let {
                    hideLoading()
                    mobileBeneficiariesErrorViewState = ErrorViewState(null, it.error)
                    it.error.isAuthorizationException()?.let {
                        model.errorLiveData.value = it
                    }
                    return@addLoadStateListener
                }

                // Any state without an error clears the error view, so a successful retry hides an
                // earlier failure.
                mobileBeneficiariesErrorViewState = ErrorViewState(null, null)

                // The empty state is shown only when there are no items and the search text is
                // empty; a search that finds nothing leaves it off.
                if (loadState.refresh is LoadState.NotLoading) {
                    hideLoading()
                    mobileBeneficiariesEmptyViewState =
                        beneficiaryAdapter.itemCount <= 0 && searchBarWithButtons.getText().isEmpty()
                }
            }

            // Rows with no phone number are ignored, as are status codes other than these three;
            // only accepted beneficiaries go on to validation.
            beneficiaryAdapter.setItemListener {
                if (!it.phoneNumber.isNullOrEmpty()) {
                    when (it.statusCode) {
                        MobileBeneficiaryStatus.ACCEPTED.statusCode -> {
                            model.selectedBeneficiary = it
                            model.validatePhoneNumber(it.phoneNumber,false)
                        }
                        MobileBeneficiaryStatus.INVITED.statusCode -> {
                            information(R.string.contact_invited)
                        }
                        MobileBeneficiaryStatus.DECLINED.statusCode -> {
                            information(R.string.contact_declined)
                        }
                    }
                }
            }
            // Uses the concat adapter so the load-state footer appears under the paged items.
            rvBeneficiaries.setAdapter(concatAdapter)

            // Opens the pending-request screen for the tapped request in money-request-menu mode;
            // the second callback argument is not used.
            requestAdapter().itemClickListener = { item, _ ->
                navigate(PendingMoneyRequestActivity.callingIntent(requireContext(), item.mapToTransactionItem(), PendingRequestFlowMode.MONEY_REQUEST_MENU))
            }
            rvRequests.setAdapter(requestAdapter())
            searchBarForRequests.setSearchListener { moneyRequestStatus ->
                model.searchRequests(moneyRequestStatus)
            }

            // Observers are registered before the first load, so results from the first search or
            // validation have a listener.
            observeViewModel(model)
            searchBeneficiaries()
            showLoading()
        }
    }

    /**
     * Reloads money requests on every resume, including when the user comes back from the
     * pending-request screen opened above.
     */
    override fun onResume() {
        super.onResume()
        vModel().getMoneyRequests()
    }
}
