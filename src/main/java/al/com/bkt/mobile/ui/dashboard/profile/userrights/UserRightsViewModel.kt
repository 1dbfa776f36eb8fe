/*
 * Loads a customer's user rights from ProfileRepository, keeps only the process list for the
 * requested UserRightType, and publishes it on a LiveData for the screen to observe. A private
 * copy of that list lets searchUserRights filter locally without another request, so search only
 * has data after a successful getUserRights. Errors for this screen go to errorRightsLiveData,
 * except HTTP 401/412, which go to the shared errorLiveData, and confirmation-type error bodies,
 * which go to handleConfirmation. progressLiveData is raised before the request and always lowered
 * in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.data.model.profile.UserRight
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.data.model.profile.UserRightsResponse
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UserRightsViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val userRightsLiveData: MutableLiveData<List<UserRight>> = MutableLiveData()
    private val errorRightsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()

    /**
     * Unfiltered copy of the last successful load; searches filter this list rather than the
     * LiveData, so a narrowed result can widen again on a later query.
     */
    private val userRights: MutableList<UserRight> = mutableListOf()

    fun getErrorUserRightsLiveData(): MutableLiveData<ErrorViewState> = errorRightsLiveData

    fun getUserRights(customerNumber: String, userRightType: UserRightType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                profileRepository.getUserRights(customerNumber)
                    .let { baseResponse ->
                        if (baseResponse.responseCode?.toInt() in 200..399) {
                            // If a success code arrives with a null body, the non-null assertion
                            // throws and the catch below reports ErrorViewState(null, throwable).
                            val userRightsResponse: UserRightsResponse =
                                baseResponse.response!!

                            userRightsLiveData.value = when (userRightType) {
                                UserRightType.MONETARY -> userRightsResponse.monetaryProcesses
                                UserRightType.NON_MONETARY -> userRightsResponse.nonMonetaryProcesses
                                UserRightType.AUTHORIZER -> userRightsResponse.authorizerProcesses
                                UserRightType.CHECKER -> userRightsResponse.checkerProcesses
                                UserRightType.MONITORING -> userRightsResponse.watcherProcesses
                            }

                            // The local copy is rebuilt from the value just published; orEmpty
                            // turns a null category list into an empty one.
                            userRights.clear()
                            userRights.addAll(userRightsLiveData.value.orEmpty())

                            // An ErrorViewState with both parts null tells the observer the load
                            // succeeded and clears any earlier error.
                            errorRightsLiveData.value = ErrorViewState(null, null)
                        } else {
                            errorRightsLiveData.value = ErrorViewState(baseResponse, null)
                        }
                    }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            // Session errors are reported through the shared error live data.
                            val error = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                            errorLiveData.value = error
                        } else {
                            // For other HTTP codes the error body is read as a BaseResponse so its
                            // message can be shown or treated as a confirmation.
                            val errorResponse = throwable.toBaseResponse()

                            if (errorResponse != null) {
                                // checkForConfirmation decides whether this error response asks
                                // for a confirmation rather than being an error, and which kind.
                                val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                                if (isConfirmation) {
                                    handleConfirmation(
                                        errorResponse.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    errorRightsLiveData.value = ErrorViewState(errorResponse, throwable)
                                }
                            } else {
                                // The error body could not be read, so only the exception is
                                // passed on.
                                errorRightsLiveData.value = ErrorViewState(null, throwable)
                            }
                        }
                    }
                    else -> errorRightsLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                // Runs on success, failure and coroutine cancellation, so the progress indicator
                // is never left on.
                progressLiveData.value = false
            }
        }
    }

    fun getUserRightsLiveData(): LiveData<List<UserRight>> = userRightsLiveData

    fun searchUserRights(query: String) {
        // Case-insensitive match on name or code, e.g. query "tra" keeps a right named "Transfer";
        // a right whose name and code are both null never matches.
        val searchedRights = userRights.filter {
            (it.name?.contains(query, true) == true || it.code?.contains(query, true) == true)
        }

        // Only the observed list changes; userRights stays whole for the next search.
        userRightsLiveData.value = searchedRights
    }
}
