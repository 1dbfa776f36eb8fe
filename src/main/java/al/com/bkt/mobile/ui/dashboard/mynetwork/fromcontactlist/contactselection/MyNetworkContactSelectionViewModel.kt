/*
 * Turns the phone contact list into a selectable list of contacts that the repository matches as
 * customers, and saves the ones the user picks. setPhoneContactList must run first.
 * getBKTCustomerByPhoneNumbers then splits the contacts into chunks of 200 and launches one
 * coroutine per chunk; each finished chunk is appended to contactList, which is then re-sorted and
 * re-filtered. The chunk counters drive the progress and empty-state flags. Selection lives in
 * selectedContactIds, and applyFilter copies it back onto the items before publishing filtered
 * copies to the UI.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberRequest
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomerByPhoneNumberResponse
import al.com.bkt.mobile.data.model.mynetwork.PhoneContactRequestModel
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.MyNetworkBKTCustomerToMyNetworkContactMapper
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact

import androidx.collection.ArraySet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.comparisons.compareBy

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MyNetworkContactSelectionViewModel(
    private val myNetworkRepository: MyNetworkRepository,
    private val contactRepository: ContactRepository,
    private val myNetworkContactMapper: MyNetworkBKTCustomerToMyNetworkContactMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Set once per load. completedChunkCount rises as each chunk coroutine finishes, and the two
     * being equal marks the last chunk.
     */
    private var totalChunkCount = 0
    private var completedChunkCount = 0

    /**
     * Read only by getBKTCustomerByPhoneNumbers, so it must be set before that call.
     */
    var phoneContacts: List<PhoneContact> = emptyList()

    /**
     * The master list that every chunk appends to. The isSelected flags on its items are
     * overwritten from selectedContactIds on each applyFilter, so the id set is what counts.
     */
    val contactList = arrayListOf<MyNetworkContact>()
    val firstLoadingState = ObservableBoolean(true)
    val isSelectAllSelected = ObservableBoolean(false)
    val isProgressComplete = ObservableBoolean(false)
    val noContactToAddState = ObservableBoolean(false)
    /**
     * Holds 100 per chunk. Example: 450 phone contacts give chunks of 200, 200 and 50, so the
     * maximum is 300.
     */
    val progressMax = ObservableInt(0)

    private val progressNowMutable: MutableLiveData<Int> = MutableLiveData()
    val progressNowLiveData: LiveData<Int> = progressNowMutable

    private val filteredContactsMutable: MutableLiveData<List<MyNetworkContact>> = MutableLiveData()
    val contactListLiveData: LiveData<List<MyNetworkContact>> = filteredContactsMutable

    /**
     * Selection is stored by id, so it survives searching and re-sorting even though the published
     * items are copies.
     */
    private val selectedContactIds = ArraySet<String>()
    /**
     * The setter filters on every assignment, so the UI updates as soon as the query changes.
     */
    var searchQuery = ""
        set(value) {
            field = value
            applyFilter()
        }
    private val selectedCountTextMutable = MutableLiveData("")
    val selectedContactCountTextLiveData: LiveData<String> = selectedCountTextMutable

    private val contactsSavedEvent = SingleLiveEvent<Boolean>()
    val contactsSavedLiveData: LiveData<Boolean> = contactsSavedEvent

    /**
     * Sends one chunk as name and number pairs. Success, errors and odd response codes all fall
     * through to the chunk counting at the end.
     */
    private fun getBKTCustomers(phoneNumbers: List<PhoneContact>) {
        coroutineScope.launch {
            try {
                val response = myNetworkRepository.getBKTCustomerByPhoneNumber(
                    MyNetworkBKTCustomerByPhoneNumberRequest(
                        phoneNumbers.map { phoneContact ->
                            PhoneContactRequestModel(
                                phoneContact.name,
                                phoneContact.phoneNumber
                            )
                        }
                    )
                )

                val codeRaw = response.responseCode
                // Only codes from 200 to 399 add contacts. Any other code adds nothing, but the
                // chunk still counts as completed.
                if (codeRaw != null && codeRaw.toInt() in 200..399) {
                    // If the body is null, this throws inside the try, and the catch reports it
                    // through handleError.
                    val listData = response.response!!
                    val mappedList = myNetworkContactMapper.listMap(listData.networkBktCustomers)
                    this@MyNetworkContactSelectionViewModel.contactList.addAll(mappedList)

                    // Registered contacts come first, because false sorts before true on
                    // !registered; each group is then ordered by name. Example: unregistered "Ana"
                    // sorts after registered "Zef".
                    this@MyNetworkContactSelectionViewModel.contactList.sortWith(
                        compareBy({ !it.registered }, { it.name })
                    )

                    applyFilter()

                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // These two codes report a sensitive error and leave the coroutine before the
                    // completion counter is reached.
                    when (throwable.code()) {
                        401, 412 -> {
                            errorLiveData.value = BaseError(message = throwable.message(),code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                    }
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        // A response that needs confirmation is handed to handleConfirmation,
                        // which also leaves before the counter.
                        val (result, operationType) = checkForConfirmation(response)
                        if (result) {
                            handleConfirmation(response.responseMessage, operationType)
                            return@launch
                        }
                        handleError(response)
                    } else handleError(throwable)
                } else {
                    handleError(throwable)
                }
            }
            // Runs after a success, after any error reported above, and after a non-2xx/3xx
            // response, so every chunk counts toward completion; the 401/412 and confirmation
            // paths return first and never increment it, so the last chunk may then never be seen.
            completedChunkCount++
            val isLastItem = completedChunkCount == totalChunkCount
            updateProgress(isLastItem, completedChunkCount)

            updateNoContactState(isLastItem)
        }
    }

    /**
     * Syncs the selection flags, keeps the items whose name or phone number contains the query
     * ignoring case, and publishes the result. An empty query publishes every contact.
     */
    private fun applyFilter() {
        contactList.forEach { it.isSelected = selectedContactIds.contains(it.id) }

        val filteredList = if (searchQuery.isEmpty()) {
            contactList
        } else {
            contactList.filter {
                it.name.containsIgnoreCase(searchQuery) ||
                        it.phoneNumber.containsIgnoreCase(searchQuery)
            }
        }

        // Publishing copies means that later flag changes on contactList items don't alter lists
        // the observers already hold.
        filteredContactsMutable.value = filteredList.copy()
    }

    // Returns copies so the observers get new item instances
    private fun List<MyNetworkContact>.copy(): List<MyNetworkContact> = map { it.copy() }

    /**
     * The last chunk ends loading and marks progress complete. An earlier chunk keeps the
     * first-loading state while no contacts have arrived yet. Progress is completed × 100; for
     * example, 2 of 3 chunks gives 200 out of 300.
     */
    private fun updateProgress(isLastItem: Boolean, progressTo: Int) {
        if (isLastItem) {
            firstLoadingState.set(false)
            isProgressComplete.set(true)
        } else if (contactList.isEmpty()) {
            progressNowMutable.value = progressTo * 100
        } else {
            firstLoadingState.set(false)
            progressNowMutable.value = progressTo * 100
        }
    }

    private fun updateNoContactState(isLastItem: Boolean) {
        // The empty-state flag is raised only after the last chunk, and only when no contacts were
        // added at all.
        noContactToAddState.set(isLastItem && contactList.isEmpty())
    }

    /**
     * All chunks are requested at once, so they can finish in any order. The sort in each
     * coroutine keeps the merged list ordered anyway. With no phone contacts there are zero
     * chunks, so no request runs and progressMax becomes 0.
     */
    fun getBKTCustomerByPhoneNumbers() {
        if (contactList.isEmpty()) {
            firstLoadingState.set(true)
        }
        val contactLists = phoneContacts.chunked(200)
        totalChunkCount = contactLists.size
        completedChunkCount = 0

        progressMax.set(100 * contactLists.size)
        // Starts at one chunk's width before any chunk has finished.
        progressNowMutable.value = 100

        contactLists.forEach {
            getBKTCustomers(it)
        }
    }

    /**
     * Counts ids that the current search hides as well.
     */
    fun getSelectedContactCount() = selectedContactIds.size

    /**
     * Relies on the item flags, which match selectedContactIds as of the last applyFilter.
     */
    fun getSelectedContactListAsArray(): Array<MyNetworkContact> =
        contactList.filter { it.isSelected }.toTypedArray()


    fun isNeedInvitation(): Boolean {
        return contactList.find { it.isSelected && it.needToSendInvitation } != null
    }

    /**
     * The new state is the inverse of the clicked item's flag. That item is a published copy, so
     * its flag reflects the state at the last publish.
     */
    fun onItemSelected(item: MyNetworkContact) {
        updateSelection(item.isSelected.not(), item.id)
        applyFilter()
    }

    // Handle select all logic
    fun onSelectAllSelected(willBeSelected: Boolean) {
        // Only the currently filtered items change, so contacts hidden by the search keep their
        // selection.
        isSelectAllSelected.set(willBeSelected)
        filteredContactsMutable.value?.forEach { item ->
            updateSelection(willBeSelected, item.id)
        }
        applyFilter()
    }

    /**
     * Recomputes the localized "selected" text with the current count, and clears it to an empty
     * string when nothing is selected.
     */
    private fun updateSelection(willBeSelected: Boolean, id: String) {
        if (willBeSelected) selectedContactIds.add(id) else selectedContactIds.remove(id)

        selectedCountTextMutable.value =
            if (selectedContactIds.isNotEmpty()) stringProvider.getLocalizedTextById(
                R.string.my_network_contacts_selected, listOf(
                    Pair("count", "${selectedContactIds.size}")
                )
            )
            else ""
    }

    /**
     * Shows progress, sends the selected contacts with the flag false, then handles confirmation,
     * approval, success or error in that order. The finally block always hides the progress.
     */
    fun saveContactsWithoutInvitation() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val selectedContacts = contactList.filter { it.isSelected }.map { contact ->
                    Contact(
                        contact.customerNumber,
                        contact.name, contact.phoneNumber,
                        false,
                    )
                }

                // A null result throws here and is reported through the generic handleError path.
                val response = contactRepository.saveContacts(SaveContactsRequest(selectedContacts))!!
                val (result, type) = checkForConfirmation(response)
                if (result) {
                    handleConfirmation(response.responseMessage, type)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode
                    if (code != null && code.toInt() in 200..399) {
                        val listData = response.response!!

                        // The event delivers the inserted value once to its observer.
                        contactsSavedEvent.value = listData.inserted

                    } else setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (result, operationType) = checkForConfirmation(response)
                        if (result) {
                            handleConfirmation(response.responseMessage, operationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else handleError(response)

                    } else handleError(throwable)
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only stores the list; loading starts with getBKTCustomerByPhoneNumbers.
     */
    fun setPhoneContactList(phoneContacts: List<PhoneContact>) {
        this.phoneContacts = phoneContacts
    }

    /**
     * The property searchQuery already produces a JVM setter named setSearchQuery, so this
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("applySearchQuery")
    fun setSearchQuery(query: String) {
        searchQuery = query
        applyFilter()
    }

    companion object
}
