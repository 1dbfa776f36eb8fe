/*
 * Searches saved ACCOUNT beneficiaries by IBAN and publishes the first match through
 * existedBeneficiaryEvent on AddBeneficiaryIbanViewModel. run turns progress on when asked and
 * calls the repository. It passes the response to handleResponse, or any thrown error to
 * handleFailure, and then turns progress off. Both handlers check for a confirmation first and
 * then for an approval, and only after that treat the result as success or as an error on the base
 * view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem

import retrofit2.HttpException

/**
 * Searches for an already saved beneficiary account with the given IBAN and publishes the first match.
 */
class FindExistedBeneficiaryHandler(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: AddBeneficiaryIbanViewModel,
    private val iban: String
) {

    suspend fun run() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            val beneficiaries = viewModel.beneficiaryRepository.searchBeneficiaries(iban, "ACCOUNT")
            // A null result throws here and is reported by handleFailure as a non-HTTP error
            // through handleError.
            handleResponse(beneficiaries!!)
        } catch (e: Throwable) {
            handleFailure(e)
        } finally {
            // Progress is hidden on every path, also when the failure handling throws
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<BeneficiariesResponse>) {
        val pair = baseViewModel.checkForConfirmation(response)
        // Confirmation is checked before approval, and approval before the response code, so a
        // response that needs both is only sent to confirmation.
        if (pair.first) baseViewModel.handleConfirmation(response.responseMessage, pair.second)
        else {
            if (baseViewModel.checkForApproval(response))
                baseViewModel.approvalLiveData.value = response
            else {
                val code = response.responseCode?.toInt()
                when {
                    // On success an empty beneficiary list publishes nothing, and with several
                    // matches only the first is mapped and published.
                    code != null && code in 200..399 -> response.response!!
                        .beneficiaries.firstOrNull()?.let {
                            viewModel.existedBeneficiaryEvent.value =
                                it.mapToBeneficiaryItem()
                        }

                    else -> baseViewModel.setErrorLiveData(response)
                }
            }
        }
    }

    private fun handleFailure(e: Throwable) {
        when (e) {
            is HttpException -> {
                // An HTTP error whose body converts to a BaseResponse goes through the same
                // confirmation and approval order as a normal response; otherwise the exception
                // itself goes to handleError.
                e.toBaseResponse()?.let {
                    val confirmationPair = baseViewModel.checkForConfirmation(it)
                    if (confirmationPair.first) baseViewModel.handleConfirmation(
                        it.responseMessage,
                        confirmationPair.second
                    )
                    else if (baseViewModel.checkForApproval(it))
                        baseViewModel.approvalLiveData.value = it else baseViewModel.handleError(it)
                } ?: run {
                    baseViewModel.handleError(e)
                }
            }

            else -> {
                baseViewModel.handleError(e)
            }
        }
    }
}
