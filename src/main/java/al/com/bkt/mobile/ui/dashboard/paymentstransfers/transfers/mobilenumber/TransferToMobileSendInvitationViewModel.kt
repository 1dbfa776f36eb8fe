/*
 * Runs the send-invitation screen for mobile-number transfers. It saves a contact as a
 * beneficiary, sends an invitation, and looks up beneficiary details. Each action launches a
 * coroutine on coroutineScope, sets progressLiveData to true for the call and back to false in
 * finally, and reports its result through LiveData. A successful save chains into
 * getBeneficiaryDetails, which stores the found beneficiary in selectedBeneficiary before
 * registeredBeneficiary fires, so observers should read getBeneficiaryItem only after that event.
 * Failures go through handleRequestError, or through the base handleError for the lookup.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactRequest
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TransferToMobileSendInvitationViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Carries the server's invitation message to the screen; as a SingleLiveEvent it is meant to
     * be consumed once rather than replayed.
     */
    private val _actionInvitationSent = SingleLiveEvent<String>()
    /**
     * Set either by the screen or by the lookup callback in addBeneficiaryContact; it stays null
     * when the lookup returns no response.
     */
    private var selectedBeneficiary: BeneficiaryItem? = null
    private val _registeredBeneficiary = SingleLiveEvent<Unit>()
    private val errorInviteContact = MutableLiveData<ErrorViewState>()

    private val errorAddContact = MutableLiveData<ErrorViewState>()

    val actionInvitationSent: LiveData<String> get() = _actionInvitationSent

    fun setBeneficiaryItem(value: BeneficiaryItem?) {
        selectedBeneficiary = value
    }

    fun getBeneficiaryItem(): BeneficiaryItem? {
        return selectedBeneficiary
    }

    fun getErrorAddContactLiveData(): LiveData<ErrorViewState> {
        return errorAddContact
    }

    fun getRegisteredBeneficiary(): SingleLiveEvent<Unit> {
        return _registeredBeneficiary
    }

    /**
     * The spaces are stripped before the call. Because let runs on the nullable chain, completion
     * receives null when the response or a mapping step is null. On any exception completion is
     * never called, and the error goes to handleError instead of a screen-specific error state.
     */
    internal fun getBeneficiaryDetails(
        mobileNumber: String,
        completion: (BeneficiaryItem?) -> Unit
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                contactRepository.getMobileBeneficiaryDetails(mobileNumber.removeSpaces())!!
                    .response
                    ?.mapToBeneficiaryDetails()
                    ?.mapToBeneficiaryItem()
                    .let {
                        completion(it)
                    }
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun addBeneficiaryContact(customerNumber: String, nickName: String, phoneNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val contactList = listOf(
                    Contact(
                        customerNumber = customerNumber,
                        fullName = nickName,
                        mobileNumber = phoneNumber,
                        sendInvitation = false
                    )
                )
                val saveRequest = SaveContactsRequest(contactList)
                val result = contactRepository.saveContacts(saveRequest)

                val responseCode = result!!.responseCode
                // The check counts 200 through 399 as success. For example, 204 passes, while 400
                // or a missing code sends the whole result to errorAddContact.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // If the payload is some other type, the cast throws, and the catch routes it
                    // to errorAddContact as a non-HTTP error.
                    val response = result!!.response as SaveContactsResponse
                    // A success code alone is not enough here; only inserted = true triggers the
                    // lookup and the registeredBeneficiary event.
                    if (response.inserted) {
                        getBeneficiaryDetails(
                            phoneNumber
                        ) { beneficiary ->
                            setBeneficiaryItem(beneficiary)
                            _registeredBeneficiary.value = Unit
                        }
                    } else {
                        // Wraps a localized message in a 400 response so the screen shows this
                        // case the same way as a server rejection.
                        val error = BaseResponse<Unit?>(
                            400,
                            stringProvider.getLocalizedTextById(R.string.mobile_beneficiary_could_not_add_message),
                            null,
                            null
                        )
                        errorAddContact.value = ErrorViewState(error)
                    }
                    // This runs after both inner branches. A value that the screen has not yet
                    // received is replaced by this empty state, and an inactive observer gets only
                    // the latest value.
                    errorAddContact.value = ErrorViewState(null, null)
                } else {
                    errorAddContact.value = ErrorViewState(result, null)
                }
            } catch (e: Throwable) {
                handleRequestError(e, errorAddContact)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * This follows the same flow as addBeneficiaryContact. The message event fires only when
     * invitationSent is exactly true, and a null message is sent as an empty string.
     */
    fun inviteContact(phoneNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val contactList = InviteContactRequest(
                    phoneNumber = phoneNumber,
                )
                val result = contactRepository.inviteContact(contactList)

                val responseCode = result!!.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val response = result!!.response as InviteContactResponse
                    if (response.invitationSent == true) {
                        _actionInvitationSent.value = response.message ?: ""
                    }
                    // Any success code clears the invite error state, even when no invitation was
                    // reported as sent.
                    errorInviteContact.value = ErrorViewState(null, null)
                } else {
                    errorInviteContact.value = ErrorViewState(result, null)
                }
            } catch (e: Throwable) {
                handleRequestError(e, errorInviteContact)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    // Session errors (401/412) go to the shared error event; confirmation responses are
    // handled by the base view model; everything else is posted to the given error state.
    private fun handleRequestError(error: Throwable, errorState: MutableLiveData<ErrorViewState>) {
        // Non-HTTP failures, including null results and failed casts, go to the given state with
        // only the throwable.
        if (error is HttpException) {
            if (error.code() == 401 || error.code() == 412) {
                errorLiveData.value = BaseError(null, error.message(), error.code(), true)
                return
            }
            // A null result means the error body could not be turned into a BaseResponse, so only
            // the exception is posted.
            val errorResponse = error.toBaseResponse()
            if (errorResponse != null) {
                // The base view model decides from the parsed response whether the user must
                // confirm; in that case nothing is posted to errorState.
                val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                if (needsConfirmation) {
                    handleConfirmation(errorResponse.responseMessage, confirmationType)
                } else {
                    errorState.value = ErrorViewState(errorResponse, error)
                }
            } else {
                errorState.value = ErrorViewState(null, error)
            }
        } else {
            errorState.value = ErrorViewState(null, error)
        }
    }

    fun getErrorInviteContactLiveData(): LiveData<ErrorViewState> {
        return errorInviteContact
    }
}
