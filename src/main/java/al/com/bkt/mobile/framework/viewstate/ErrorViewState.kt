/*
 * Turns a failed call, given as an optional BaseResponse and/or Throwable, into the title,
 * message, image and code an error screen shows. Title and image depend only on the throwable,
 * while the message and error code look at the response first and fall back to the throwable.
 * Nothing is cached: each getter works from the two constructor values every time it is read. With
 * both values null, every text and image falls back to the generic "something went wrong"
 * resources and isError returns false.
 */
package al.com.bkt.mobile.framework.viewstate

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.extension.toBaseResponse

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

import al.com.bkt.localization.R as LocalizationR

class ErrorViewState(
    private val response: BaseResponse<*>? = null,
    private val throwable: Throwable? = null
) {

    /**
     * The response is ignored here, so an error that carries only a response still gets the
     * generic title.
     */
    fun getErrorTitle(context: Context): String {
        return when {
            throwable != null -> {
                when (throwable) {
                    is HttpException -> context.localizedText(LocalizationR.string.something_went_wrong)

                    // SocketTimeoutException is an IOException, so it has to be checked first
                    is SocketTimeoutException -> context.localizedText(LocalizationR.string.error_title_time_out)

                    is IOException -> context.localizedText(LocalizationR.string.error_title_connection_lost)

                    else -> context.localizedText(LocalizationR.string.something_went_wrong)
                }
            }

            else -> {
                context.localizedText(LocalizationR.string.something_went_wrong)
            }
        }
    }

    /**
     * The response branch comes first, so when both values are set its message wins even if the
     * throwable is a timeout.
     */
    fun getErrorMessage(context: Context): String {
        return when {
            response != null -> {
                response.responseMessage ?: context.localizedText(LocalizationR.string.error_something_went_wrong)
            }

            throwable != null -> {
                // As in the title, SocketTimeoutException must be matched before IOException or
                // timeouts would read as connection loss.
                when (throwable) {
                    is HttpException ->
                        when (throwable.code()) {
                            // For 500 and unlisted codes the error body is parsed for a server
                            // message, while 404 and 504 always use fixed local strings.
                            500 -> throwable.toBaseResponse()?.responseMessage ?: context.localizedText(LocalizationR.string.error_internal_server)

                            404 -> context.localizedText(LocalizationR.string.error_not_found)

                            504 -> context.localizedText(LocalizationR.string.error_time_out)

                            else ->
                                throwable.toBaseResponse()?.responseMessage ?: context.localizedText(LocalizationR.string.error_something_went_wrong)

                        }

                    is SocketTimeoutException -> context.localizedText(LocalizationR.string.error_time_out)

                    is IOException -> context.localizedText(LocalizationR.string.error_title_connection_lost)

                    else -> context.localizedText(LocalizationR.string.error_something_went_wrong)
                }
            }

            else -> context.localizedText(LocalizationR.string.error_something_went_wrong)
        }
    }

    /**
     * Uses the same branch order as getErrorTitle, so each title has a matching image.
     */
    fun getErrorImage(context: Context): Drawable? {
        return when {
            throwable != null -> {
                when (throwable) {
                    is HttpException -> ContextCompat.getDrawable(context, R.drawable.ic_error_something_went_wrong)

                    // SocketTimeoutException is an IOException, so it has to be checked first
                    is SocketTimeoutException -> ContextCompat.getDrawable(context, R.drawable.ic_error_service_down)

                    is IOException -> ContextCompat.getDrawable(context, R.drawable.ic_error_connection_lost)

                    else -> ContextCompat.getDrawable(context, R.drawable.ic_error_something_went_wrong)
                }
            }

            else -> ContextCompat.getDrawable(context, R.drawable.ic_error_something_went_wrong)
        }

    }

    /**
     * For example, a response with a null responseCode gives -1, an HttpException with code 404
     * gives 404, and any IOException gives -1.
     */
    val errorCode: Int
        get() = when {
        response != null -> {
            response.responseCode ?: -1
        }

        throwable != null -> {
            when (throwable) {
                is HttpException -> throwable.code()

                else -> -1
            }
        }

        else -> -1
    }

    fun isError(): Boolean = throwable != null || response != null

    val failReason: String
        get() {
        // Unlike getErrorMessage this is not localized: a throwable IOException("reset") with no
        // response gives "reset".
        return response?.responseMessage ?: throwable?.message ?: "Unknown Error"
    }
}
