/*
 * Requests an OCRA challenge from the repository and, on a 200..399 response code, stores three
 * values: the challenge question, an RSA-encrypted form of transaction data built from the current
 * customer id, and the OCRA response computed from both. It then signals the screen to scan an ATM
 * QR code. On failure, 401/412 HTTP errors go to baseViewModel.errorLiveData when handleAuthError
 * is set, and responses that checkForConfirmation flags go to handleConfirmation. All other
 * failures go to handleRequestError.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.auth.util.encryption.SoftKeyEncryptionUtil
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.cardless.CreateOcraChallengeResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun QRTransactionsStartViewModel.createOcraChallengeAsyncAction(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleAuthError: Boolean,
    challengeInput: String
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        // This reads the receiver's own progressLiveData, not baseViewModel's, so if both are the
        // same object and showProgress was true, this extra showProgress() call is skipped.
        if (progressLiveData.value != true) showProgress()

        val response: BaseResponse<CreateOcraChallengeResponse> =
            repository.createOcraChallenge()!!

        // A null response code gives a null Int, which matches no range and falls to else, as does
        // any code outside 200..399, such as 404.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val realResponse = response.response!!
                hideProgress()

                pendingAccountNumber = realResponse.question
                // A missing customer id becomes an empty string, which is still encrypted and
                // passed to the OCRA generator.
                val mCurrentCustomerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
                pendingCustomerId = SoftKeyEncryptionUtil().rsaEncrypt(
                    buildTransactionData(mCurrentCustomerId),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCgFGVfrY4jQSoZQWWygZ83roKXWD4YeT2x2p41dGkPixe73rT2IW04glagN2vgoZoHuOPqa5and6kAmK2ujmCHu6D1auJhE2tXP+yLkpSiYMQucDKmCsWMnW9XlC5K7OSL77TXXcfvTvyZcjObEz6LIBRzs6+FqpFbUO9SJEfh6wIDAQAB"
                ) ?: ""
                // This needs pendingCustomerId to be assigned first, because it uses the encrypted
                // value, or an empty string if encryption returned null.
                pendingCurrency = softOtpManager.generateOcraResponse(
                    pendingCustomerId,
                    pendingAccountNumber,
                    mCurrentCustomerId,
                    challengeInput
                )
                needToScanAtmQrSource.value = Unit
                handleRequestError(null, null)
            }
            else -> {
                handleRequestError(response, null)
            }
        }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // A 401 or 412 bypasses the normal error path only when handleAuthError is true;
                // otherwise it is handled like any other HTTP error.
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
        // Only the flag raised at the start is cleared here, while the receiver's hideProgress
        // runs only on the success path.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
