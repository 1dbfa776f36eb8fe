/*
 * Loads the QR accounts from SmartPayRepository, maps them with QrAccountMapper, and exposes the
 * list, an error state and a loading flag for data binding. getQrAccounts runs in the base class
 * coroutine scope. A response code from 200 to 399 publishes the mapped list and an empty error
 * state; any other code, or a missing one, publishes an error state holding the response. An
 * HttpException with 401 or 412 goes to the shared errorLiveData, a confirmation response goes to
 * handleConfirmation, and every other failure lands in errorQrAccountsLiveData with the throwable.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.data.model.smartpay.QrAccountsResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrAccountMapper

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QRAccountsViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val qrAccountMapper: QrAccountMapper
) : BaseViewModel() {

    /**
     * Bound to the layout; set true at the start of each load.
     */
    val accountsLoadingState = ObservableBoolean(false)
    /**
     * Starts as an empty list, so an observer receives a list before the first load completes.
     */
    private val _qrAccountsLiveData = MutableLiveData(emptyList<QrAccountModel>())
    private val _errorQrAccountsLiveData = MutableLiveData<ErrorViewState>()

    val qrAccountsLiveData: LiveData<List<QrAccountModel>>
        get() = _qrAccountsLiveData

    val errorQrAccountsLiveData: LiveData<ErrorViewState>
        get() = _errorQrAccountsLiveData


    /**
     * Get Qr Accounts
     */
    fun getQrAccounts() {
        // Fixed settings of the shared async handling: no progress indicator, unauthorized errors handled
        val progress = false
        val handleUnauthorized = true
        coroutineScope.launch {
            try {
                if (progress) progressLiveData.value = true
                accountsLoadingState.set(true)

                val response = smartPayRepository.getQrAccounts(true)
                // The code is read from the body, not the HTTP status. For example, "204" passes
                // the range check, "404" goes to the else branch, and a null code also goes to the
                // else branch.
                val responseCode = response.responseCode?.toInt()

                if (responseCode != null && responseCode >= 200 && responseCode < 400) {
                    // If the body has a code in range but no payload, this throws and the generic
                    // catch branch turns it into an error state.
                    val returnedResponse = response.response!!

                    accountsLoadingState.set(false)
                    _qrAccountsLiveData.value = qrAccountMapper.listMap(returnedResponse.accounts)
                    accountsLoadingState.set(false)
                    _errorQrAccountsLiveData.value = ErrorViewState(null, null)
                } else {
                    accountsLoadingState.set(false)
                    _errorQrAccountsLiveData.value = ErrorViewState(
                        response,
                        null
                    )
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Unauthorized (401) and 412 errors are raised on the shared errorLiveData
                        // as sensitive, and the return skips the screen-level error state.
                        if (((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized

                                    )

                        ) {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true

                            )
                            return@launch
                        }

                        // Returns null when the error body cannot be read as a base response,
                        // which leads to the branch that keeps only the throwable.
                        val baseResponse = throwable.toBaseResponse()

                        if (baseResponse != null) {
                            // A confirmation response is handed to handleConfirmation instead of
                            // being shown as an error on this screen.
                            val (isConfirmation, confirmationType) = baseResponse.checkForConfirmation()
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationType)
                                return@launch
                            }

                            accountsLoadingState.set(false)

                            _errorQrAccountsLiveData.value = ErrorViewState(
                                baseResponse,
                                throwable

                            )

                        } else {
                            accountsLoadingState.set(false)
                            _errorQrAccountsLiveData.value = ErrorViewState(
                                null,
                                throwable
                            )
                        }
                    }

                    else -> {
                        // Any non-HTTP failure, including a number-format error from the response
                        // code, ends here.
                        accountsLoadingState.set(false)
                        _errorQrAccountsLiveData.value =
                            ErrorViewState(null, throwable)
                    }

                }
            } finally {
                if (progress) progressLiveData.value = false
            }
        }

    }
}
