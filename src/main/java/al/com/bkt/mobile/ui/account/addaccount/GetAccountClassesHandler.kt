/*
 * Fetches the account classes for one account type and publishes them on the add-account model,
 * running confirmation and approval checks on both successful and error responses. run() shows
 * progress if asked, calls the repository, and passes the response to handleResponse or any
 * throwable to handleFailure. Progress is cleared in finally. Failures go to the view model's
 * generic error handlers rather than being recorded on the model.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.AccountClassesResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal class GetAccountClassesHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val model: AddAccountViewModel,
    private val accountType: String
) {
    suspend fun run() {
        try {
            if (showProgress) viewModel.progressLiveData.value = true
            val response: BaseResponse<*> = model.accountRepository.getAccountClasses(accountType)
            handleResponse(response)
        } catch (throwable: Throwable) {
            handleFailure(throwable)
        } finally {
            if (showProgress) viewModel.progressLiveData.value = false
        }
    }

    private fun handleResponse(response: BaseResponse<*>) {
        // The checks run in a fixed order: confirmation first, then approval, then the status
        // code. Only the first one that applies acts on the response.
        viewModel.checkForConfirmation(response)
            .takeIf { (requiresConfirmation, _) -> requiresConfirmation }
            ?.run { viewModel.handleConfirmation(response.responseMessage, second) }
            ?: run {
                viewModel.checkForApproval(response)
                    .takeIf { requiresApproval -> requiresApproval }
                    ?.run { viewModel.approvalLiveData.value = response }
                    ?: run {
                        // A null responseCode and a code outside 200..399 both end in
                        // setErrorLiveData.
                        response.responseCode?.toInt()?.let { code ->
                            if (code in 200..399) {
                                // An unchecked cast: a body of another type throws
                                // ClassCastException, which run() catches and hands to
                                // handleFailure.
                                val accountResponse: AccountClassesResponse = response.response as AccountClassesResponse
                                val list: MutableList<String> = ArrayList()
                                for (acc in accountResponse.accountClasses) {
                                    list.add(acc.title)
                                }
                                // Names are collected in the same order as accountClasses, so
                                // index i of the posted names matches accountClasses[i]; an empty
                                // class list posts an empty names list.
                                model.accountClasses = accountResponse.accountClasses
                                model.accountClassesNames.value = list
                            } else {
                                viewModel.setErrorLiveData(response)
                            }
                        } ?: run {
                            viewModel.setErrorLiveData(response)
                        }
                    }
            }
    }

    private fun handleFailure(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // HTTP error bodies go through the same confirmation and approval checks as normal
                // responses; if the body cannot be converted, handleError receives the throwable
                // itself.
                throwable.toBaseResponse()?.let { errorResponse ->
                    viewModel.checkForConfirmation(errorResponse)
                        .takeIf { (requiresConfirmation, _) -> requiresConfirmation }
                        ?.run { viewModel.handleConfirmation(errorResponse.responseMessage, second) }
                        ?: run {
                            viewModel.checkForApproval(errorResponse)
                                .takeIf { it }
                                ?.run { viewModel.approvalLiveData.value = errorResponse }
                                ?: run { viewModel.handleError(errorResponse) }
                        }
                } ?: run { viewModel.handleError(throwable) }
            }

            else -> viewModel.handleError(throwable)
        }
    }
}
