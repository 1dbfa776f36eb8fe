/*
 * Holds the offer-detail screen state in one StateFlow that the fragments read. setPaymentData
 * stores the payment data and its quote, then starts the FAQ load. getQuoteFaqs takes the offer
 * and company ids from that stored quote, so it depends on setPaymentData having run first.
 * mapMissingFieldsToInputParameter adds the user's answers to the parameter list of the same
 * stored payment data.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.data.model.insurance.QuoteFaqResponse
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PublicInsuranceOfferDetailViewModel(private val repository: InsuranceRepository) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(PublicInsuranceOfferDetailUiState())
    val uiState: StateFlow<PublicInsuranceOfferDetailUiState> = mutableUiState.asStateFlow()

    fun getQuoteFaqs() {
        // The loading flag is set inside execute and cleared on every path, including the error
        // callback, so the spinner cannot stay on after a failure.
        handleAsyncAndError(error = { response, exception ->
            mutableUiState.update { it.copy(faqLoadingState = false, faqErrorViewState = ErrorViewState(response, exception)) }
        }, execute = {
            mutableUiState.update { it.copy(faqLoadingState = true) }
            val offerId = mutableUiState.value.selectedQuote?.offerId ?: ""
            val companyId = mutableUiState.value.selectedQuote?.companyId ?: ""
            val response = repository.getQuoteFaqs(offerId, companyId)
            val responseCode = response.responseCode?.toInt()
            // Codes 200..399 count as success, anything else (or no code) is an error response
            if (responseCode != null && responseCode in 200 until 400) {
                val faqResponse: QuoteFaqResponse = response.response!!
                mutableUiState.update { it.copy(faqLoadingState = false, quoteFaqs = faqResponse.faqs) }
                // A success also resets the error state, so an earlier failed load stops showing
                // once a later load succeeds.
                mutableUiState.update { it.copy(faqLoadingState = false, faqErrorViewState = ErrorViewState(null, null)) }
            } else {
                // A non-success code keeps the whole response as the error, with no exception, so
                // the error view can use the server's reply.
                mutableUiState.update { it.copy(faqLoadingState = false, faqErrorViewState = ErrorViewState(response, null)) }
            }
        })
    }

    /**
     * Mutates the existing parameter list in place. Calling it twice appends every field, and the
     * extra parameters, a second time.
     */
    fun mapMissingFieldsToInputParameter(missingFields: List<MissingInformationInput>) {
        val paymentData = mutableUiState.value.paymentData
        for (item in missingFields) {
            // The code is matched ignoring case, so "Name" and "NAME" both map to the travel name
            // key. A code outside these four gets no schema key but is still added.
            val schemaKey = when {
                item.code.equals("name", true) -> InputCodes.TRAVEL_NAME.code
                item.code.equals("surname", true) -> InputCodes.TRAVEL_SURNAME.code
                item.code.equals("fathername", true) -> InputCodes.TRAVEL_FATHER_NAME.code
                item.code.equals("birthdate", true) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                else -> ""
            }
            // If paymentData or its parameters list is null, the safe calls skip the item.
            paymentData?.parameters?.add(QuoteParameter(schemaKey, item.title, InputCodes.getInputName(schemaKey), item.value))
        }
        // Extra parameters always go after the user-supplied fields in the list.
        paymentData?.extraParameters?.let { paymentData.parameters?.addAll(it) }
        mutableUiState.update { it.copy(paymentData = paymentData) }
    }

    fun setPaymentData(data: InsurancePaymentDomain?) {
        // Resetting the loading flag here clears any leftover spinner before the new FAQ request
        // sets it again.
        mutableUiState.update { it.copy(paymentData = data, selectedQuote = data?.quote, faqLoadingState = false) }
        getQuoteFaqs()
    }
}
