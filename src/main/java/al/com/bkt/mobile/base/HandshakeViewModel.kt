package al.com.bkt.mobile.base

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage

/**
 * Base for screens that open the secure channel: [doHandshake] drops the stored tokens and makes
 * a new handshake through the network kit.
 */
open class HandshakeViewModel(
    private val authRepository: AuthRepository,
    private val tokenProvider: TokenProvider,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * [onResult] gets whether the handshake succeeded, its error and message, and
     * performErrorFlow: true when the error has already been posted here, so the caller must not
     * show it again.
     */
    fun doHandshake(
        headers: Map<String, String>?,
        onResult: (success: Boolean, throwable: Throwable?, message: String?, performErrorFlow: Boolean) -> Unit
    ) {
        try {
            // The old tokens are dropped first, so a failed handshake leaves no stale tokens
            // behind.
            tokenProvider.putAccessToken(null)
            tokenProvider.removeRefreshToken()
            // A null isSuccess counts as failure. The handshake flag is stored before the caller
            // hears of it, and performErrorFlow is false, so the caller shows any error.
            authRepository.doHandshake(headers) { isSuccess, throwable, message ->
                val success = isSuccess == true
                tokenProvider.setHandshake(success)
                onResult(success, throwable, message, false)
            }
        } catch (e: Exception) {
            // The handshake could not even start (e.g. the key or cipher failed): reported here.
            tokenProvider.setHandshake(false)
            // Uses the generic error text when the exception has no message.
            errorLiveData.value = BaseError(
                null,
                e.localizedMessage ?: stringProvider.genericError,
                null,
                e.couldContainSensitiveMessage()
            )
            // No message is passed, and true tells the caller that the error has already been
            // posted.
            onResult(false, e, null, true)
        }
    }
}
