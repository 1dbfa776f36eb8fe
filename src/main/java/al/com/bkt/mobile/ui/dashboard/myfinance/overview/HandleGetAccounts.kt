/*
 * Loads the user's accounts through accountRepository and publishes them as list items for the
 * overview. The response handling matches the loan fetch: confirmations go to handleConfirmation,
 * codes from 200 to 399 count as success, and any other code or thrown error becomes an
 * ErrorViewState that is published only when isError() is true. On success, each account is mapped
 * to a display item. An add-account action is appended when the user holds the OPEN_NEW_ACCOUNT
 * right. The progress flag is raised before the call and cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import retrofit2.HttpException

internal suspend fun OverviewViewModel.handleGetAccounts(
    showProgress: Boolean,
    errorOnUnauthorized: Boolean
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = accountRepository.getAccounts()
        // The confirmation check comes first, so a confirmation is never treated as an account
        // list.
        val (isConfirmation, type) = checkForConfirmation(response)
        if (isConfirmation) {
            handleConfirmation(response.responseMessage, type)
        } else {
            // A null code falls to the elvis block and is reported as an error. For example, 200
            // builds the list, while 404 publishes ErrorViewState(response).
            response.responseCode?.toInt()?.let { code ->
                    if (code in 200..399) {
                        // mapNotNull drops accounts that mapToAccountItem maps to null. The list
                        // is typed Any, so the AccountActionItem can sit alongside the account
                        // items.
                        val accounts = checkNotNull(response.response).accounts.mapNotNull {
                            it.mapToAccountItem(strings)
                        }.toMutableList<Any>()
                        // The action item goes last, after every mapped account, and only for
                        // users with this right.
                        if (userRights.hasRight(Scope.OPEN_NEW_ACCOUNT)) {
                            accounts.add(AccountActionItem(strings.actionAddAccount))
                        }
                        // The list is published before the error state, so a successful load shows
                        // accounts even if ErrorViewState() reports an error.
                        publishState(listItems = accounts)
                        ErrorViewState().run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    } else {
                        ErrorViewState(response).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
                }
                    ?: run {
                        ErrorViewState(response).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // When errorOnUnauthorized is set, a 401 or 412 status skips body parsing and goes
            // straight to errorLiveData.
            if ((e.code() == 401 || e.code() == 412) && errorOnUnauthorized) {
                errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            } else {
                val response = e.toBaseResponse()
                response?.let {
                    val (isConfirmation, type) = checkForConfirmation(it)
                    // Since 401 and 412 statuses with errorOnUnauthorized were already taken
                    // above, this branch fires only when the parsed body's responseCode is 401 and
                    // the status differs.
                    if ((it.responseCode == 401 || e.code() == 412) && errorOnUnauthorized) {
                        handleError(response)
                    } else if (isConfirmation) {
                        handleConfirmation(it.responseMessage, type)
                    } else {
                        ErrorViewState(response, throwable = e).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
                }
                    ?: run {
                        // This runs when no response could be read from the error body, so only
                        // the exception describes the failure.
                        ErrorViewState(throwable = e).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
            }
        } else {
            // IllegalStateException from checkNotNull on an empty body also lands here.
            ErrorViewState(throwable = e).run {
                if (isError()) {
                    publishState(error = this)
                }
            }
        }
    } finally {
        // The finally block clears the progress flag on success, on handled errors and on
        // confirmations alike.
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
