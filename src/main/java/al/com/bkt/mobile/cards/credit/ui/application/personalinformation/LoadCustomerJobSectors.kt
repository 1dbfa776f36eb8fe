/*
 * Fetches job sectors through the repository into the view model's live data, with an optional
 * progress indicator. Success publishes the list, preselects the customer's employment and clears
 * the error, while failures go to the general error stream, the confirmation flow or the
 * job-sector error state.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadCustomerJobSectors(
    showProgress: Boolean = true,
    showConfirmationDialog: Boolean = true
) {
    try {
        if (showProgress)
            progressLiveData.value = true

        jobSectorsLoadingState.set(true)

        val result = cardApplicationRepository.getCustomerJobSectors()
        when {
            // A null code gives null, which is not in the range, so it lands in the error branch;
            // a code of 302 counts as success.
            result.responseCode?.toInt() in 200..399 -> {
                val responseData = result.response!!
                // Keeps an existing selection; find yields null if no sector code matches.
                if (selectedJobSector == null && domainData.customerInformation?.employment != null)
                    selectedJobSector = responseData.find { it.code == domainData.customerInformation?.employment }
                jobSectorsMutable.value = responseData
                jobSectorsLoadingState.set(false)
                // Two nulls clear any error left from an earlier attempt.
                jobSectorsErrorMutable.value = ErrorViewState(null, null)
            }
            else -> jobSectorsErrorMutable.value = ErrorViewState(result, null)
        }
        jobSectorsLoadingState.set(false)
    } catch (e: Throwable) {
        // With showConfirmationDialog false, 401 and 412 take the ordinary HTTP path below.
        if (e is HttpException && (e.code() == 401 || e.code() == 412) && showConfirmationDialog) {
            errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            return
        }

        when {
            e is HttpException -> {
                val baseResponse = e.toBaseResponse()
                if (baseResponse != null) {
                    val (shouldHandle, type) = checkForConfirmation(baseResponse)
                    if (shouldHandle) {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return
                    }
                    jobSectorsErrorMutable.value = ErrorViewState(baseResponse, e)
                } else
                    jobSectorsErrorMutable.value = ErrorViewState(null, e)
            }
            else -> jobSectorsErrorMutable.value = ErrorViewState(null, e)
        }
        jobSectorsLoadingState.set(false)
    } finally {
        // Also runs after the early returns, so progress is cleared whenever it was shown.
        if (showProgress)
            progressLiveData.value = false
    }
}
