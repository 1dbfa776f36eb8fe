/*
 * Turns any failure into the sealed Exceptions type. Only a Retrofit HttpException whose error
 * body parses becomes a message-carrying error, and everything else becomes CommonException.
 */
package al.com.bkt.threedpay.data.exception

import al.com.bkt.threedpay.data.model.ErrorResponse
import al.com.bkt.threedpay.di.GsonInstance
import retrofit2.HttpException

class HandleException(private val gsonInstance: GsonInstance = GsonInstance()) {

    fun invoke(exception: Throwable): Exceptions {
        if (exception is HttpException) {
            return try {
                // A missing response or error body fails the non-null assertions and falls into
                // the catch. A null Gson instance or an absent message gives an empty message.
                val response = gsonInstance.gsonInstance?.fromJson(
                    exception.response()!!.errorBody()!!.charStream(), ErrorResponse::class.java
                )
                Exceptions.HttpException(response?.message ?: "")
            } catch (e: Throwable) {
                Exceptions.CommonException
            }
        }
        return Exceptions.CommonException
    }
}
