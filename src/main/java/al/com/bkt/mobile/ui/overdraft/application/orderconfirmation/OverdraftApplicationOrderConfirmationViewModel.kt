package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftInterestResponse
import al.com.bkt.mobile.data.model.overdraft.application.TermsAndConditionsRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OverdraftApplicationOrderConfirmationViewModel(
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val overdraftApplicationRepository: OverdraftApplicationRepository,
    private val overdraftApplicationDomainToRequestMapper: OverdraftApplicationDomainToRequestMapper,
    private val profileImageRepository: ProfileImageRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    var isNextButtonEnabled = ObservableBoolean(false)
    private var termsAccepted = false
    private var crkTermsAccepted = false
    var effectiveInterestRate: String? = null
        private set

    /**
     * Set only through setDomainData. Any read before that, including the customer info, document
     * and analytics helpers, throws UninitializedPropertyAccessException, so the screen must
     * supply the data before calling those.
     */
    private lateinit var domainData: OverdraftApplicationDomainData

    private val interestRateInfo = MutableLiveData<OverdraftInterestResponse>()

    val interestRateInfoLiveData: LiveData<OverdraftInterestResponse>
        get() = interestRateInfo
    val interestRateLoadingState = ObservableBoolean(false)
    private val errorInterestRateInfo = MutableLiveData<ErrorViewState>()

    val errorInterestRateInfoLiveData: LiveData<ErrorViewState>
        get() = errorInterestRateInfo

    private val termsConditions = MutableLiveData<DocumentViewerData>()
    val termsConditionsLiveData: LiveData<DocumentViewerData>
        get() = termsConditions

    /**
     * A single event, so the CRK document opens once per request and not again when the screen
     * re-subscribes. termsConditions, by contrast, keeps its last value for new observers.
     */
    private val crkTerms = SingleLiveEvent<DocumentViewerData>()
    val crkTermsLiveData: LiveData<DocumentViewerData>
        get() = crkTerms

    /**
     * A single event, so a success result is delivered once and is not replayed after the screen
     * is recreated.
     */
    private val overdraftApplicationSuccess = SingleLiveEvent<OverdraftApplicationResponse>()
    val overdraftApplicationSuccessEvent: LiveData<OverdraftApplicationResponse>
        get() = overdraftApplicationSuccess

    private val profileImage = MutableLiveData<ImagePath>()
    val profileImageLiveData: LiveData<ImagePath>
        get() = profileImage

    /**
     * The interest rate is requested as soon as the model is built, so effectiveInterestRate is
     * usually filled before the Kosovo terms document asks for it. If that request has not
     * finished, the document gets an empty interest value.
     */
    init {
        getOverdraftInterest()
    }

    fun updateTermsAndConditions(isCheck: Boolean) {
        termsAccepted = isCheck
        validate()
    }

    fun updateCrkTerms(isCheck: Boolean) {
        crkTermsAccepted = isCheck
        validate()
    }

    /**
     * Label and value pairs for display. A missing email, address or phone shows as an empty
     * string.
     */
    fun getCustomerInformation() = listOf(
        stringProvider.getLocalizedTextById(R.string.email) to getDomainData().email.orEmpty(),
        stringProvider.getLocalizedTextById(R.string.address) to getDomainData().customerInformation?.address.orEmpty(),
        stringProvider.getLocalizedTextById(R.string.mobile_phone) to getDomainData().customerInformation?.phone.orEmpty()
    )

    fun getDomainData(): OverdraftApplicationDomainData {
        return domainData
    }

    /**
     * Each call also records a confirmation analytics event, so setting the data twice records it
     * twice.
     */
    fun setDomainData(data: OverdraftApplicationDomainData) {
        domainData = data

        sendConfirmationEvent()
    }

    private fun validate() {
        // Next is enabled only while both the general terms and the CRK terms boxes are checked.
        // Unchecking either one disables it again.
        val buttonEnabled = termsAccepted && crkTermsAccepted
        isNextButtonEnabled.set(buttonEnabled)
    }

    fun getOverdraftInterest() {
        coroutineScope.launch {
            try {
                interestRateLoadingState.set(true)
                val responseEntity = overdraftApplicationRepository.getOverdraftInterest()!!

                val confirmationCodePair = checkForConfirmation(responseEntity)
                val isConfirmation = confirmationCodePair.first
                val screenId = confirmationCodePair.second

                if (isConfirmation) {
                    handleConfirmation(responseEntity.responseMessage, screenId)
                    return@launch
                }

                // Only 200 to 399 counts as success. A null body there makes the !! throw, and the
                // catch below turns that into an interest error state.
                when (responseEntity.responseCode) {
                    in 200..399 -> {
                        val response = responseEntity.response!!
                        interestRateInfo.value = response
                        effectiveInterestRate = response.effectiveInterestRate
                        interestRateLoadingState.set(false)
                        // An ErrorViewState with no response and no throwable is pushed on success
                        // so observers can clear any earlier error.
                        errorInterestRateInfo.value = ErrorViewState(null, null)
                    }
                    else -> {
                        errorInterestRateInfo.value = ErrorViewState(responseEntity, null)
                    }
                }

                // Reached after both the success and the error branch, but not after the early
                // confirmation return.
                interestRateLoadingState.set(false)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // A 401 or 412 status skips parsing the body. It is raised straight away as a
                    // BaseError whose last argument is true, and interestRateLoadingState is left
                    // as it is on this path.
                    if (throwable.code() == 401 ||
                        throwable.code() == 412
                    ) {
                        val baseError = BaseError(
                            null,
                            throwable.message(),
                            throwable.code(),
                            true
                        )
                        errorLiveData.value = baseError
                        return@launch
                    }
                    // Any other HTTP failure is read back as a BaseResponse so a confirmation step
                    // in the body can still be honoured before the error is shown.
                    val response = throwable.toBaseResponse<Document>()
                    if (response != null) {
                        val confirmationCodePair = checkForConfirmation(response)
                        val isConfirmation = confirmationCodePair.first
                        val screenId = confirmationCodePair.second

                        if (response.responseCode == 401 ||
                            throwable.code() == 412
                        ) {
                            handleError(response)
                            return@launch
                        }

                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, screenId)
                            return@launch
                        } else {
                            errorInterestRateInfo.value = ErrorViewState(response, throwable)
                        }
                    } else {
                        errorInterestRateInfo.value = ErrorViewState(null, throwable)
                    }
                } else {
                    errorInterestRateInfo.value = ErrorViewState(null, throwable)
                }

                interestRateLoadingState.set(false)
            }
        }
    }

    fun getCrkTerms() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val responseEntity =
                    documentRepository.getDocumentWithType(DocumentType.CRK_OVERDRAFT_TERMS)

                val confirmationCodePair = checkForConfirmation(responseEntity)
                val isConfirmation = confirmationCodePair.first
                val screenId = confirmationCodePair.second

                // The order is fixed: a confirmation step wins over an approval step, and both win
                // over the response code. Reordering would show documents or errors that should be
                // gated.
                if (isConfirmation) {
                    handleConfirmation(responseEntity.responseMessage, screenId)
                    return@launch
                }

                if (checkForApproval(responseEntity)) {
                    approvalLiveData.value = responseEntity
                    return@launch
                }

                when (responseEntity.responseCode) {
                    in 200..399 -> {
                        val document = responseEntity.response!!
                        crkTerms.postValue(
                            createDocumentViewerData(document.content, document.fileName)
                        )
                    }
                    else -> {
                        setErrorLiveData(responseEntity)
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse<Document>()
                    if (response != null) {
                        val confirmationCodePair = checkForConfirmation(response)
                        val isConfirmation = confirmationCodePair.first
                        val screenId = confirmationCodePair.second

                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, screenId)
                            return@launch
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                            return@launch
                        }

                        handleError(response)
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getOverdraftTermsAndConditionsForKosovo() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // The signature date is today on the device clock, formatted without time in the
                // device's default locale, so the text sent depends on the phone's settings.
                val overdraftDocument = SimpleDateFormat(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    Locale.getDefault()
                )
                // A missing limit is replaced through orZero rather than aborting the document
                // request.
                val limit = getDomainData().limit.orZero()
                // The percent sign is stripped before sending. For example, "5.25%" becomes
                // "5.25", and a null rate becomes an empty string instead of failing.
                val interest = effectiveInterestRate?.replace("%", "").orEmpty()
                // Taken once so the same instant is used for the formatted date in this request.
                val signatureDate = Date()

                val responseEntity = documentRepository.getOverdraftDocument(
                    limit,
                    interest,
                    overdraftDocument.format(signatureDate)
                )

                val confirmationCodePair = checkForConfirmation(responseEntity)
                val isConfirmation = confirmationCodePair.first
                val screenId = confirmationCodePair.second

                if (isConfirmation) {
                    handleConfirmation(responseEntity.responseMessage, screenId)
                    return@launch
                }

                if (checkForApproval(responseEntity)) {
                    approvalLiveData.value = responseEntity
                    return@launch
                }

                when (responseEntity.responseCode) {
                    in 200..399 -> {
                        val document = responseEntity.response!!
                        termsConditions.postValue(
                            createDocumentViewerData(document.content, document.fileName)
                        )
                    }
                    else -> {
                        setErrorLiveData(responseEntity)
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse<Document>()
                    if (response != null) {
                        val confirmationCodePair = checkForConfirmation(response)
                        val isConfirmation = confirmationCodePair.first
                        val screenId = confirmationCodePair.second

                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, screenId)
                            return@launch
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                            return@launch
                        }

                        handleError(response)
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getOverdraftTermsAndConditionsForAlbania() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val customerInformation = getDomainData().customerInformation
                val request: TermsAndConditionsRequest = TermsAndConditionsRequest(
                    firstName = customerInformation?.firstName.orEmpty(),
                    lastName = customerInformation?.lastName.orEmpty(),
                    birthDate = customerInformation?.birthDate.orEmpty(),
                    ssn = customerInformation?.ssn.orEmpty(),
                    city = "",
                    fatherName = customerInformation?.fatherName.orEmpty()
                )

                val responseEntity =
                    overdraftApplicationRepository.getTermsAndConditionsForAlbania(request)

                val confirmationCodePair = checkForConfirmation(responseEntity)
                val isConfirmation = confirmationCodePair.first
                val screenId = confirmationCodePair.second

                if (isConfirmation) {
                    handleConfirmation(responseEntity.responseMessage, screenId)
                    return@launch
                }

                if (checkForApproval(responseEntity)) {
                    approvalLiveData.value = responseEntity
                    return@launch
                }

                when (responseEntity.responseCode) {
                    in 200..399 -> {
                        val response = responseEntity.response!!
                        termsConditions.postValue(
                            createDocumentViewerData(response.content)
                        )
                    }
                    else -> {
                        setErrorLiveData(responseEntity)
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse<Document>()
                    if (response != null) {
                        val confirmationCodePair = checkForConfirmation(response)
                        val isConfirmation = confirmationCodePair.first
                        val screenId = confirmationCodePair.second

                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, screenId)
                            return@launch
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                            return@launch
                        }

                        handleError(response)
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getProfileImage() {
        // The image is fetched only while none is cached. Failures leave the value null, so a
        // later call tries again.
        if (profileImage.value == null) {
            coroutineScope.launch {
                try {
                    val responseEntity: BaseResponse<ProfileImageResponse> =
                        profileImageRepository.getProfileImage(false)

                    val confirmationCodePair = checkForConfirmation(responseEntity)
                    val isConfirmation = confirmationCodePair.first
                    val screenId = confirmationCodePair.second

                    if (isConfirmation) {
                        handleConfirmation(responseEntity.responseMessage, screenId)
                        return@launch
                    }

                    when (responseEntity.responseCode) {
                        in 200..399 -> {
                            val response = responseEntity.response!!
                            profileImage.postValue(
                                ImagePath(
                                    response.userImageUrl,
                                    response.bigImagePath,
                                    response.mediumImagePath,
                                    response.smallImagePath
                                )
                            )
                        }
                        else -> {
                            // An unsuccessful code clears the image, which keeps the guard above
                            // open for a retry.
                            profileImage.value = null
                        }
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        if (throwable.code() == 401 ||
                            throwable.code() == 412
                        ) {
                            val baseError = BaseError(
                                null,
                                throwable.message(),
                                throwable.code(),
                                true
                            )
                            errorLiveData.value = baseError

                            return@launch
                        }
                        val response = throwable.toBaseResponse<Document>()
                        if (response != null) {
                            val confirmationCodePair = checkForConfirmation(response)
                            val isConfirmation = confirmationCodePair.first
                            val screenId = confirmationCodePair.second

                            if (response.responseCode == 401 ||
                                throwable.code() == 412
                            ) {
                                handleError(response)
                                return@launch
                            }

                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, screenId)
                                return@launch
                            } else {
                                profileImage.value = null
                            }
                        } else {
                            profileImage.value = null
                        }
                    } else {
                        profileImage.value = null
                    }
                }
            }
        }
    }

    /**
     * Builds viewer data for base64 or text content that must be read before continuing
     * (forceRead). When no name is given, fileName defaults to a fixed PDF name.
     */
    private fun createDocumentViewerData(
        content: String,
        fileName: String = "OverdraftTermsAndConditions.pdf"
    ): DocumentViewerData {
        return DocumentViewerData(
            null,
            null,
            true,
            false,
            "",
            content,
            Charsets.ISO_8859_1.name(),
            fileName,
            true,
            true,
            title = stringProvider.getLocalizedTextById(R.string.terms_conditions),
            forceRead = true
        )
    }

    /**
     * Submits the application built by the mapper from the current domain data. Success and every
     * failure path record a result analytics event.
     */
    fun applyToOverdraft() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val request: OverdraftApplicationRequest =
                    overdraftApplicationDomainToRequestMapper.map(getDomainData())

                val responseEntity: BaseResponse<OverdraftApplicationResponse> =
                    overdraftApplicationRepository.applyToOverdraft(request)

                when (responseEntity.responseCode) {
                    in 200..399 -> {
                        val response = responseEntity.response!!
                        overdraftApplicationSuccess.postValue(response)
                        // The success event is recorded without a fail code or reason.
                        recordResultEvent()
                        ErrorViewState(null, null).let {
                            if (it.isError()) {
                                handleResponseErrorOrThrowable(null, null)
                                recordResultEvent(it.errorCode, it.failReason)
                            }
                        }
                    }
                    else -> {
                        // The early return happens only when the state reports an error. Otherwise
                        // the code falls through to the finally block.
                        ErrorViewState(responseEntity, null).let {
                            if (it.isError()) {
                                handleResponseErrorOrThrowable(responseEntity, null)
                                recordResultEvent(it.errorCode, it.failReason)
                                return@launch
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // As in the interest request, 401 and 412 bypass body parsing and no result
                    // analytics event is recorded on that path.
                    if (throwable.code() == 401 ||
                        throwable.code() == 412
                    ) {
                        val baseError = BaseError(
                            null,
                            throwable.message(),
                            throwable.code(),
                            true
                        )
                        errorLiveData.value = baseError
                        return@launch
                    }
                    val response = throwable.toBaseResponse<Document>()
                    if (response != null) {
                        val confirmationCodePair = checkForConfirmation(response)
                        val isConfirmation = confirmationCodePair.first
                        val screenId = confirmationCodePair.second

                        // A confirmation step in the error body ends the flow without recording a
                        // failure event.
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, screenId)
                            return@launch
                        }
                        ErrorViewState(response, throwable).let {
                            if (it.isError()) {
                                handleResponseErrorOrThrowable(response, throwable)
                                recordResultEvent(it.errorCode, it.failReason)
                                return@launch
                            }
                        }
                    } else {
                        ErrorViewState(null, throwable).let {
                            if (it.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)
                                recordResultEvent(it.errorCode, it.failReason)
                                return@launch
                            }
                        }
                    }
                } else {
                    ErrorViewState(null, throwable).let {
                        if (it.isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordResultEvent(it.errorCode, it.failReason)
                            return@launch
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Failures are told apart only by failCode and failReason, which are null on success.
     */
    private fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        with(getDomainData()) {
            val event = Event.OverdraftApplicationResultEvent(
                overdraftAmount = limit.orZero(),
                overdraftCurrency = currency.orEmpty(),
                branchId = branch?.code.orEmpty(),
                failCode = failCode,
                failReason = failReason
            )
            analyticsManager.recordEvent(event)
        }
    }

    /**
     * Records the currency, limit and branch name shown on confirmation, with missing values
     * replaced by empty strings or zero.
     */
    private fun sendConfirmationEvent() {
        with(getDomainData()) {
            val event = Event.OverdraftApplicationOrderConfirmationEvent(
                currency = currency.orEmpty(),
                overdraftLimit = limit.orZero(),
                bktBranch = branch?.name.orEmpty()
            )
            analyticsManager.recordEvent(event)
        }
    }

}
