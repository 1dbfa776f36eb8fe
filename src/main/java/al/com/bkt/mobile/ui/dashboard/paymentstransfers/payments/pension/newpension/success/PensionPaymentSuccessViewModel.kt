/*
 * Loads the customer's pensions and publishes the one whose contract number matches the given one,
 * mapped to a PensionItem. The one method runs in the view model's coroutine scope and shows
 * progress around the repository call. Both a normal response and the parsed body of an HTTP error
 * go through the same order of checks: confirmation first, then approval, then success or error.
 * The matched item goes out on a one-shot event that is exposed read-only.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PensionPaymentSuccessViewModel(
    private val pensionRepository: PensionRepository,
    private val mapper: PensionToPensionItemMapper
) : BaseViewModel() {

    private val successLiveEvent = SingleLiveEvent<PensionItem>()
    /**
     * Delegates to the private event, so observers can read it but cannot post to it.
     */
    val pensionLiveData: LiveData<PensionItem> by ::successLiveEvent

    fun getPensions(contractNumber: String) {
        this.coroutineScope.launch {
            try {
                progressLiveData.value = true

                pensionRepository.getPensions().also {
                    // Confirmation is checked before approval and status code, so a response that
                    // needs confirmation is never treated as a success.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(it)
                    when {
                        needsConfirmation -> {
                            handleConfirmation(it.responseMessage, confirmationType)
                        }

                        checkForApproval(it) -> {
                            approvalLiveData.value = it
                        }
                        // A null code gives null, which is not in the range, so it goes to the
                        // error branch. A non-numeric code throws inside toInt and is handled in
                        // the catch block. For example, "200" passes and "404" goes to
                        // setErrorLiveData.
                        it.responseCode?.toInt() in 200..399 -> {

                            // A null response list throws here and is handled in the catch block
                            // as an error.
                            val pension = it.response!!.find { item ->
                                item.contractNumber == contractNumber
                            }

                            // If no contract matches, nothing is posted and the caller only sees
                            // progress end.
                            pension?.let {
                                successLiveEvent.postValue(mapper.map(it))
                            }

                        }
                        else -> {
                            setErrorLiveData(it)
                        }
                    }
                }

            } catch (th: Throwable) {
                when (th) {
                    is HttpException -> {
                        // If the error body cannot be turned into a response, the raw exception is
                        // handled instead.
                        val errorBody = th.toBaseResponse()

                        if (errorBody != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(errorBody)

                            when {
                                needsConfirmation -> {
                                    handleConfirmation(
                                        errorBody.responseMessage,
                                        confirmationType
                                    )
                                }

                                checkForApproval(errorBody) -> {
                                    approvalLiveData.value = errorBody
                                }
                                else -> {
                                    handleError(errorBody)
                                }
                            }
                        } else {
                            handleError(th)
                        }
                    }
                    else -> handleError(th)
                }
            } finally {
                // Runs on every path, including a match, no match, an error or a throw.
                progressLiveData.value = false
            }
        }
    }

}
