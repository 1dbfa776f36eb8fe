/*
 * Drives the screen for picking a mobile-number beneficiary. It builds paged beneficiary lists
 * topped by a contacts header, and runs the server calls that validate a number, check whether a
 * contact is registered, save it as a contact and load its details. Results reach the UI through
 * one-shot events and through the progress, error and approval live data inherited from
 * BaseViewModel. A picked number is reported by validatePhoneNumber, then checkIsContactRegistered
 * either saves it through addBeneficiaryContact or raises the invite event. A save that inserts
 * ends in getBeneficiaryDetails, and because the save reads the shared selectedPhoneContact
 * fields, those fields must be set before it runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.MobileBeneficiaryDetailsResponse
import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.PhoneNumberValidate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToPhoneNumberValidate
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class TransferToMobileBeneficiaryListViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
) : BaseViewModel() {

    /**
     * Never assigned inside this class; reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: MobileBeneficiaryItem
    private val beneficiaryDetailsEvent = SingleLiveEvent<MobileBeneficiaryItem>()
    val beneficiaryDetails get() = beneficiaryDetailsEvent
    private val openInviteContactEvent = SingleLiveEvent<PhoneNumberValidate>()
    private val phoneNumberValidEvent = SingleLiveEvent<PhoneNumberValidate>()
    /**
     * Holds the number exactly as passed to validatePhoneNumber, spaces included;
     * addBeneficiaryContact saves it and looks up details with it. Empty until validatePhoneNumber
     * runs.
     */
    var selectedPhoneContactNumber = ""
    /**
     * Never written here, so addBeneficiaryContact sends whatever the caller stored, or an empty
     * name.
     */
    var selectedPhoneContactName = ""
    /**
     * Returns the event declared just below; property initializers run at construction, so it is
     * set before this can be called.
     */
    fun getActionContactBeneficiaryAdded(): LiveData<MobileBeneficiaryItem> =
        contactBeneficiaryAddedEvent
    private val contactBeneficiaryAddedEvent = SingleLiveEvent<MobileBeneficiaryItem>()

    fun getActionOpenInviteContact(): LiveData<PhoneNumberValidate> = openInviteContactEvent
    fun getActionPhoneNumberValid(): LiveData<PhoneNumberValidate> = phoneNumberValidEvent

    /**
     * A state with both fields null clears an earlier error; otherwise it carries the failed
     * response, the thrown exception, or both.
     */
    private val errorValidatePhoneNumberEvent = SingleLiveEvent<ErrorViewState>()
    fun getErrorValidatePhoneNumber(): SingleLiveEvent<ErrorViewState> =
        errorValidatePhoneNumberEvent

    open fun getMobileBeneficiaries(searchQuery: String = ""): Flow<PagingData<Beneficiary>> {
        return createBeneficiaryFlow(
            type = MobileBeneficiaryType.CONTACT,
            searchQuery = searchQuery
        )
    }

    /**
     * Same pipeline as getMobileBeneficiaries for MONEY_REQUEST; each call runs createSource and
     * createPager again on the one shared paging repository.
     */
    fun getMoneyRequestMobileBeneficiaries(searchQuery: String = ""): Flow<PagingData<Beneficiary>> {
        return createBeneficiaryFlow(
            type = MobileBeneficiaryType.MONEY_REQUEST,
            searchQuery = searchQuery
        )
    }

    private fun createBeneficiaryFlow(
        type: MobileBeneficiaryType,
        searchQuery: String
    ): Flow<PagingData<Beneficiary>> {
        // The source is configured before the pager is built, and the pager is read only when the
        // repository reports it initialized; otherwise callers get a flow that completes without
        // emitting any page.
        mobileBeneficiaryPagingRepository.createSource(type.type, searchQuery)
        mobileBeneficiaryPagingRepository.createPager()
        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            // cachedIn shares the loaded pages for the life of viewModelScope; the item mapping
            // and header insertion come after it, so they run for each collector.
            mobileBeneficiaryPagingRepository.getMobileBeneficiariesPager().flow.cachedIn(viewModelScope)
                .map { pagingData ->
                    pagingData.map { data ->
                        data.mapToMobileBeneficiaryItem()
                    }
                }
                .map { pagingData ->
                    // A contacts header goes in front of the first item only
                    pagingData.insertSeparators { before: MobileBeneficiaryItem?, after: MobileBeneficiaryItem? ->
                        when {
                            // before is null only at the top of the list and after is non-null
                            // only if a first item exists, so an empty result gets no header,
                            // while items A, B, C become header, A, B, C.
                            before == null && after != null -> BeneficiaryHeader(stringProvider.contacts)
                            else -> null
                        }
                    }
                }
        } else emptyFlow()
    }

    /**
     * Checks the save response in a fixed order: confirmation first, then approval, then a success
     * code, else a generic error. Progress covers the save; the detail lookup toggles progress on
     * its own.
     */
    fun addBeneficiaryContact(contactModel: PhoneNumberValidate) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // customerNumber falls back to an empty string; name and number come from the
                // selectedPhoneContact fields, not from contactModel.
                val contact = Contact(
                    contactModel.customerNumber.orEmpty(),
                    selectedPhoneContactName,
                    selectedPhoneContactNumber,
                    false
                )
                val saveContactRequest = SaveContactsRequest(listOf(contact))
                // A null response throws here and is handled in the catch as a non-HTTP error.
                val saveContactResponse = contactRepository.saveContacts(saveContactRequest)!!
                val (needsConfirmation, confirmationType) = checkForConfirmation(saveContactResponse)
                if (needsConfirmation) {
                    handleConfirmation(saveContactResponse!!.responseMessage, confirmationType)
                } else if (checkForApproval(saveContactResponse)) {
                    approvalLiveData.value = saveContactResponse
                } else if (saveContactResponse!!.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val saveContactsAddedResponse =
                        saveContactResponse!!.response!!
                    // A successful call with inserted false is shown as a fixed localized
                    // could-not-add error with code 400, not the server's message.
                    if (saveContactsAddedResponse.inserted) {
                        // Looks up the saved number and posts it only when the lookup yields a
                        // non-null item; a null result leaves the event untouched.
                        getBeneficiaryDetails(selectedPhoneContactNumber) {
                            it?.let {
                                contactBeneficiaryAddedEvent.value = it
                            }
                        }
                    } else {
                        errorLiveData.value = BaseError(
                            R.string.mobile_beneficiary_could_not_add_title,
                            stringProvider.getLocalizedTextById(R.string.mobile_beneficiary_could_not_add_message),
                            400,
                            false
                        )
                    }
                } else {
                    setErrorLiveData(saveContactResponse)
                }
            } catch (t: Throwable) {
                // HTTP errors whose body converts to a base response get the same confirmation and
                // approval checks as a normal reply; anything else goes to handleError with the
                // exception.
                if (t is HttpException) {
                    val resp = t.toBaseResponse()
                    if (resp != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(resp)
                        if (needsConfirmation) {
                            handleConfirmation(resp.responseMessage, confirmationType)
                        } else if (checkForApproval(resp)) {
                            approvalLiveData.value = resp
                        } else {
                            handleError(resp)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Does nothing when contactModel has no customerNumber, and does not toggle progress itself. A
     * registered number chains into addBeneficiaryContact, which launches its own coroutine; a
     * false or null registered flag raises the invite event.
     */
    fun checkIsContactRegistered(contactModel: PhoneNumberValidate) {
        contactModel.customerNumber?.let { phoneNumber ->
            coroutineScope.launch {
                try {
                    val isBeneficiaryRegisteredResponse =
                        contactRepository.validatePhoneNumberRegistration(phoneNumber)!!
                    val (needsConfirmation, confirmationType) =
                        checkForConfirmation(isBeneficiaryRegisteredResponse)
                    if (needsConfirmation) {
                        handleConfirmation(isBeneficiaryRegisteredResponse!!.responseMessage, confirmationType)
                    } else if (checkForApproval(isBeneficiaryRegisteredResponse)) {
                        approvalLiveData.value = isBeneficiaryRegisteredResponse
                    } else if (isBeneficiaryRegisteredResponse!!.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                        val isRegistered =
                            isBeneficiaryRegisteredResponse!!.response!!
                        if (isRegistered.registered == true) {
                            addBeneficiaryContact(contactModel)
                        } else {
                            openInviteContactEvent.value = contactModel
                        }
                    } else {
                        setErrorLiveData(isBeneficiaryRegisteredResponse)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        val resp = t.toBaseResponse()
                        if (resp != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(resp)
                            if (needsConfirmation) {
                                handleConfirmation(resp.responseMessage, confirmationType)
                            } else if (checkForApproval(resp)) {
                                approvalLiveData.value = resp
                            } else {
                                handleError(resp)
                            }
                        } else {
                            handleError(t)
                        }
                    } else {
                        handleError(t)
                    }
                }
            }
        }
    }

    /**
     * This class only ever assigns true, when a number picked from the phone contacts validates.
     */
    var notBktCustomer = true
    /**
     * Numbers from the phone contact list go out through phoneNumberValidEvent for the
     * registration check; other numbers go straight to a detail lookup. Failures go to
     * errorValidatePhoneNumberEvent, except HTTP 401 and 412, which go to errorLiveData.
     */
    fun validatePhoneNumber(phoneNumber: String, fromPhoneContactList: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Stored with its spaces before the call, so the later save and detail lookup use
                // this raw value; only the validation request strips spaces.
                selectedPhoneContactNumber = phoneNumber
                val response =
                    contactRepository.phoneNumberValidate(phoneNumber.removeSpaces())
                if (response!!.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val validateResponse = response!!.response!!
                    if (fromPhoneContactList) {
                        phoneNumberValidEvent.value = validateResponse.mapToPhoneNumberValidate()
                        notBktCustomer = true
                    } else {
                        getBeneficiaryDetails(phoneNumber) {
                            it?.let {
                                beneficiaryDetailsEvent.value = it
                            }
                        }
                    }
                    // Sent after either branch to clear an earlier error; in the detail branch it
                    // does not wait for the lookup, which runs in its own coroutine.
                    errorValidatePhoneNumberEvent.value = ErrorViewState(null, null)
                } else {
                    errorValidatePhoneNumberEvent.value =
                        ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                // These two codes are flagged as sensitive and carry the exception message. Other
                // HTTP errors are checked for confirmation only, with no approval branch here,
                // before becoming a field error.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    errorLiveData.value = BaseError(
                        message = t.message(),
                        code = t.code(),
                        sensitiveErrorMessage = true
                    )
                } else if (t is HttpException) {
                    val resp = t.toBaseResponse()

                    if (resp != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(resp)
                        if (needsConfirmation) {
                            handleConfirmation(resp.responseMessage, confirmationType)
                        } else {
                            errorValidatePhoneNumberEvent.value =
                                ErrorViewState(resp, t)
                        }
                    } else {
                        errorValidatePhoneNumberEvent.value =
                            ErrorViewState(null, t)
                    }
                } else {
                    errorValidatePhoneNumberEvent.value =
                        ErrorViewState(null, t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Launches its own coroutine, so callers carry on before it finishes. completion gets null
     * when the body has no response, and is not called at all when the request throws, since
     * handleError takes over. The number is sent with spaces removed.
     */
    fun getBeneficiaryDetails(mobileNumber: String, completion: (MobileBeneficiaryItem?) -> Unit) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = contactRepository.getMobileBeneficiaryDetails(
                    mobileNumber.removeSpaces()
                )
                val beneficiaryDetails =
                    response!!.response?.mapToBeneficiaryDetails()
                completion(beneficiaryDetails?.mapToMobileBeneficiary())
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
