/*
 * Saves the user's selected contacts through the repository and reports the outcome through live
 * data. saveContacts runs in the view model's coroutine scope and shows progress. It maps each
 * selected contact to a Contact entry, sends one SaveContactsRequest, and then routes the response
 * to confirmation, approval, success or error handling. An HTTP error body goes through the same
 * confirmation and approval checks as a normal response. selectedContacts must be assigned before
 * saveContacts runs.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MyNetworkContactListInvitationViewModel(private val contactRepository: ContactRepository) :
    BaseViewModel() {

    /**
     * Reading this before it is assigned throws inside the try block, and the catch passes that
     * exception to handleError.
     */
    lateinit var selectedContacts: List<MyNetworkContact>

    /**
     * Private source that is exposed read-only as contactsSavedLiveData; it receives the inserted
     * value from a successful save.
     */
    private val contactsSavedEvent = SingleLiveEvent<Boolean>()
    val contactsSavedLiveData: LiveData<Boolean> = contactsSavedEvent

    fun saveContacts(sendInvitation: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val selectedContactsList = selectedContacts.map {
                    Contact(
                        customerNumber = it.customerNumber,
                        fullName = it.name,
                        mobileNumber = it.phoneNumber,
                        sendInvitation = sendInvitation && it.needToSendInvitation
                    )
                }
                val saveContactsRequest = SaveContactsRequest(
                    contacts = selectedContactsList
                )
                val response = contactRepository.saveContacts(saveContactsRequest)!!
                val confirmationResponse = checkForConfirmation(response)
                // Order matters here: a confirmation request wins over an approval, and success or
                // error is judged only when neither applies.
                when {
                    confirmationResponse.first -> handleConfirmation(
                        response.responseMessage,
                        confirmationResponse.second
                    )
                    checkForApproval(response) -> this@MyNetworkContactListInvitationViewModel.approvalLiveData.value =
                        response
                    else -> {
                        // A null responseCode gives null, which is not in 200..399, so it falls to
                        // setErrorLiveData; e.g. 201 counts as success and 400 as an error.
                        if (response.responseCode?.toInt() in 200..399) {
                            val saveContactsResponse = response.response as SaveContactsResponse
                            this@MyNetworkContactListInvitationViewModel.contactsSavedEvent.value =
                                saveContactsResponse.inserted
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val errorResponse = t.toBaseResponse()
                    // apply returns errorResponse itself, so the elvis fallback to the raw
                    // exception runs only when the error body could not be turned into a response.
                    errorResponse?.apply {
                        val confirmationResponse = checkForConfirmation(errorResponse)
                        when {
                            confirmationResponse.first -> handleConfirmation(
                                errorResponse.responseMessage,
                                confirmationResponse.second
                            )
                            checkForApproval(errorResponse) -> this@MyNetworkContactListInvitationViewModel.approvalLiveData.value =
                                errorResponse
                            else -> handleError(errorResponse)
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                // This runs after every path, including thrown ones, so the progress indicator is
                // cleared once the save ends.
                progressLiveData.value = false
            }
        }
    }
}
