/*
 * Runs the widget's handshake and routes its outcome. The result callback records success or
 * failure on tokenProvider. On failure it broadcasts HANDSHAKE_ERROR with a message; on success it
 * launches the language update and rate loading. An HTTP 401 or 412 caught from the call starts
 * another handshake, and every caught exception is recorded in Crashlytics.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

import al.com.bkt.localization.R

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.HttpException

class HandshakeTask(private val factory: CurrencyWidgetFactory) {
    suspend fun run() {
        try {
            factory.handshake(factory.publicHeaders) { success, error, message ->
                handleHandshakeResult(factory, success, error, message)
            }
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val responseCode = e.response()?.code()
            if (responseCode == 412 || responseCode == 401) {
                factory.callHandshake()
            }
            e.printStackTrace()
            Log.d(
                    "CurrencyWidgetFactory",
                    "call handshake method throws exception ${e.message}"
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    companion object {
        private fun handleHandshakeResult(
                factory: CurrencyWidgetFactory,
                success: Boolean,
                error: Throwable?,
                message: String
        ) {
            factory.tokenProvider.setHandshake(success)
            if (!success) {
                // When online, the error's own message or the generic text is used; when offline,
                // the localized needs-internet string replaces it.
                val errorMessage = if (factory.networkProvider.isNetworkAvailable()){
                    error?.localizedMessage ?: factory.stringProvider.genericError
                }
                else factory.stringProvider.getLocalizedTextById(R.string.functionality_requires_internet)

                factory.createPendingIntent(
                        factory.application,
                        true,
                        errorMessage,
                        CurrencyWidgetFactory.HANDSHAKE_ERROR,
                        CurrencyWidgetFactory.ERROR_MESSAGE_EXTRAS
                ).send()
            }
            // Each call launches its own coroutine, so rates may finish loading before the
            // language data does.
            if (success) {
                factory.updateLanguageData()
                factory.loadExchangeRates()
            }
        }
    }

}
