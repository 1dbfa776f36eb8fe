/*
 * Loads installment offers for a transaction's reference number and routes the result to one
 * LiveData stream. progressLiveData is true while the call runs, and the finally block resets it
 * on every path. A returned response is tested in a fixed order: confirmation, then approval, then
 * response code, then error. An HttpException is first turned back into a response and gets the
 * same confirmation and approval checks, while any other throwable goes straight to handleError.
 */
package al.com.bkt.mobile.cards.credit.ui.transaction

import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers.InstallmentOffersUseCase
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreditCardTransactionDetailViewModel(
    private val installmentOffersUseCase: InstallmentOffersUseCase
) : BaseViewModel() {

    /**
     * Set only when no confirmation or approval is pending and the response code is in range.
     */
    val offersLiveData = SingleLiveEvent<List<Offer>>()

    fun getOffers(referenceNumber: String?){
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = installmentOffersUseCase(referenceNumber, viewModelScope, Dispatchers.IO)
                val (hasConfirmation, confirmationType) = response.checkForConfirmation()

                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // Codes such as "200" or "302" land here. "404" or a null responseCode fall
                    // through to setErrorLiveData. A non-numeric code throws in toInt and is
                    // caught below.
                    offersLiveData.value = response.response!!
                } else {
                    setErrorLiveData(response)
                }

            } catch (e: Throwable) {

                when (e) {
                    is HttpException -> {
                        e.toBaseResponse()?.let { response ->
                            val (hasConfirmation, confirmationType) = response.checkForConfirmation()

                            if (hasConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else if (response.checkForApproval())
                                approvalLiveData.value = response
                            else
                                handleError(response)

                        } ?: run {
                            // Used when the HTTP error body yields no response.
                            handleError(e)
                        }
                    }
                    else -> {
                        handleError(e)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
