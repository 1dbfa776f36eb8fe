/*
 * Backs a self-employment registration details screen: it loads the corporate profile and turns it
 * into label/value rows for customer and company, fetches the self-employment terms document for a
 * viewer, and submits the self-employment registration. getCompanyDetails stores the company and
 * customer numbers from the profile, and createSelfEmploymentUser sends whatever those fields
 * hold, so it must run after a successful details load or it sends empty strings. Every request
 * checks for a confirmation response first; HTTP 401 and 412 failures go to the shared
 * errorLiveData, and other failures go to a screen-specific error state or event.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.details

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.login.CreateSelfEmployedRequest
import al.com.bkt.mobile.data.model.profile.CompanyInformation
import al.com.bkt.mobile.data.model.profile.CorporateCustomerInformation
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SelfEmploymentDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val registerRepository: RegisterRepository,
    private val stringProvider: StringProvider,
    private val documentRepository: DocumentRepository
) : BaseViewModel() {

    /**
     * Rows of localized label paired with value for the customer section; the builders return
     * String pairs, which fit here because List is covariant.
     */
    private val customerMutableLiveData = MutableLiveData<List<Pair<CharSequence, CharSequence>>>()
    val customerLiveData: LiveData<List<Pair<CharSequence, CharSequence>>> get() = customerMutableLiveData
    private val errorCustomerMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorCustomerLiveData: LiveData<ErrorViewState> get() = errorCustomerMutableLiveData
    private val companyDetailsMutableLiveData = MutableLiveData<List<Pair<CharSequence, CharSequence>>>()
    val companyDetailsLiveData: LiveData<List<Pair<CharSequence, CharSequence>>> get() = companyDetailsMutableLiveData
    private val errorCompanyDetailsMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorCompanyDetailsLiveData: LiveData<ErrorViewState> get() = errorCompanyDetailsMutableLiveData

    /**
     * Set only by getTermsAndConditions, once the document has loaded successfully.
     */
    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsEvent

    /**
     * Both registration outcomes are payload-free events fired with call().
     */
    private val createSelfEmploymentThrowsErrorEvent = SingleLiveEvent<Unit>()
    val createSelfEmploymentThrowsError: SingleLiveEvent<Unit> get() = createSelfEmploymentThrowsErrorEvent
    private val createSelfEmploymentSuccessfulEvent = SingleLiveEvent<Unit>()
    val createSelfEmploymentSuccessful: SingleLiveEvent<Unit> get() = createSelfEmploymentSuccessfulEvent

    /**
     * Starts true so the details area shows loading before the first fetch; the confirmation and
     * 401/412 paths of getCompanyDetails leave it unchanged.
     */
    val detailsLoading = ObservableBoolean(true)

    /**
     * Document type code wrapped in DocumentType when requesting the terms.
     */
    private val selfEmploymentDocumentType = "SELF_EMPLOYMENT"

    /**
     * Filled only on a successful profile load; until then both stay empty and are sent as-is by
     * createSelfEmploymentUser.
     */
    private var companyNumber = ""
    private var customerNumber = ""

    /**
     * A null name becomes an empty value, and the classification row always shows the localized
     * self-employed text. Address parts that are null or empty are dropped and the rest joined
     * with ", ", e.g. "A", null, "", "B" gives "A, B".
     */
    private fun buildCompanyDetails(ci: CompanyInformation): List<Pair<String, String>> = listOf(
        stringProvider.getLocalizedTextById(R.string.company_name) to (ci.name ?: ""),
        stringProvider.getLocalizedTextById(R.string.identity_number) to (ci.identityNumber),
        stringProvider.getLocalizedTextById(R.string.company_id) to (ci.companyNumber),
        stringProvider.getLocalizedTextById(R.string.self_customer_classification) to stringProvider.getLocalizedTextById(R.string.self_employed),
        stringProvider.getLocalizedTextById(R.string.address) to listOf(
            ci.addressFirst,
            ci.addressSecond,
            ci.addressThird,
            ci.addressFourth
        ).filter { !it.isNullOrEmpty() }.joinToString()
    )

    /**
     * Missing name parts become empty strings, so firstName null and lastName "X" gives " X". The
     * address drops nulls first and then empty parts before joining with ", ".
     */
    private fun buildCustomerDetails(ci: CorporateCustomerInformation): List<Pair<String, String>> = listOf(
        stringProvider.getLocalizedTextById(R.string.name_surname) to "${ci.firstName ?: ""} ${ci.lastName ?: ""}",
        stringProvider.getLocalizedTextById(R.string.customer_no) to ci.customerNumber,
        stringProvider.getLocalizedTextById(R.string.mobile_number) to (ci.phoneNumber ?: ""),
        stringProvider.getLocalizedTextById(R.string.email) to (ci.email ?: ""),
        stringProvider.getLocalizedTextById(R.string.address) to listOfNotNull(
            ci.addressFirst,
            ci.addressSecond,
            ci.addressThird,
            ci.addressFourth
        ).filter { it.isNotEmpty() }.joinToString()
    )

    /**
     * The early return applies only when both lists are non-empty; if either is missing, both are
     * fetched and rebuilt.
     */
    fun getCompanyDetails() {
        // Details are loaded once; nothing to do when both lists are already filled
        if (!customerLiveData.value.isNullOrEmpty() && !companyDetailsLiveData.value.isNullOrEmpty()) return
        coroutineScope.launch {
            try {
                // Set again so a retry after an error shows loading once more.
                detailsLoading.set(true)
                val result = profileRepository.getCorporateProfileInformation()
                // A confirmation response takes priority over the response code and leaves the
                // loading flag as it is.
                val (isConfirmation, confirmationType) = checkForConfirmation(result)
                if (isConfirmation) {
                    handleConfirmation(result.responseMessage, confirmationType)
                } else {
                    result.responseCode?.toInt()?.let {
                        // Codes 200 to 399 count as success, so 204 is handled as data and 400 as
                        // an error; a null code takes the same error path below.
                        if (it in 200..399) {
                            // A success code with no body throws here, and the catch treats it as
                            // a non-HTTP error.
                            val response = result.response!!
                            detailsLoading.set(false)

                            // Stored before the rows are posted so the registration call can use
                            // them.
                            companyNumber = response.companyInformation.companyNumber
                            customerNumber = response.customerInformation.customerNumber

                            customerMutableLiveData.value = buildCustomerDetails(response.customerInformation)
                            companyDetailsMutableLiveData.value = buildCompanyDetails(response.companyInformation)
                            detailsLoading.set(false)
                            // Posts a state with neither response nor throwable, replacing any
                            // earlier error state.
                            errorCompanyDetailsMutableLiveData.value = ErrorViewState(null, null)
                        } else {
                            detailsLoading.set(false)
                            errorCompanyDetailsMutableLiveData.value = ErrorViewState(result, null)
                        }
                    } ?: run {
                        detailsLoading.set(false)
                        errorCompanyDetailsMutableLiveData.value = ErrorViewState(result, null)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // These codes skip the local error state and loading reset and go to the
                    // shared error stream, marked as sensitive.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                    } else {
                        // When the error cannot be turned into a response, the throwable alone
                        // goes into the error state.
                        ex.toBaseResponse()?.also { response ->
                            val (isConfirmation, confirmationType) = checkForConfirmation(response)
                            // A body code of 401 goes to handleError rather than to the screen's
                            // error state.
                            if (response.responseCode?.toInt() == 401 || ex.code() == 412) {
                                handleError(response)
                            } else if (isConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                detailsLoading.set(false)
                                errorCompanyDetailsMutableLiveData.value = ErrorViewState(response, ex)
                            }
                        } ?: run {
                            detailsLoading.set(false)
                            errorCompanyDetailsMutableLiveData.value = ErrorViewState(null, ex)
                        }
                    }
                } else {
                    detailsLoading.set(false)
                    errorCompanyDetailsMutableLiveData.value = ErrorViewState(null, ex)
                }
            }
        }
    }

    /**
     * Uses the general progress flag, not detailsLoading, and resets it in finally on every path.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(DocumentType(selfEmploymentDocumentType))
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    response.responseCode?.toInt()?.let {
                        if (it in 200..399) {
                            val document = response.response!!

                            // Takes the document content and file name from the response, adds a
                            // localized title and enables sharing.
                            val data = DocumentViewerData(
                                null,
                                null,
                                true,
                                false,
                                "",
                                document.content,
                                fileName = document.fileName,
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions),
                                actionShare = true
                            )
                            termsAndConditionsEvent.value = data
                        } else {
                            // Non-success codes, and a missing code below, go to the general error
                            // state.
                            setErrorLiveData(response)
                        }
                    } ?: run {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    ex.toBaseResponse()?.also { response ->
                        val (isConfirmation, confirmationType) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends the stored company and customer numbers. Unlike the terms request, it has no approval
     * check and no confirmation check on a normal response.
     */
    fun createSelfEmploymentUser() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result =
                    registerRepository.createSelfEmployment(CreateSelfEmployedRequest(companyNumber, customerNumber))
                result.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        // Asserts a body is present; a null body throws and is caught in the
                        // non-HTTP branch.
                        result.response!!
                        createSelfEmploymentSuccessfulEvent.call()
                        // Success fires the successful event first; the error event follows only
                        // if this empty state reports isError.
                        if (ErrorViewState(null, null).isError()) {
                            createSelfEmploymentThrowsErrorEvent.call()
                        }
                    } else {
                        // Failures do not write an error state; they fire the error event only
                        // when ErrorViewState reports the response as an error.
                        if (ErrorViewState(result, null).isError()) {
                            createSelfEmploymentThrowsErrorEvent.call()
                        }
                    }
                } ?: run {
                    if (ErrorViewState(result, null).isError()) {
                        createSelfEmploymentThrowsErrorEvent.call()
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // Same routing as getCompanyDetails: these codes go to the shared error stream
                    // instead of the error event.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                    } else {
                        ex.toBaseResponse()?.also { response ->
                            val (isConfirmation, confirmationType) = checkForConfirmation(response)
                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else if (ErrorViewState(response, ex).isError()) {
                                createSelfEmploymentThrowsErrorEvent.call()
                            }
                        } ?: run {
                            if (ErrorViewState(null, ex).isError()) {
                                createSelfEmploymentThrowsErrorEvent.call()
                            }
                        }
                    }
                } else {
                    if (ErrorViewState(null, ex).isError()) {
                        createSelfEmploymentThrowsErrorEvent.call()
                    }
                }
            } finally {
                // Runs on every outcome, including exceptions, so the progress indicator is never
                // left showing.
                progressLiveData.value = false
            }
        }
    }
}
