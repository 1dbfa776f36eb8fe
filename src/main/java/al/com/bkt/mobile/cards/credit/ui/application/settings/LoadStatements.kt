/*
 * Loads the statement options and reports them through the view model's statement LiveData,
 * following the same sequence as the payment-limit loader. Values go out with postValue, except
 * the progress flag and the auth error, which are assigned directly. Failures are split three
 * ways: a 401 or 412 auth error shown through errorLiveData, an HTTP error that either triggers
 * confirmation handling or becomes an ErrorViewState with its parsed body, and any other throwable
 * stored as an ErrorViewState holding only the exception.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Refresh the data source and put the data into the livedata object
 */
internal suspend fun BaseViewModel.loadStatements(
    withProgress: Boolean = false,
    showErrorOnAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel,
) {
    try {
        if (withProgress) progressLiveData.value = true
        // Observers see the loading state before the repository call suspends.
        viewModel.loadingStatementOptionsData.postValue(true)
        viewModel.errorStatementOptionsData.postValue(ErrorViewState(null, null))
        val response = viewModel.repository.getStatements()
        // For example, a 404 code returns normally and lands in the else branch, which keeps the
        // whole response in ErrorViewState.
        if (response.responseCode?.toInt() in 200..399) {
            val optionsList = response.response!!
            viewModel.loadingStatementOptionsData.postValue(false)
            viewModel.statementOptionsData.postValue(optionsList)
            // This reads the current value, which may not yet include a selection posted earlier
            // with postValue.
            if (viewModel.selectedStatementOptionData.value == null) {
                viewModel.selectedStatementOptionData.postValue(optionsList.first())
            }
            viewModel.loadingStatementOptionsData.postValue(false)
            viewModel.errorStatementOptionsData.postValue(ErrorViewState(null, null))
        } else {
            viewModel.loadingStatementOptionsData.postValue(false)
            viewModel.errorStatementOptionsData.postValue(ErrorViewState(response, null))
        }
    } catch (ex: Throwable) {
        // An auth error goes only to errorLiveData, so the loading flag for statements is left as
        // posted at the start.
        if (ex is HttpException &&
            (ex.code() == 401 || ex.code() == 412) && showErrorOnAuthError
        ) {
            errorLiveData.value = BaseError(
                message = ex.message(),
                code = ex.code(),
                sensitiveErrorMessage = true
            )
        } else {
            // toBaseResponse is tried only on an HttpException; any other throwable gives null and
            // goes to the last branch.
            val baseResponse = (ex as? HttpException)?.toBaseResponse()
            if (baseResponse != null) {
                checkForConfirmation(baseResponse).let {
                    // On the confirmation path the statement loading and error LiveData are left
                    // unchanged.
                    if (it.first) {
                        handleConfirmation(baseResponse.responseMessage, it.second)
                    } else {
                        viewModel.loadingStatementOptionsData.postValue(false)
                        viewModel.errorStatementOptionsData.postValue(ErrorViewState(baseResponse, ex))
                    }
                }
            } else {
                viewModel.loadingStatementOptionsData.postValue(false)
                viewModel.errorStatementOptionsData.postValue(ErrorViewState(null, ex))
            }
        }
    } finally {
        // Resets the progress flag on success, failure and confirmation alike.
        if (withProgress) progressLiveData.value = false
    }
}
