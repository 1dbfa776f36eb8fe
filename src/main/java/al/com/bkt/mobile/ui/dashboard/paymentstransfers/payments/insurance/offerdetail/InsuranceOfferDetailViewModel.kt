/*
 * Holds the shared state of the insurance offer detail screen: the payment data, the selected
 * quote and that quote's FAQ list. Assigning a non-null selectedQuote starts a coroutine that
 * fetches the quote's FAQs from the repository. The result is published either as a list or as an
 * ErrorViewState through LiveData, while faqLoadingState tracks the wait. Missing information
 * entered by the user is merged into paymentData, either into home owner fields or as appended
 * quote parameters. The remaining methods only record analytics events.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteFaqResponse
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InsuranceOfferDetailViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only through setPaymentData, and the mapping methods below change the object it holds in
     * place, so they do nothing while it is null.
     */
    var paymentData: InsurancePaymentDomain? = null
        private set

    var selectedQuote: Quote? = null
        set(value) {
            field = value
            // A null assignment fetches nothing, but any non-null assignment, even of the same
            // quote again, starts a new FAQ request.
            value?.let { getQuoteFaqs() }
        }

    private val quoteFaqs = MutableLiveData<List<FAQ>>()
    private val errorQuoteFaqs = MutableLiveData<ErrorViewState>()

    val errorQuoteFaqsLiveData: LiveData<ErrorViewState>
        get() = errorQuoteFaqs

    val quoteFaqsLiveData: LiveData<List<FAQ>>
        get() = quoteFaqs

    /**
     * Starts true so the FAQ page shows loading before the first result; every outcome sets it
     * false except the 401/412 and confirmation paths.
     */
    val faqLoadingState = ObservableBoolean(true)

    fun setPaymentData(data: InsurancePaymentDomain) {
        paymentData = data
    }

    /**
     * If called with no quote selected, the request is sent with empty offer and company ids.
     */
    fun getQuoteFaqs() {
        // No progress indicator; 401/412 responses go to the shared error handler
        val showProgress = false
        val showErrorScreen = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                faqLoadingState.set(true)
                val response = insuranceRepository.getQuoteFaqs(selectedQuote?.offerId ?: "", selectedQuote?.companyId ?: "")

                when {
                    // A null responseCode gives null, which is outside the range and goes to the
                    // error branch; for example "302" counts as success here.
                    response.responseCode?.toInt() in 200..399 -> {
                        val quoteFaqResponse = response.response as QuoteFaqResponse
                        faqLoadingState.set(false)
                        quoteFaqs.value = quoteFaqResponse.faqs
                        faqLoadingState.set(false)
                        // Emitting an empty error state lets observers clear an error shown by an
                        // earlier request.
                        errorQuoteFaqs.value = ErrorViewState(null, null)
                    }
                    else -> {
                        faqLoadingState.set(false)
                        errorQuoteFaqs.value = ErrorViewState(response, null)
                    }
                }
            } catch (throwable: Throwable) {
                when {
                    (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) && showErrorScreen) -> {
                        // These two codes go to the shared errorLiveData and leave faqLoadingState
                        // and the FAQ error unchanged.
                        errorLiveData.value = BaseError(code = throwable.code(), message = throwable.message(), sensitiveErrorMessage = true)
                    }
                    else -> {
                        val response = (throwable as? HttpException)?.toBaseResponse()
                        if (response != null) {
                            // A confirmation response is passed to handleConfirmation instead of
                            // being shown as an FAQ error.
                            val isConfirmation = checkForConfirmation(response)
                            if (isConfirmation.first)
                                handleConfirmation(response.responseMessage, isConfirmation.second)
                            else {
                                faqLoadingState.set(false)
                                errorQuoteFaqs.value = ErrorViewState(response, throwable)
                            }
                        } else {
                            faqLoadingState.set(false)
                            // Failures without an HTTP response, such as network errors, carry
                            // only the throwable.
                            errorQuoteFaqs.value = ErrorViewState(null, throwable)
                        }
                    }
                }
            } finally {
                // With showProgress fixed to false, progressLiveData is never changed by this
                // method.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }

    }

    /**
     * Overwrites the four home owner fields whose codes are in the list; the others keep their
     * values. Does nothing when there is no home owner information.
     */
    fun mapMissingFieldToHomeOwnerInformation(missingFields: List<MissingInformationInput>) {
        paymentData?.homeOwnerInformation?.let {
            // Codes are matched case-sensitively here, unlike in mapMissingFieldsToInputParameter,
            // and the first matching entry wins.
            it.firstName = missingFields.firstOrNull { missingField -> missingField.code == "name" }?.value ?: it.firstName
            it.lastName = missingFields.firstOrNull { missingField -> missingField.code == "surname" }?.value ?: it.lastName
            it.fatherName = missingFields.firstOrNull { missingField -> missingField.code == "fathername" }?.value ?: it.fatherName
            it.birthDate = missingFields.firstOrNull { missingField -> missingField.code == "birthdate" }?.value
                ?: it.birthDate
        }
    }

    /**
     * Appends one QuoteParameter per missing field; for example code "Surname" maps to
     * TRAVEL_SURNAME because the comparison ignores case, while an unknown code gets an empty
     * code. Each call appends again, so repeated calls add duplicate entries.
     */
    fun mapMissingFieldsToInputParameter(missingFields: List<MissingInformationInput>) {
        missingFields.forEach {
            val code = when {
                it.code.equals("name", ignoreCase = true) -> InputCodes.TRAVEL_NAME.code
                it.code.equals("surname", ignoreCase = true) -> InputCodes.TRAVEL_SURNAME.code
                it.code.equals("fathername", ignoreCase = true) -> InputCodes.TRAVEL_FATHER_NAME.code
                it.code.equals("birthdate", ignoreCase = true) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                else -> ""
            }

            paymentData?.parameters?.add(
                QuoteParameter(
                    code,
                    it.title,
                    InputCodes.getInputName(code),
                    it.value
                )
            )
        }
        // Extra parameters are appended after the missing fields, and only when both lists exist.
        paymentData?.extraParameters?. let {  extras ->
            paymentData?.parameters?.addAll(extras)
        }
    }

    /**
     * Each send method records one fixed analytics event and changes no state.
     */
    fun sendInsuranceFaqEvent() {
        analyticsManager.recordEvent(Event.InsuranceOfferFaqEvent)
    }

    fun sendInsuranceOfferDescriptionEvent() {
        analyticsManager.recordEvent(Event.InsuranceOfferDescriptionEvent)
    }

    fun sendInsuranceOfferDetailsEvent() {
        analyticsManager.recordEvent(Event.InsuranceOfferDetailsEvent)
    }

    fun sendOfferCoverageEvent() {
        analyticsManager.recordEvent(Event.InsuranceOfferCoverageEvent)
    }
}
