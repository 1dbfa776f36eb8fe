/*
 * Holds the QR account being edited and runs two background requests against the repository, each
 * launched on the base view model's coroutine scope. updateAccount sends a new description, and
 * its reply goes to a confirmation prompt, an approval event, a success message or the shared
 * error path. On success it also changes the held QR account's description in place.
 * userBankAccount fetches the user's accounts and publishes the one whose iban matches, with its
 * own error stream. setQrAccount must be called before a successful update if the held model is to
 * show the new description.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.data.model.smartpay.BankAccount
import al.com.bkt.mobile.data.model.smartpay.BankAccountResponse
import al.com.bkt.mobile.data.model.smartpay.QRAccountUpdateResponse
import al.com.bkt.mobile.data.model.smartpay.QrAccountUpdateRequest
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrAccountSettingsViewModel(
    private val smartPayRepository: SmartPayRepository
) : BaseViewModel() {
    /**
     * Emits the server's message after a successful update; observers read it through
     * qrAccountUpdateLiveData.
     */
    private val qrAccountUpdateEvent = SingleLiveEvent<String>()
    val qrAccountUpdateLiveData: LiveData<String> get() = qrAccountUpdateEvent

    /**
     * Kept only in memory and null until setQrAccount is called; while null, a successful update
     * changes nothing here.
     */
    private var qrAccount:QrAccountModel? = null
    fun getQrAccount() = qrAccount
    fun setQrAccount(qrAccount: QrAccountModel?) {
        this.qrAccount = qrAccount
    }

    fun updateAccount(id: String, description: String) {
        coroutineScope.launch {
            try {
                val response = smartPayRepository.updateAccount(QrAccountUpdateRequest(id, description))
                // Confirmation is checked before approval, so a response that needs both goes only
                // to handleConfirmation.
                val (isConfirmation, confirmationType) = response.checkForConfirmation()
                when {
                    isConfirmation -> handleConfirmation(response.responseMessage, confirmationType)
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    else -> response.responseCode?.toInt()?.let {
                        if (it in 200..399) {
                            (response.response as QRAccountUpdateResponse).let { updateResponse ->
                                getQrAccount()?.apply {
                                    // apply changes the held model object itself, so anything
                                    // holding the same reference sees the new description without
                                    // a reload.
                                    this.description = description
                                }
                                qrAccountUpdateEvent.value = updateResponse.message
                            }
                        }
                        else setErrorLiveData(response)
                    } ?: run {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // Failures that are not HTTP errors, such as network errors, go straight to
                // handleError.
                if (t is HttpException) {
                    // An HTTP error body that parses into a base response gets the same
                    // confirmation and approval routing as a normal reply; otherwise the raw
                    // exception is reported.
                    t.toBaseResponse()?.let { response ->
                        val (isConfirmation, confirmationType) = response.checkForConfirmation()
                        when {
                            isConfirmation -> handleConfirmation(response.responseMessage, confirmationType)
                            response.checkForApproval() -> {
                                approvalLiveData.value = response
                            }
                            else -> handleError(response)
                        }
                    } ?: run {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            }
        }
    }

    /**
     * Carries the matched account, or null when no account has the requested iban.
     */
    private val bankAccountMutable = MutableLiveData<BankAccount>()
    val bankAccountLiveData: LiveData<BankAccount> get() = bankAccountMutable

    /**
     * Lookup errors go here rather than to the shared error stream, except for the session-ending
     * 401 and 412 codes.
     */
    private val errorAccountInfoMutable = MutableLiveData<ErrorViewState>()
    val errorAccountInfoLiveData: LiveData<ErrorViewState> get() = errorAccountInfoMutable

    //Looks up the user's bank account matching the given iban
    fun userBankAccount(iban: String, includeQr: Boolean = true) {
        coroutineScope.launch {
            try {
                val response = smartPayRepository.userBankAccount(includeQr)
                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        // Only the first account whose iban is exactly equal is taken; asking for
                        // an iban that is not in the list posts null.
                        val data= (response.response as BankAccountResponse).accounts.firstOrNull {
                            it.iban == iban
                        }
                        bankAccountMutable.value = data
                    } else errorAccountInfoMutable.value = ErrorViewState(response, null)
                } ?: run {
                    errorAccountInfoMutable.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                // Set once a 401 or 412 has been reported on the shared error stream, so that the
                // body parsing below is skipped.
                var shouldReturn = false
                if (t is HttpException) {
                    // Unauthorized or failed precondition ends the session
                    if (t.code() == 401 || t.code() == 412) {
                        if (true) {
                            errorLiveData.value =
                                BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                            shouldReturn = true
                        }
                    }
                    if (!shouldReturn) {
                        // Unlike updateAccount, this path does not check for approval; any body
                        // that is not a confirmation is shown with both the parsed response and
                        // the exception.
                        t.toBaseResponse()?.let {
                            val response = it
                            val (isConfirmation, confirmationType) = response.checkForConfirmation()
                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                errorAccountInfoMutable.value = ErrorViewState(response, t)
                            }
                        } ?: run {
                            // With no parsed body, the error state carries only the exception.
                            errorAccountInfoMutable.value = ErrorViewState(null, t)
                        }
                    }
                } else {
                    errorAccountInfoMutable.value = ErrorViewState(null, t)
                }
            }
        }
    }
}
