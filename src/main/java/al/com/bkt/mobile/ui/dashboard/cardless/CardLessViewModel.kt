/*
 * Decides whether leaving the cardless screen must end a session. The mode stored by setMode picks
 * the path. logoutIfNeeded then either logs out through the repository and drops both tokens, or
 * only signals completion.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData

class CardLessViewModel(
    private val tokenProvider: TokenProvider,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Must be set through setMode before isInApp or logoutIfNeeded runs, or reading it throws.
     */
    lateinit var worksOnMode: CardlessWorksOnMode
        private set

    /**
     * Every branch of logoutIfNeeded ends by posting here, so observers can continue after any
     * outcome.
     */
    private val logoutCompletedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val logoutCompletedLiveData: LiveData<Unit> get() = logoutCompletedEvent

    private fun hasAccessToken() = tokenProvider.accessToken != null

    fun isInApp(): Boolean = worksOnMode == CardlessWorksOnMode.IN_APP

    fun setMode(worksOnMode: CardlessWorksOnMode) {
        this.worksOnMode = worksOnMode
    }

    fun logoutIfNeeded() {
        // Logout runs only with a token in PRE_LOGIN mode; IN_APP, or no token, skips straight to
        // signalling.
        if (hasAccessToken() && worksOnMode == CardlessWorksOnMode.PRE_LOGIN)
            // Tokens are cleared and completion is signalled whether the logout call succeeds or fails
            handleAsyncAndError(
                execute = { userRepository.logout() },
                result = { _: LogoutResponse ->
                    tokenProvider.removeAccessToken()
                    tokenProvider.removeRefreshToken()
                    logoutCompletedEvent.postValue(Unit)
                },
                error = { _, _ ->
                    tokenProvider.removeAccessToken()
                    tokenProvider.removeRefreshToken()
                    logoutCompletedEvent.postValue(Unit)
                }
            )
        else logoutCompletedEvent.postValue(Unit)
    }
}
