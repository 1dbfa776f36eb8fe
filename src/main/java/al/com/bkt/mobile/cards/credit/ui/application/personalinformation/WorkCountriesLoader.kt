package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads the work country list into workCountries, pre-selecting one only when nothing is selected
 * yet, and reports failures through workCountriesErrorMutable or the base view model.
 */
suspend fun CardApplicationPersonalInformationViewModel.loadWorkCountries(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showUnauthorizedAlert: Boolean
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        workCountriesLoadingState.set(true)
        val rawResponse = cardApplicationRepository.getWorkCountries()
        val responseCode = rawResponse.responseCode

        // Any code from 200 up to 399 counts as success; a null code is treated as a failure and
        // its response goes to workCountriesErrorMutable.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val data = rawResponse.response!!

            // Skipping pre-selection when a country is already chosen keeps a reload from
            // overwriting the user's pick.
            if (selectedCountry == null) {
                val largeWorkCountryCode = domainData.customerInformation?.workCountry

                // Pre-select the customer's work country, otherwise fall back to "KS"
                val matchingCountry = largeWorkCountryCode?.let { code ->
                    data.firstOrNull { it.countryCode == code }
                }
                if (matchingCountry != null) {
                    onCountrySelected(matchingCountry)
                } else {
                    // If neither the customer's country nor "KS" is in the list, nothing is
                    // selected.
                    val defaultCountry = data.firstOrNull { it.countryCode == "KS" }
                    if (defaultCountry != null) {
                        onCountrySelected(defaultCountry)
                    }
                }

            }

            workCountriesMutable.value = data
            workCountriesLoadingState.set(false)
            workCountriesErrorMutable.value = ErrorViewState(null, null)
            workCountriesLoadingState.set(false)
        } else {
            workCountriesErrorMutable.value = ErrorViewState(rawResponse, null)
            workCountriesLoadingState.set(false)
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // A 401 or 412 goes to the base view model as an unauthorized error and returns early,
            // leaving workCountriesErrorMutable unchanged; the finally block still clears progress.
            if ((throwable.code() == 401 || throwable.code() == 412) && showUnauthorizedAlert) {
                baseViewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
                return
            }
            val errorResponse = throwable.toBaseResponse()
            if (errorResponse != null) {
                // A server response that needs confirmation is handed to the base view model
                // instead of workCountriesErrorMutable.
                val (needsConfirmation, confirmationType) = baseViewModel.checkForConfirmation(errorResponse)
                if (needsConfirmation) {
                    baseViewModel.handleConfirmation(errorResponse.responseMessage, confirmationType)
                    return
                }
                workCountriesErrorMutable.value = ErrorViewState(errorResponse, throwable)
            } else {
                workCountriesErrorMutable.value = ErrorViewState(null, throwable)
            }
        } else {
            workCountriesErrorMutable.value = ErrorViewState(null, throwable)
        }
        workCountriesLoadingState.set(false)
    } finally {
        // Progress is cleared on every path, including the early returns, but only if this call
        // turned it on.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
