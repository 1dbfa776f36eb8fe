/*
 * Runs a searchable picker of the user's saved mobile beneficiaries and lets them add a device
 * contact instead. Each search query goes to the view model as a paging flow, which feeds
 * whichever paging adapter matches the searcher type. Tapping a saved beneficiary either navigates
 * straight to the mobile transfer graph or triggers phone validation first. Picking a device
 * contact stores its name and number on the view model and validates that number. The view model's
 * LiveData results are observed and turned into navigation to the transfer, invite, not-a-customer
 * or contact-added screens. The view model is shared state throughout, and its searcherType must
 * be set before the adapter is chosen.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkSearcherBottomSheet : BaseRoundedBottomSheetDialog(
    al.com.bkt.mobile.uicomponents.R.style.DialogStyle,
    isDraggable = false
) {

    private val viewModel: MyNetworkSearcherViewModel by viewModel()
    /**
     * Supplies searcherType, which onViewCreated copies into the view model before anything else
     * reads it.
     */
    private val navArgs by navArgs<MyNetworkSearcherBottomSheetArgs>()

    lateinit var binding: BottomSheetMyNetworkSearcherBinding

    /**
     * Both adapters are injected and both get click listeners, but only the one chosen in
     * onViewCreated is attached to the list and receives paging data.
     */
    private val mobileBeneficiaryAdapter by inject<MobileBeneficiaryPagingDataAdapter>()
    private val moneyRequestBeneficiaryAdapter by inject<MoneyRequestBeneficiaryPagingDataAdapter>()
    /**
     * Assigned in onViewCreated; searchBeneficiaries and the load-state listener rely on it, so
     * any use before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var dynamicBeneficiaryPagingAdapter: PagingDataAdapter<Beneficiary, *>
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the STARTED state; the result callback receives the chosen
     * contact's Uri, or null.
     */
    private val contactPickerLauncher = registerForActivityResult(PickContact()) { this.onContactPicked(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMyNetworkSearcherBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the adapter choice below and the data-bound layout both read
        // searcherType.
        viewModel.searcherType = navArgs.searcherType
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // SEND_MONEY selects the mobile adapter; every other searcher type selects the
        // money-request adapter.
        dynamicBeneficiaryPagingAdapter =
            if (viewModel.searcherType == SearcherType.SEND_MONEY) mobileBeneficiaryAdapter else moneyRequestBeneficiaryAdapter
        // The returned ConcatAdapter places a BeneficiaryLoadStateAdapter footer after the
        // beneficiary rows, and it is what the RecyclerView displays.
        concatAdapter = dynamicBeneficiaryPagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())
        binding.searchBar.requestFocus()
        // Only the displayed adapter reports load states, so errors from the unused adapter are
        // never seen.
        dynamicBeneficiaryPagingAdapter.addLoadStateListener { onLoadStateChanged(it) }
        // Rows from the mobile adapter navigate directly without a status check, while
        // money-request rows go through onRequestBeneficiaryClicked.
        mobileBeneficiaryAdapter.setItemListener {
            onMobileBeneficiaryClicked(it)
        }
        moneyRequestBeneficiaryAdapter.setItemListener {
            onRequestBeneficiaryClicked(it)
        }
        binding.rvMobileBeneficiaries.adapter = concatAdapter
        binding.searchBar.setSearchListener {
            onSearchQuery(it)
        }
        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
        binding.btnAddNewContact.click {
            contactPickerLauncher.launch()
        }
        observeViewModel()
    }

    private fun onSearchQuery(query: String) {
        searchBeneficiaries(query)
    }

    /**
     * A null or empty phone number is ignored. ACCEPTED proceeds to validation, INVITED and
     * DECLINED only show an information message, and any other status code does nothing.
     */
    private fun onRequestBeneficiaryClicked(beneficiary: MobileBeneficiaryItem) {
        val phone = beneficiary.phoneNumber
        if (!phone.isNullOrEmpty()) {
            if (beneficiary.statusCode == MobileBeneficiaryStatus.ACCEPTED.statusCode) {
                selectBeneficiary(beneficiary)
            } else if (beneficiary.statusCode == MobileBeneficiaryStatus.INVITED.statusCode) {
                information(al.com.bkt.localization.R.string.contact_invited)
            } else if (beneficiary.statusCode == MobileBeneficiaryStatus.DECLINED.statusCode) {
                information(al.com.bkt.localization.R.string.contact_declined)
            }
        }
    }

    /**
     * Always uses TO_PHONE_NUMBER, unlike onBeneficiaryDetailsChanged, which takes the flow from
     * the searcher type.
     */
    private fun onMobileBeneficiaryClicked(beneficiary: MobileBeneficiaryItem) {
        findNavController().navigate(
            MyNetworkSearcherBottomSheetDirections.actionToGraphTransferMobile(
                beneficiaryItem = beneficiary,
                transferFlow = TransferFlow.TO_PHONE_NUMBER
            )
        )
    }

    // Forwards paging authorization failures to the shared error stream
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        // Checks prepend, then append, then refresh, and takes the first error found; if append
        // and refresh have both failed, the append error is used.
        val error = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        error?.let {
            // Only a non-null result from isAuthorizationException is posted, so other load
            // failures are not forwarded from here.
            it.error.isAuthorizationException()?.let { error ->
                viewModel.errorLiveData.value = error
            }
        }
    }

    /**
     * Holds the coroutine collecting the current query's results, so the next query can cancel it.
     */
    private var searchJob: Job? = null

    private fun searchBeneficiaries(query: String) {
        // Each query cancels the previous coroutine and starts a new one tied to the view
        // lifecycle; collectLatest cancels the previous page submission within that flow when a
        // newer PagingData arrives.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMobileBeneficiaries(query).collectLatest {
                dynamicBeneficiaryPagingAdapter.submitData(it)
            }
        }
    }

    /**
     * Stores the beneficiary before validation so the view model can use it once the result
     * arrives; the second argument is false here and true for picked device contacts.
     */
    private fun selectBeneficiary(beneficiaryItem: MobileBeneficiaryItem) {
        if (!beneficiaryItem.phoneNumber.isNullOrEmpty()) {
            viewModel.selectedBeneficiary = beneficiaryItem
            viewModel.validatePhoneNumber(beneficiaryItem.phoneNumber, false)
        }
    }

    /**
     * A null Uri, as when the picker returns no contact, leaves the view model untouched.
     */
    private fun onContactPicked(uri: Uri?) {

        uri?.let {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.DISPLAY_NAME
            )
            // The loop overwrites these on each row, so when the cursor returns several rows, the
            // last row's number and name are kept.
            var queriedName = ""
            var queriedNumber = ""
            context?.contentResolver?.query(it, projection, null, null, null)?.apply {
                while (moveToNext()) {
                    // getColumnIndex returns -1 when a column is missing, and the index goes
                    // through takeZeroIfMinus before getString reads it.
                    queriedNumber = getString(
                        getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        ).takeZeroIfMinus()
                    )
                    queriedName = getString(
                        getColumnIndex(
                            ContactsContract.Contacts.DISPLAY_NAME
                        ).takeZeroIfMinus()
                    )
                }
                // Name and formatted number are kept on the view model for the not-a-customer,
                // invite and contact-added screens that follow validation.
                viewModel.selectedPhoneContactName = queriedName
                val validPhoneNumber = queriedNumber.toValidPhoneNumberFormat()
                viewModel.selectedPhoneContactNumber = validPhoneNumber
                viewModel.validatePhoneNumber(validPhoneNumber, true)
                // Closes the cursor; this runs inside apply, so if the query returns null, neither
                // the fields nor validation are touched.
                close()
            }
        }
    }

    /**
     * Each observer reacts to a separate view model result; the `!!` on beneficiaryDetails and
     * errorLiveData throws if either emits null.
     */
    private fun observeViewModel() {
        with(viewModel) {
            observe(beneficiaryDetails) { onBeneficiaryDetailsChanged(it!!) }
            observe(getActionPhoneNumberValid(), ::onPhoneNumberValid)
            observe(getErrorValidatePhoneNumber(), ::onPhoneValidationError)
            observe(getActionOpenInviteContact(), ::onOpenInviteContact)
            observe(getActionContactBeneficiaryAdded(), ::onContactBeneficiaryAdded)
            observe(errorLiveData) { showError(it!!) }
        }
    }

    /**
     * The transfer flow comes from the searcher type, so the same screen serves both sending and
     * requesting money.
     */
    private fun onBeneficiaryDetailsChanged(beneficiaryItem: MobileBeneficiaryItem) {
        findNavController().navigate(
            MyNetworkSearcherBottomSheetDirections.actionToGraphTransferMobile(
                beneficiaryItem = beneficiaryItem,
                transferFlow = viewModel.searcherType.transferFlow,
            )
        )
    }

    /**
     * Clears notBktCustomer before checkIsContactRegistered runs, so onPhoneValidationError only
     * navigates if the view model sets the flag again.
     */
    private fun onPhoneNumberValid(phoneValidate: PhoneNumberValidate) {
        with(viewModel) {
            notBktCustomer = false
            checkIsContactRegistered(phoneValidate)
        }
    }

    private fun onPhoneValidationError(errorViewState: ErrorViewState) {
        with(viewModel) {
            // notBktCustomer is nullable, so null counts as false; navigation happens only when
            // the flag is true and the state reports an error.
            if (notBktCustomer == true && errorViewState.isError()) {

                // The "userName" placeholder in both texts is filled with the picked contact's
                // display name.
                val topDescription =
                    localizedText(
                        al.com.bkt.localization.R.string.not_bkt_contacts,
                        replacementList = listOf(
                            Pair("userName", selectedPhoneContactName)
                        )
                    )
                val bottomDescription =
                    localizedText(
                        al.com.bkt.localization.R.string.not_bkt_contacts_description,
                        replacementList = listOf(
                            Pair("userName", selectedPhoneContactName)
                        )
                    )

                val successArgs = SuccessArgs(
                    title = topDescription,
                    description = bottomDescription,
                    animationAsset = Animation.PHONE_INVITE,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.transfer_to_bank_account),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_my_network),
                )
                findNavController().navigate(
                    MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToMyNetworkNotValidBKTCustomerFragment(
                        successArgs
                    )
                )
            }
        }
    }

    /**
     * Passes both the validation result and the stored contact name and number;
     * isFromTransferToMobile is false for this entry point.
     */
    private fun onOpenInviteContact(phoneNumber: PhoneNumberValidate) {
        findNavController().navigate(
            MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToTransferToMobileSendInvitationFragment(
                contactItem = phoneNumber,
                nickname = viewModel.selectedPhoneContactName,
                phoneNumber = viewModel.selectedPhoneContactNumber,
                isFromTransferToMobile = false,
            )
        )
    }

    /**
     * The primary button reads "continue with transfer" for SEND_MONEY and "continue with money
     * request" for any other searcher type.
     */
    private fun onContactBeneficiaryAdded(beneficiaryItem: MobileBeneficiaryItem) {
        with(viewModel) {
            val buttonText =
                if (searcherType == SearcherType.SEND_MONEY)
                    localizedText(al.com.bkt.localization.R.string.continue_with_transfer)
                else
                    localizedText(al.com.bkt.localization.R.string.continue_with_money_request)
            val successArgs = SuccessArgs(
                title = localizedText(al.com.bkt.localization.R.string.success),
                description = localizedText(
                    al.com.bkt.localization.R.string.add_contact_list_success,
                    replacementList = listOf(
                        Pair("contactName", selectedPhoneContactName),
                    )
                ),
                txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_my_network),
                txtPrimaryBtn = buttonText,
                animationAsset = Animation.SUCCESS_BENEFICIARY,
            )
            // Carries the searcher type's transfer flow and the added beneficiary, so the success
            // screen can continue into the matching flow.
            findNavController().navigate(
                MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToAddNewContactSuccessFragment(
                    successArgs = successArgs,
                    transferFlow = searcherType.transferFlow,
                    beneficiaryItem = beneficiaryItem,
                )
            )
        }
    }

    /**
     * The dialog is shown only while the root view is attached to a parent and the host activity
     * is a BaseActivity; otherwise the error is dropped.
     */
    private fun showError(baseError: BaseError) {
        if (binding.root.parent != null) {
            (activity as? BaseActivity<*, *>)?.showErrorDialog(baseError)
        }
    }
}
