/*
 * Resolves the selected account's real number from its branch and hashed number through the
 * repository. It writes that number into both the matching accountList entry and selectedAccount,
 * clears hashedNumber on each, and then runs checkDepositAuthorization. Error and progress
 * handling follow the OCRA challenge action: 401/412 with handleAuthError go to
 * baseViewModel.errorLiveData, and confirmation responses go to handleConfirmation. Everything
 * else goes to handleRequestError.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.GetAccountNumberFromHashedValueResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun QRTransactionsStartViewModel.getAccountNumberFromHashedValueAsyncAction(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleAuthError: Boolean
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        // A null selectedAccount sends empty strings for branch and hashed number, so the request
        // still runs.
        val response: BaseResponse<GetAccountNumberFromHashedValueResponse> =
            repository.getAccountNumberFromHashedValue(
                selectedAccount?.branch ?: "",
                selectedAccount?.hashedNumber ?: ""
            )!!

        // A null response code matches no range and is reported through handleRequestError along
        // with the response.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val realResponse = response.response!!

                // getOrNull skips this update when accountList is null or selectedAccountIndex is
                // out of range, for example index 3 in a two-item list. Both objects are written,
                // so the number matches whether or not they are the same instance.
                accountList?.getOrNull(selectedAccountIndex)?.apply {
                    number = realResponse.accountNumber
                    hashedNumber = null
                }

                selectedAccount?.apply {
                    number = realResponse.accountNumber
                    hashedNumber = null
                }

                // This runs only after the resolved number is stored, so the authorization check
                // sees the real account number rather than the hashed one.
                checkDepositAuthorization()
                handleRequestError(null, null)
            }
            else -> {
                handleRequestError(response, null)
            }
        }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // The auth codes reach errorLiveData directly only when handleAuthError is true.
                if ((e.code() == 401 || e.code() == 412) && handleAuthError) {
                    baseViewModel.errorLiveData.value = BaseError(code = e.code(), sensitiveErrorMessage = true, message = e.message())
                    return
                }

                val baseResponse = e.toBaseResponse()

                if (baseResponse != null) {
                    val confirmationResponse =
                        baseViewModel.checkForConfirmation(baseResponse)
                    if (confirmationResponse.first) {
                        baseViewModel.handleConfirmation(
                            baseResponse.responseMessage,
                            confirmationResponse.second
                        )
                        return
                    }

                    handleRequestError(baseResponse, e)
                } else {
                    handleRequestError(null, e)
                }
            }
            else -> handleRequestError(null, e)
        }
    } finally {
        // The receiver's progress state is not touched here, only baseViewModel's flag.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
