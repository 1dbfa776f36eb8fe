/*
 * Handles the "my network" menu screen: it looks up beneficiary details for a mobile number, reads
 * the device's phone contacts, builds a paged list of contact beneficiaries with a header, and
 * validates a typed phone number with the backend. Each network call runs in coroutineScope, sets
 * progressLiveData to true before starting and back to false when done, and reports results
 * through LiveData or SingleLiveEvent fields that the UI observes. A subscription to the event
 * bus, started at construction, tells the UI when to reload the contact list.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.menu

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem

import android.content.ContentResolver
import android.provider.ContactsContract

import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

class MyNetworkMenuViewModel(
    private val beneficiaryRepository: BeneficiaryRepository,
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
    private val eventBus: EventBus,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository
) : BaseViewModel() {

    /**
     * Must be assigned by a caller before it is read, because reading a lateinit property too
     * early throws UninitializedPropertyAccessException; nothing in this class assigns it.
     */
    lateinit var selectedBeneficiary: MobileBeneficiaryItem

    private val mutableMostFrequentBeneficiaries = MutableLiveData<List<Beneficiary>>()

    val mostFrequentBeneficiariesLiveData: LiveData<List<Beneficiary>> = mutableMostFrequentBeneficiaries

    private val mutableLoadingMostFrequentBeneficiaries = MutableLiveData<Boolean>()

    val loadingMostFrequentBeneficiariesLiveData: LiveData<Boolean> = mutableLoadingMostFrequentBeneficiaries

    private val mutableErrorMostFrequentBeneficiaries = MutableLiveData<ErrorViewState>()

    val errorMostFrequentBeneficiariesLiveData: LiveData<ErrorViewState> = mutableErrorMostFrequentBeneficiaries

    val phoneNumberValidEvent = SingleLiveEvent<Unit>()

    private var validatedPhoneNumber = ""

    var selectedPhoneContactName = ""

    private val errorValidatePhoneNumberEvent = SingleLiveEvent<ErrorViewState>()

    val errorValidatePhoneNumber: LiveData<ErrorViewState> = errorValidatePhoneNumberEvent

    private val beneficiaryItemEvent = SingleLiveEvent<BeneficiaryItem>()

    val beneficiaryItem: LiveData<BeneficiaryItem> = beneficiaryItemEvent

    private val phoneContactsEvent = SingleLiveEvent<List<PhoneContact>>()

    val phoneContactsLiveData: LiveData<List<PhoneContact>> = phoneContactsEvent

    private val needToUpdateContactListEvent = SingleLiveEvent<Boolean>()

    val needToUpdateContactListLiveData: LiveData<Boolean> = needToUpdateContactListEvent

    init {
        // The subscription is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            eventBus.getEvent {
                when (it) {
                    is AppEvent.BeneficiaryListUpdate -> {
                        // Only BeneficiaryListUpdate raises the reload signal; every other event
                        // is ignored. postValue is used because it may be called off the main
                        // thread.
                        needToUpdateContactListEvent.postValue(true)
                    }
                    else -> {}
                }
            }
        }

    }

    fun getBeneficiaryDetails(mobileNumber: String) {
        coroutineScope.launch {
            try {
                // The progress flag is cleared in finally, so the spinner hides after success and
                // after an error alike.
                progressLiveData.value = true
                // Spaces are removed first, so "069 123 4567" is sent as "0691234567". The !!
                // throws if the repository returns null, and that exception goes to handleError.
                val details =
                    contactRepository.getMobileBeneficiaryDetails(mobileNumber.removeSpaces())!!.response
                // If the response body is null, the event is set to null, so observers must handle
                // a null item.
                beneficiaryItemEvent.value = details?.mapToBeneficiaryDetails()?.mapToBeneficiaryItem()
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The query runs on the calling thread, and the result is set with value. This means the
     * method must be called on the main thread.
     */
    fun getContactNumbers(contentResolver: ContentResolver) {
        // The set drops entries that equal ones already added. The resulting list is not
        // guaranteed to follow the cursor order.
        val phones: ArraySet<PhoneContact> = ArraySet()

        // Get All Contacts Number
        val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME), null, null, null)
        // When the cursor is null or empty, nothing is emitted, so observers keep their previous
        // list.
        if (cursor != null && cursor.count > 0) {
            val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameIndex)
                val phoneNumber = cursor.getString(phoneNumberIndex)
                // Each number is normalized and then stripped of spaces, so the same number
                // written in different formats produces the same string.
                phones.add(PhoneContact(name, phoneNumber.toValidPhoneNumberFormat().removeSpaces()))
            }
            cursor.close()
            phoneContactsEvent.value = phones.toList()
        } else {
            cursor?.close()
        }
    }

    /**
     * The order of calls matters: the source is created with the query, then the pager is built
     * from it. If the pager still is not initialized, an empty flow is returned. Each call
     * replaces the source with one for the new search query.
     */
    fun getMobileBeneficiaries(searchQuery: String = ""): Flow<PagingData<Beneficiary>> {

        mobileBeneficiaryPagingRepository.createSource(MobileBeneficiaryType.CONTACT.type, searchQuery)

        mobileBeneficiaryPagingRepository.createPager()

        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            // cachedIn caches the raw beneficiaries. The two maps that follow run again for every
            // collector of the returned flow.
            mobileBeneficiaryPagingRepository.getMobileBeneficiariesPager().flow
                .cachedIn(viewModelScope)
                .map { pagingData ->
                    pagingData.map { mobileBeneficiary ->
                        mobileBeneficiary.mapToMobileBeneficiaryItem()
                    }
                }.map { pagingData ->
                    pagingData.insertSeparators { before: MobileBeneficiaryItem?, after: MobileBeneficiaryItem? ->
                        if (before == null && after != null) {
                            BeneficiaryHeader(stringProvider.contacts)
                        } else {
                            null
                        }
                    }
                }

        } else {
            emptyFlow()
        }

    }

    fun validatePhoneNumber(phoneNumber: String) {
        coroutineScope.launch {
            try {
                // The raw number, with spaces kept, is stored before the request, so it records
                // the attempt even if validation fails.
                progressLiveData.value = true
                validatedPhoneNumber = phoneNumber
                val response = contactRepository.phoneNumberValidate(phoneNumber.removeSpaces())!!

                when {
                    // A null code becomes null, which is outside the range, so it takes the error
                    // branch. For example, 200 or 302 count as valid, while 400 does not.
                    response.responseCode?.toInt() in (200..399) -> {
                        // The !! throws when the body is missing. The catch block then reports it
                        // as ErrorViewState(null, t).
                        val details = response.response!!
                        phoneNumberValidEvent.call()
                        // A null/null error state is emitted after success so observers can clear
                        // any earlier validation error.
                        errorValidatePhoneNumberEvent.value = ErrorViewState(null, null)

                    }

                    else -> {
                        errorValidatePhoneNumberEvent.value = ErrorViewState(response, null)
                    }
                }

            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // 401 and 412 go to the shared errorLiveData and are marked sensitive,
                        // instead of being shown as a validation error.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value =
                                BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            // The HTTP error body is parsed. If parsing gives null, the run block
                            // reports only the exception.
                            val baseResponse = t.toBaseResponse()
                            baseResponse?.let { response ->
                                val errorUiStateConfirmation =
                                    checkForConfirmation(response)

                                // checkForConfirmation returns a pair. When its first value is
                                // true, the message and the second value go to handleConfirmation,
                                // and no validation error is emitted.
                                if (errorUiStateConfirmation.first) {
                                    handleConfirmation(response.responseMessage,
                                        errorUiStateConfirmation.second)
                                } else {
                                    errorValidatePhoneNumberEvent.value =
                                        ErrorViewState(response, t)
                                }
                            } ?: run {
                                errorValidatePhoneNumberEvent.value = ErrorViewState(null, t)
                            }
                        }
                    }
                    else -> {
                        errorValidatePhoneNumberEvent.value = ErrorViewState(null, t)
                    }
                }
            } finally {
                // Runs after success, after a handled error, and after a confirmation alike.
                progressLiveData.value = false
            }
        }
    }

}
