/*
 * Runs contact registration through ContactRepository via BaseViewModel's handleAsyncAndError and
 * reports the outcome to the UI in two channels. registeredEvent fires once when the response says
 * registered. errorRegisterContactLiveData receives an ErrorViewState on every completion:
 * ErrorViewState(null, null) after a result, or one carrying the response and throwable after an
 * error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.dashboard.RegisterContactResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TransferToMobileRegistrationViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    val registeredEvent = SingleLiveEvent<Unit>()
    /**
     * Read once from stringProvider at construction; as a var, callers may overwrite it later.
     */
    var returnButtonText: String = stringProvider.getLocalizedTextById(R.string.make_money_request)

    private val _errorRegisterContact = MutableLiveData<ErrorViewState>()
    val errorRegisterContactLiveData: LiveData<ErrorViewState> = _errorRegisterContact

    fun register() {
        handleAsyncAndError(
            result = { response: RegisterContactResponse ->
                if (response.registered == true) {
                    // Fires only when registered is exactly true; false or null skip the event,
                    // but the error state below is still reset to ErrorViewState(null, null).
                    registeredEvent.call()
                }
                _errorRegisterContact.value = ErrorViewState(null, null)
            },
            error = { response, throwable ->
                _errorRegisterContact.value = ErrorViewState(response, throwable)
            },
            execute = {
                contactRepository.registerContact()!!
            })
    }

}
