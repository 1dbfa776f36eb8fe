/*
 * Backs the SmartPay screen in two ways: it relays nav-position updates from the app event bus,
 * and it loads the user's profile photo. A coroutine started at construction in viewModelScope
 * passes every bus event to handleNavPositionEvent, and only position updates go on to observers.
 * getProfileImage asks the repository for the photo and publishes either a resolved path or null.
 * It drives the inherited progress and error live data along the way, and it can hand
 * confirmation-style HTTP failures to the base class. hasUserSemiAuth is a plain query on the
 * current authentication scope.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPayViewModel(
    private val profileImageUtil: ProfileImageUtil,
    private val profileImageRepository: ProfileImageRepository,
    private val scopeManager: ScopeManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Held in a SingleLiveEvent so a position change is treated as a one-off event rather than
     * lasting screen state.
     */
    private val navMenuPositionLiveEvent = SingleLiveEvent<Int>()
    val navMenuPositionUpdated: LiveData<Int>
        get() = navMenuPositionLiveEvent

    init {
        viewModelScope.launch {
            // The lambda runs for each bus event for as long as viewModelScope lives, so the
            // subscription ends when the view model is cleared.
            eventBus.getEvent { appEvent ->
                handleNavPositionEvent(appEvent)
            }
        }
    }

    private val profilePhotoMutableLiveData = MutableLiveData<ProfileImagePath>()
    val profilePhotoLiveData: LiveData<ProfileImagePath>
        get() = profilePhotoMutableLiveData
    var isInAppMode = false

    private fun handleNavPositionEvent(appEvent: AppEvent) {
        // Only SmartPayNavPositionUpdate is acted on, and every other AppEvent is ignored.
        // postValue lets the update come from any thread.
        when (appEvent) {
            is AppEvent.SmartPayNavPositionUpdate -> navMenuPositionLiveEvent.postValue(appEvent.newPosition)
            else -> Unit
        }
    }

    fun getProfileImage() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = profileImageRepository.getProfileImage()
                // A null code gives null, which is not in the range, so the photo is cleared. For
                // example, "204" publishes a path and "404" publishes null. A non-numeric code
                // throws NumberFormatException, which lands in the Throwable catch and also posts
                // null.
                if (response.responseCode?.toInt() in 200..399) {
                    val profilePath =
                        profileImageUtil.toProfilePhotoPath(response.response!!)
                    profilePhotoMutableLiveData.postValue(profilePath)
                } else {
                    profilePhotoMutableLiveData.postValue(null)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // 401 and 412 are reported as a sensitive BaseError instead of clearing the
                    // photo.
                    if (exception.code() == 401 || exception.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other HTTP errors have their body parsed. A body that asks for
                        // confirmation goes to handleConfirmation, while an unparseable or
                        // ordinary body clears the photo.
                        val bktBaseResponse = exception.toBaseResponse()
                        bktBaseResponse?.let {
                            val pair = checkForConfirmation(bktBaseResponse)
                            if (pair.first) {
                                handleConfirmation(bktBaseResponse.responseMessage, pair.second)
                            } else {
                                profilePhotoMutableLiveData.postValue(null)
                            }
                        } ?: profilePhotoMutableLiveData.postValue(null)
                    }
                } else {
                    profilePhotoMutableLiveData.postValue(null)
                }
            } finally {
                // Runs on success and on every failure path, so the progress indicator is always
                // switched off.
                progressLiveData.value = false
            }
        }
    }

    fun hasUserSemiAuth(): Boolean {
        // True only when the scope manager grants the SEMI right.
        return scopeManager.hasRight(Scope.SEMI)
    }

}
