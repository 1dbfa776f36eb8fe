/*
 * Fetches the cities used for work location and publishes them, or an error, on the
 * personal-information view model. On success it can also preselect the customer's saved work city
 * before the list is published. Observers of workAlbanianCitiesMutable can therefore find the
 * selection already made. Failures follow the same order as other loaders: a 401 or 412 with
 * showConfirmationOnError raises a sensitive BaseError, and a response needing confirmation goes
 * to handleConfirmation. Everything else becomes an ErrorViewState. The progress indicator is tied
 * to showProgress and is cleared in finally.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.cards.credit.data.model.application.WorkAlbanianCity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun loadWorkAlbanianCities(
    showProgress: Boolean,
    model: BaseViewModel,
    showConfirmationOnError: Boolean,
    viewModel: CardApplicationPersonalInformationViewModel
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        viewModel.workAlbanianCitiesLoadingState.set(true)

        val response = viewModel.cardApplicationRepository.getWorkAlbanianCities()
        // A null responseCode fails this range check, so that response takes the error branch.
        if (response.responseCode?.toInt() in 200..399) {
            val albanianCities = response.response as List<WorkAlbanianCity>
            // Preselection runs only when the customer data holds a work city and no city has been
            // chosen yet. This keeps a user's earlier choice from being overwritten on reload.
            viewModel.domainData.customerInformation?.workCity?.let {
                if (viewModel.selectedCity == null) {
                    // The match is an exact cityName comparison, and the first match wins. If
                    // there is no match, nothing is selected.
                    val city = albanianCities.find { city -> city.cityName == it }
                    if (city != null) {
                        viewModel.onCitySelected(city)
                    }
                }
            }
            viewModel.workAlbanianCitiesMutable.value = albanianCities
            // Setting both parts to null clears any error shown by an earlier failed load.
            viewModel.workAlbanianCitiesErrorMutable.value = ErrorViewState(null, null)
            viewModel.workAlbanianCitiesLoadingState.set(false)
        } else {
            viewModel.workAlbanianCitiesErrorMutable.value = ErrorViewState(response, null)
            viewModel.workAlbanianCitiesLoadingState.set(false)
        }
    } catch (throwable: Throwable) {

        if (throwable is HttpException) {

            if (throwable.code() == 401 ||
                throwable.code() == 412
            ) {
                if (showConfirmationOnError) {
                    model.errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                    return
                }
            }

            val response = throwable.toBaseResponse()

            if (response != null) {
                val checkForConfirmation = model.checkForConfirmation(response)
                // The pair's first value is compared with true, so only an explicit true sends the
                // response to handleConfirmation. Any other value shows the error state instead.
                if (checkForConfirmation.first == true) {
                    model.handleConfirmation(
                        response.responseMessage,
                        type = checkForConfirmation.second
                    )
                    return
                } else {
                    viewModel.workAlbanianCitiesErrorMutable.value =
                        ErrorViewState(response, throwable)
                }
            } else {
                viewModel.workAlbanianCitiesErrorMutable.value = ErrorViewState(null, throwable)
            }
        } else {
            viewModel.workAlbanianCitiesErrorMutable.value = ErrorViewState(null, throwable)
        }
        viewModel.workAlbanianCitiesLoadingState.set(false)
    } finally {
        // Because this is in finally, the indicator is also hidden when the catch block returns
        // early.
        if (showProgress) model.progressLiveData.value = false
    }
}
