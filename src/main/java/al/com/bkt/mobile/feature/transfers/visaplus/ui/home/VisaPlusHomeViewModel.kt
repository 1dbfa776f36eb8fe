/*
 * Loads the user's Visa Plus alias from the repository and lets the screen modify or delete it.
 * getAlias publishes its own loading, empty and error LiveData, so the alias section can show its
 * state on its own. modifyAlias and deleteAlias use BaseViewModel's shared progress, approval and
 * error channels, and report success through one-shot events. modifyAlias and deleteAlias take the
 * alias id from aliasLiveData, so until getAlias has delivered an alias they send an empty id.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldalia.core.extension.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VisaPlusHomeViewModel(
    private val repository: VisaPlusRepository,
) : BaseViewModel() {

    // ── Alias ───────────────────────────────────────────────────────────────
    private val mutableAliasLiveData = MutableLiveData<VisaPlusAlias>()
    val aliasLiveData: LiveData<VisaPlusAlias> = mutableAliasLiveData

    /**
     * Starts as false, so observers see a non-empty state before the first load completes.
     */
    private val mutableEmptyAliasLiveData = MutableLiveData(false)
    val emptyAliasLiveData: LiveData<Boolean> = mutableEmptyAliasLiveData

    /**
     * Has no initial value, so observers receive nothing here until getAlias runs.
     */
    private val mutableLoadingAliasLiveData = MutableLiveData<Boolean>()
    val loadingAliasLiveData: LiveData<Boolean> = mutableLoadingAliasLiveData

    private val mutableErrorAliasLiveData = MutableLiveData<ErrorViewState>()
    val errorAliasLiveData: LiveData<ErrorViewState> = mutableErrorAliasLiveData

    // ── Events ───────────────────────────────────────────────────────────────
    val aliasDeletedEvent = SingleLiveEvent<Boolean>()
    /**
     * These are set only on a 200..399 response from deleteAlias or modifyAlias, and carry the
     * Boolean taken from response.response.
     */
    val aliasModifiedEvent = SingleLiveEvent<Boolean>()

    // ── Actions ──────────────────────────────────────────────────────────────
    fun getAlias() {
        coroutineScope.launch {
            try {
                // Clears the empty flag and the error before the request, so a retry does not keep
                // showing the previous outcome while it loads.
                mutableLoadingAliasLiveData.value = true
                mutableEmptyAliasLiveData.value = false
                mutableErrorAliasLiveData.value = ErrorViewState(null, null)

                val response = repository.getAliases()
                val code = response.responseCode?.toInt()

                // A null code counts as a failure. For example, 204 takes this branch, while 400
                // or a missing code goes to the else branch.
                if (code != null && code in 200..399) {
                    val alias = response.response as VisaPlusAlias
                    mutableAliasLiveData.value = alias
                    // An alias whose id is empty is still published, but the screen is told to
                    // show the empty state.
                    mutableEmptyAliasLiveData.value = (alias.id.isEmpty())
                    mutableLoadingAliasLiveData.value = false
                    mutableErrorAliasLiveData.value = ErrorViewState(null, null)
                } else {
                    mutableLoadingAliasLiveData.value = false
                    // Passes the whole response, so the error view can draw on the server's
                    // fields. The loading flag is cleared first.
                    mutableErrorAliasLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Unauthorized or precondition failed: report an error that signs the user out
                    if (t.code() == 401 || t.code() == 412) {
                        // These codes go to the shared errorLiveData instead of the alias error,
                        // marked as sensitive, and the alias state is left untouched.
                        errorLiveData.value = BaseError(
                            message = t.message(),
                            code = t.code(),
                            sensitiveErrorMessage = true,
                        )
                        return@launch
                    }
                    // Parses the error body. When it yields null, the bare exception is shown as
                    // the alias error instead.
                    val baseRes = t.toBaseResponse()
                    if (baseRes != null) {
                        // A confirmation found in the error body goes to handleConfirmation and
                        // returns, so the alias loading and error states are left as they were.
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseRes)
                        if (isConfirmation) {
                            handleConfirmation(baseRes.responseMessage, confirmationType)
                            return@launch
                        }
                        mutableLoadingAliasLiveData.value = false
                        mutableErrorAliasLiveData.value = ErrorViewState(baseRes, t)
                    } else {
                        mutableLoadingAliasLiveData.value = false
                        mutableErrorAliasLiveData.value = ErrorViewState(null, t)
                    }
                } else {
                    mutableLoadingAliasLiveData.value = false
                    mutableErrorAliasLiveData.value = ErrorViewState(null, t)
                }
            }
        }
    }

    /**
     * Sends the new card number for the currently loaded alias and routes the result through
     * confirmation, approval, success or error, checked in that order.
     */
    fun modifyAlias(cardNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The alias is read when the coroutine runs. If none has loaded, both the id and
                // the type fall back to empty strings.
                val currentAlias = aliasLiveData.value
                val response = repository.modifyAlias(
                    aliasId = currentAlias?.id ?: "",
                    aliasType = currentAlias?.type ?: "",
                    cardNumber = cardNumber,
                )
                // Confirmation is checked before approval and before the status code, so a 200
                // response that needs confirmation never fires aliasModifiedEvent.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // Reached only when the code falls in 200..399. A null code makes the range
                    // check false and leads to setErrorLiveData.
                    aliasModifiedEvent.value = response.response as Boolean
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // A confirmation or approval carried in an HTTP error body is handled the same way
                // as in a normal response. Only the remaining cases become errors.
                if (t is HttpException) {
                    val baseRes = t.toBaseResponse()
                    if (baseRes != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseRes)
                        if (isConfirmation) {
                            handleConfirmation(baseRes.responseMessage, confirmationType)
                        } else if (checkForApproval(baseRes)) {
                            approvalLiveData.value = baseRes
                        } else {
                            handleError(baseRes)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs on every path, including confirmation, approval and any thrown error, so
                // the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same routing as modifyAlias, but sends only the current alias id and reports
     * success through aliasDeletedEvent.
     */
    fun deleteAlias() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.deleteAlias(aliasId = aliasLiveData.value?.id ?: "")
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // As with modification, a null or out-of-range code skips this and goes to
                    // setErrorLiveData.
                    aliasDeletedEvent.value = response.response as Boolean
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val baseRes = t.toBaseResponse()
                    if (baseRes != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseRes)
                        if (isConfirmation) {
                            handleConfirmation(baseRes.responseMessage, confirmationType)
                        } else if (checkForApproval(baseRes)) {
                            approvalLiveData.value = baseRes
                        } else {
                            handleError(baseRes)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Clears progress on every outcome, matching modifyAlias.
                progressLiveData.value = false
            }
        }
    }
}
