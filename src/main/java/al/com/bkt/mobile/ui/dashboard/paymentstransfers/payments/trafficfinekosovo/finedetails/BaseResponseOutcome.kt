package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.mobile.framework.BaseResponse

/**
 * Runs [block] on this response when its code is a success (200..399) and returns the response,
 * so a [mapError] can follow for the other outcome.
 */
fun <T> BaseResponse<T>.mapSuccess(block: BaseResponse<T>.() -> Unit): BaseResponse<T> {
    if (isSuccessCode()) block()
    return this
}

/**
 * Runs [block] on this response when its code is missing or not a success, and returns the
 * response.
 */
fun <T> BaseResponse<T>.mapError(block: BaseResponse<T>.() -> Unit): BaseResponse<T> {
    if (!isSuccessCode()) block()
    return this
}

/**
 * A null or out-of-range code is not a success, so exactly one of mapSuccess and mapError runs its
 * block.
 */
private fun BaseResponse<*>.isSuccessCode(): Boolean = responseCode?.toInt() in 200..399
