/*
 * Loads the customer's job professions and publishes them through the view model's profession
 * list, loading flag and error state. When the call succeeds and no profession has been chosen,
 * the profession named like the customer's saved occupation is preselected. Failed codes and
 * thrown errors are stored as an ErrorViewState. A 401 or 412 HttpException (when
 * handleUnauthorized is true) and confirmation requests are handed to the BaseViewModel. The
 * progress indicator is toggled only when showProgress is set.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadCustomerJobProfessions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        jobProfessionsLoadingState.set(true)
        val response = cardApplicationRepository.getCustomerJobProfessions()
        val responseCode = response.responseCode
        // The code is converted with toInt and checked against 200 until 400: for example, 200
        // passes, while 401 goes to the else branch with the raw response attached.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val data = response.response!!
            // A null selection means none was made; find returns null when no name equals the
            // occupation, so the selection stays empty in that case.
            if (selectedJobProfession == null) {
                domainData.customerInformation?.occupation?.let { occupation ->
                    selectedJobProfession = data.find { it.name == occupation }
                }
            }
            jobProfessionsMutable.value = data
            jobProfessionsLoadingState.set(false)
            // Clearing the error here stops a stale failure from showing next to fresh data.
            jobProfessionsErrorMutable.value = ErrorViewState(response = null, throwable = null)
        } else {
            jobProfessionsErrorMutable.value = ErrorViewState(response = response, throwable = null)
        }
        jobProfessionsLoadingState.set(false)
    }
    catch (throwable: Throwable) {
        if (throwable is HttpException) {
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized){
                baseViewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
                // Returning skips the profession error state, so only the shared error stream
                // reports this failure.
                return
            }
            else {
                throwable.toBaseResponse()?.let {

                    // A response that asks for confirmation is handed over instead of shown as an error
                    baseViewModel.checkForConfirmation(it).let { (show, type) ->
                        if (show){
                            baseViewModel.handleConfirmation(it.responseMessage, type)
                            return
                        }
                    }

                    jobProfessionsErrorMutable.value = ErrorViewState(
                        response = it,
                        throwable = throwable
                    )
                } ?: kotlin.run {
                    // Without a parsable body, only the throwable is kept for the error view.
                    jobProfessionsErrorMutable.value = ErrorViewState(
                        response = null,
                        throwable = throwable
                    )
                }
            }
        } else {
            jobProfessionsErrorMutable.value = ErrorViewState(
                response = null,
                throwable = throwable
            )
        }
        jobProfessionsLoadingState.set(false)
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
