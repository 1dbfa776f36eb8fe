/*
 * Fetches pensions from pensionRepository, maps them into overview items and publishes them by
 * copying overviewState into mediator, or publishes an error view state instead. The response
 * first goes through checkForConfirmation, which can hand it to handleConfirmation before any
 * items are built. HTTP 401 or 412 failures go to errorLiveData when handleUnauthorized is set,
 * and other failures become an ErrorViewState. When showProgress is set, progress is raised before
 * the call and cleared in finally on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionActionItem
import retrofit2.HttpException

internal suspend fun OverviewViewModel.loadPensions(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) baseModel.progressLiveData.value = true
        val response = pensionRepository.getPensions()
        val errorCheck = baseModel.checkForConfirmation(response)
        // The first value of the pair picks the confirmation path, and the second is passed on to
        // handleConfirmation.
        if (errorCheck.first) {
            baseModel
                .handleConfirmation(response.responseMessage, errorCheck.second)
        } else {
            // A null responseCode gives null, which is never in the range, so the response counts
            // as an error; a code of 204 falls inside 200..399 and builds items.
            if (response.responseCode?.toInt() in 200..399) {
                // If the body is null this throws, and the catch below turns it into an
                // ErrorViewState.
                val pensions = response.response!!
                val items = arrayListOf<Any>()
                items.addAll(pensionMapper.listMap(pensions))

                // The add-pension action goes after the mapped pensions, so it is the last item,
                // and only for users with NEW_PENSION.
                if (userRights.hasRight(Scope.NEW_PENSION)) {
                    items.add(
                        PensionActionItem(
                            strings.actionAddPension
                        )
                    )
                }
                mediator.value = overviewState.copy(
                    overviewItems = items
                )
                ErrorViewState().let {
                    if (it.isError()) {
                        mediator.value = overviewState.copy(viewState = it)
                    }
                }
            } else {
                ErrorViewState(response = response).let {
                    if (it.isError()) {
                        mediator.value = overviewState.copy(viewState = it)
                    }
                }
            }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // Without handleUnauthorized, 401 and 412 fall through to the response-based handling
            // below.
            if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                baseModel.errorLiveData.value =
                    BaseError(code = t.code(), message = t.message(), sensitiveErrorMessage = true)
            } else {
                val base = t.toBaseResponse()
                // With no response to read, only the throwable feeds the error state.
                if (base == null) {
                    ErrorViewState(throwable = t).let {
                        if (it.isError()) mediator.value = overviewState.copy(viewState = it)
                    }
                } else {
                    val errorCheck = baseModel.checkForConfirmation(base)
                    if ((base.responseCode?.toInt() == 401 || t.code() == 412) && handleUnauthorized) {
                        baseModel.handleError(base)
                    } else if (errorCheck.first) {
                        baseModel.handleConfirmation(base.responseMessage, errorCheck.second)
                    } else {
                        ErrorViewState(response = base, throwable = t).let {

                            if (it.isError()) mediator.value =
                                overviewState.copy(viewState = it)

                        }
                    }
                }
            }
        } else {
            ErrorViewState(throwable = t).let {
                if (it.isError()) mediator.value = overviewState.copy(viewState = it)
            }
        }
    } finally {
        if (showProgress) baseModel.progressLiveData.value = false
    }
}
