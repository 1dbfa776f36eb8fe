/*
 * Runs a suspend network call for a BaseViewModel, with progressLiveData set while it runs, and
 * sends the result to one of several callbacks. A returned response is judged only by its
 * responseCode. An HttpException goes one of two ways: auth codes are posted to errorLiveData, and
 * other failures are converted with toBaseResponse and routed to onExpectedCode, confirmation or
 * onError. The finally block clears progress on every path.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun <T> BaseViewModel.handleAsyncAndErrorWithInterceptorResponseErrorCode(
    showProgress: Boolean,
    block: suspend () -> BaseResponse<T>,
    showAuthError:Boolean,
    onError: (response: BaseResponse<*>?, ex: Throwable?) -> Unit,
    onSuccess: (response: T) -> Unit,
    expectedCode: Int,
    onExpectedCode: (BaseResponse<*>) -> Unit
) {
    try {
        if (showProgress) progressLiveData.value = true
        val response = block()

        if (response.responseCode==null) {
            onError(response, null)
        } else {
            //success result
            if (response.responseCode in 200..399) {
                onSuccess(response.response!!)
                onError(null, null)
            } else {
                onError(response, null)
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && showAuthError) {
                errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val response = e.toBaseResponse()
                if (response != null) {
                    val (isRequiresConfirmation, confirmationType) = checkForConfirmation(response)
                    // The expected code is checked before confirmation. A converted body whose
                    // responseCode equals expectedCode, for example 409 with expectedCode 409,
                    // goes to onExpectedCode even when checkForConfirmation reports that
                    // confirmation is needed.
                    if(response.responseCode==expectedCode){
                        onExpectedCode(response)
                    }else{
                        if (isRequiresConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            onError(
                                response, e
                            )
                        }
                    }
                } else {
                    onError(null, e)
                }
            }
        } else {
            onError(null, e)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
