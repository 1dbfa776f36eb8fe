/*
 * Validates data read from an identity document's NFC chip against a backend and reports the
 * outcome through events. A caller first stores reference data, chip data and optional customer
 * information with initializeData. generateNfcValidationRequest and isOnboarding read that stored
 * state, so calling them earlier throws, because the fields are lateinit. The request is then sent
 * by validateData or validateDataForOnboarding inside coroutines. Results come out through
 * separate events, while both paths share one error event.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.validation

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.NfcDataValidationResult
import al.com.bkt.mobile.idnfcvalidation.data.NfcExtractedData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import al.com.bkt.mobile.idnfcvalidation.repo.IDNFCRepository
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationRequest

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.HttpException

class NFCDataValidationViewModel(
    private val repository: IDNFCRepository,
    private val tokenProvider: TokenProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {


    /**
     * Each mutable event is private and exposed only as a read-only LiveData, so observers can
     * watch results but cannot post values themselves.
     */
    private val dataValidateEvent = SingleLiveEvent<NfcDataValidationResult>()
    val dataValidateLiveData : LiveData<NfcDataValidationResult> = dataValidateEvent

    private val dataValidateOnboardingEvent = SingleLiveEvent<Boolean>()
    val dataValidateOnboarding : LiveData<Boolean> = dataValidateOnboardingEvent

    private val dataValidateErrorEvent = SingleLiveEvent<ErrorViewState>()
    val dataValidateErrorLiveData : LiveData<ErrorViewState> = dataValidateErrorEvent

    lateinit var referenceData: ReferenceData
        private set

    lateinit var nfcData: NfcExtractedData
        private set

    var customerInformationData: CustomerInformationData? = null
        private set


    /**
     * Only the three-letter code ALB is mapped, to AL. Every other value passes through unchanged,
     * so GBR stays GBR and an empty string stays empty.
     */
    private fun normalizeCountry(input: String): String {
        return if (input == "ALB") "AL" else input
    }

    /**
     * MALE becomes M and FEMALE becomes F. Any other value is returned as is, including the empty
     * string produced when the chip gender is null.
     */
    private fun normalizeGender(input: String): String {
        return when (input) {
            "MALE" -> "M"
            "FEMALE" -> "F"
            else -> input
        }
    }

    /**
     * Missing optional chip fields become empty strings, and country and gender are normalized
     * afterwards. ssn, documentNumber and faceInfo are passed without defaults, and the reference
     * id and type come from referenceData.
     */
    fun generateNfcValidationRequest () : NfcDataValidationRequest =
        NfcDataValidationRequest (
            ssn = nfcData.ssn,
            passportNumber = nfcData.documentNumber,
            expireDate = nfcData.expirationDate ?: "",
            dateOfBirth = nfcData.dateOfBirth ?: "",
            firstName = nfcData.firstName ?: "",
            lastName = nfcData.lastName ?: "",
            country = normalizeCountry(nfcData.country ?: ""),
            placeOfBirth = nfcData.placeOfBirth ?: "",
            gender = normalizeGender(nfcData.gender ?: ""),
            faceImage = nfcData.faceInfo,
            referenceId = referenceData.referenceId,
            referenceType = referenceData.referenceType
        )

    fun initializeData (referenceData: ReferenceData, nfcData: NfcExtractedData, customerInformationData: CustomerInformationData?){
        this.referenceData = referenceData
        this.nfcData = nfcData
        this. customerInformationData = customerInformationData

    }


    fun isOnboarding() : Boolean {
        // A null referenceType is compared as an empty string, so it yields false.
        return (referenceData.referenceType ?: "") == "ONBOARDING"
    }

    /**
     * Headers are fetched inside the coroutine. On a non-null response, the access token is stored
     * before the result is published on dataValidateEvent. A null response publishes nothing on
     * any event.
     */
    fun validateData(request: NfcDataValidationRequest) {
        coroutineScope.launch {
            try {
                val headers = headerProvider.publicHeaders()
                val response = repository.validateNFCData(request = request, headers = headers).response

                response?.let {
                    tokenProvider.putAccessToken(it.access_token)

                    dataValidateEvent.value = it
                }
            } catch (error: Throwable) {
                // Every failure except coroutine cancellation reaches the error event.
                if (error !is CancellationException) {
                    dataValidateErrorEvent.value = ErrorViewState(throwable = error)
                }
            }

        }
    }

    /**
     * Follows the same flow as validateData but also sends the application id. It stores no token
     * and publishes the Boolean response on the onboarding event. Errors go to the shared
     * dataValidateErrorEvent.
     */
    fun validateDataForOnboarding(applicationId: String, request: NfcDataValidationRequest) {
        coroutineScope.launch {
            try {
                val headers = headerProvider.publicHeaders()
                val response = repository.validateNFCDataForOnboarding( applicationId = applicationId, request = request, headers = headers).response

                response?.let {

                    dataValidateOnboardingEvent.value = it
                }
            } catch (error: Throwable) {
                // CancellationException is excluded, so cancelling the coroutine scope produces no
                // error state.
                if (error !is CancellationException) {
                    dataValidateErrorEvent.value = ErrorViewState(throwable = error)
                }
            }

        }
    }

}
