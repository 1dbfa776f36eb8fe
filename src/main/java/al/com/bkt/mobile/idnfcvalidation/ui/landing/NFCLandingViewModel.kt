/*
 * Works out which identity document the customer holds, loads the NFC reading instructions for
 * that type, and prepares the document number, birth date and expiry date for the UI through
 * LiveData. Setting documentType starts the flow: a non-blank value is published and its
 * instructions are fetched, while null or blank asks the repository for the type first and then
 * fetches instructions for it. Customer data comes either from a caller-supplied object or from
 * the repository. Every repository call runs in coroutineScope and checks the response in a fixed
 * order: confirmation, then approval, then a status code in 200..399. An HttpException body goes
 * through the same checks.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.landing

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.DocumentType
import al.com.bkt.mobile.idnfcvalidation.repo.IDNFCRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NFCLandingViewModel(idnfcRepository: IDNFCRepository) : BaseViewModel() {

    private val repository = idnfcRepository

    private val documentTypeData = MutableLiveData<String>()
    val documentTypeLiveData: LiveData<String> = documentTypeData
    /**
     * Backing store for documentType. It keeps null or blank values, and a type fetched from the
     * repository is never written here, only to documentTypeData.
     */
    private var currentDocumentType: String? = null
    
    private val nfcInstructionsData = MutableLiveData<String>()
    val nfcInstructionsLiveData: LiveData<String> = nfcInstructionsData
    
    private val customerInfoData = MutableLiveData<CustomerInformationData>()
    val customerInfoLiveData: LiveData<CustomerInformationData> = customerInfoData

    /**
     * Raised instead of customerInfoLiveData when the fetched document is expired or its holder is
     * not an Albanian citizen.
     */
    private val expiredDocumentOrInternationalEvent = SingleLiveEvent<Unit>()
    val expiredDocumentOrInternationalLiveData: LiveData<Unit> = expiredDocumentOrInternationalEvent

    /**
     * The getter returns the raw value last assigned, so after a blank assignment it stays blank
     * even once a type has been fetched and published.
     */
    var documentType: String?
        get() = currentDocumentType
        set(value) {
            currentDocumentType = value
            if (!value.isNullOrBlank()) {
                documentTypeData.value = value!!
                // The repository's document type lookup is skipped because the caller already
                // chose the type.
                fetchNfcInstructions(value)
            } else {
                fetchDocumentType()
            }
        }

    /**
     * Unlike the other two calls, this one does not toggle progressLiveData. Progress only appears
     * once fetchNfcInstructions starts.
     */
    private fun fetchDocumentType() {
        coroutineScope.launch {
            try {
                val response = repository.getDocumentType()
                // Confirmation wins over approval, and both win over the status code, so a 2xx
                // response that needs either one never publishes a type.
                val (isRequireConfirmation, confirmationType) = checkForConfirmation(response)
                if (isRequireConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                // responseCode is a string parsed with toInt. For example, "200" falls in range
                // and succeeds, "404" goes to setErrorLiveData, and a non-numeric string throws
                // NumberFormatException, which the catch passes to handleError(e).
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    // A success response is assumed to carry a body. If it is null, the resulting
                    // NullPointerException ends up in the generic handleError(e) branch.
                    val type = response.response!!
                    documentTypeData.value = type
                    fetchNfcInstructions(type)
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // The HTTP error body is converted and run through the same confirmation and
                // approval checks as a normal response. If it cannot be converted, the exception
                // itself is reported.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (isRequireConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isRequireConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                            return@launch
                        }
                        handleError(errorResponse)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    private fun fetchNfcInstructions(docType: String) {
        coroutineScope.launch {
            try {
                // Progress is switched on inside the try so that the finally block always pairs it
                // with a reset.
                progressLiveData.value = true
                val response = repository.getNfcInstructions(docType)
                val (isRequireConfirmation, confirmationType) = checkForConfirmation(response)
                if (isRequireConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    nfcInstructionsData.value = response.response!!
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (isRequireConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isRequireConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                            return@launch
                        }
                        handleError(errorResponse)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // This runs after every early return@launch and every error, so the progress
                // indicator never stays on.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Dashes are stripped and the last six digits kept. For example, "1990-05-17" becomes
     * "19900517" and then "900517". The caller's docType is kept as it is.
     */
    fun buildCustomerInformation(customerInformationData: CustomerInformationData?) {
        if(customerInformationData != null) {
            // Dates lose their dashes and keep only the last six digits
            customerInfoData.value = CustomerInformationData(
                docType = customerInformationData.docType,
                passportNumber =  customerInformationData.passportNumber,
                dateOfBirth = customerInformationData.dateOfBirth.replace("-", "").takeLast(6),
                expireDate = customerInformationData.expireDate.replace("-", "").takeLast(6)
            )
            return
        }
        // With no data supplied, the same fields are loaded from the repository instead.
        getCustomerInformation()
    }

    fun getCustomerInformation() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getCustomerInformation()
                val (isRequireConfirmation, confirmationType) = checkForConfirmation(response)
                if (isRequireConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    val data = response.response!!
                    // Only a non-expired document held by an Albanian citizen produces customer
                    // data. Every other combination fires the one-off event instead.
                    if(!data.expiredDocument  && data.albanianCitizen) {
                        // docType is taken from the published document type, not from the
                        // response. An empty name is passed if no type has been published yet.
                        customerInfoData.value = CustomerInformationData(
                            docType = DocumentType.getIDByName(documentTypeData.value ?: ""),
                            passportNumber = data.passportNumber,
                            dateOfBirth = data.dateOfBirth.replace("-","").takeLast(6),
                            expireDate = data.expireDate.replace("-","").takeLast(6)
                        )
                    }
                    else {
                        // Assigning Unit is enough to notify observers, since the event carries no
                        // payload.
                        expiredDocumentOrInternationalEvent.value = Unit
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (isRequireConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isRequireConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                            return@launch
                        }
                        handleError(errorResponse)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // This resets progress whether the customer data was published, the event fired,
                // or an error was reported.
                progressLiveData.value = false
            }
        }
    }
}
