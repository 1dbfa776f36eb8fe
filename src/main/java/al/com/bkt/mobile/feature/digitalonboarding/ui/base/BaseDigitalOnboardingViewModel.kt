/*
 * Base view model for the digital onboarding screens that loads lookup data and the detail of the
 * application named by the subclass's applicationId, then publishes results through LiveData and
 * one-shot events. Lookup data and the full application detail are cached in the companion object,
 * so every instance shares them and they outlive any one screen. getApplicationDetail reads
 * lookupData, so lookup data should be fetched, or already held by the data provider, before the
 * detail is requested. Failed responses first go through the confirmation and approval checks and
 * only then become error states. startFetchingApplicationDetailsInfinitely repeats the detail
 * request until a caller-supplied stage condition is met.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.base

import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.KYCInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.LookupData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.PersonalInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import al.com.bkt.mobile.feature.digitalonboarding.data.model.emptyApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.DocumentType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

abstract class BaseDigitalOnboardingViewModel(
    private val repository: DigitalOnboardingRepository,
    private val digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseViewModel() {
    /**
     * Returns the shared cached detail, or builds an empty one from the cached lookup data and
     * stores it, so later local edits have a base to copy.
     */
    val currentApplicationDetail: ApplicationDetail
        get() = cachedApplicationDetail ?: synchronized(this) {
            emptyApplicationDetail(cachedLookupData).also { cachedApplicationDetail = it }
        }

    /**
     * Its current value also serves as the latest fetched detail for getMRZInfoForNFCValidation
     * and the polling loop.
     */
    private val applicationDetailEvent = SingleLiveEvent<ApplicationDetail>()
    val applicationDetailLiveData: LiveData<ApplicationDetail> = applicationDetailEvent
    private val documentEventIdEvent = SingleLiveEvent<String>()
    val documentEventIdReady: SingleLiveEvent<String> = documentEventIdEvent
    private val customerCreatedEvent = SingleLiveEvent<String>()
    val customerCreateEvent: SingleLiveEvent<String> = customerCreatedEvent
    /**
     * A successful fetch posts ErrorViewState(null, null), which clears any error shown earlier.
     */
    private val applicationDetailErrorState = MutableLiveData<ErrorViewState>()
    val applicationDetailErrorViewState: LiveData<ErrorViewState> = applicationDetailErrorState
    private val lookupDataFetchedEvent = MutableLiveData<Unit>()
    val lookupDataFetchedLiveData: LiveData<Unit> = lookupDataFetchedEvent

    /**
     * Holds only the polling loop; the single detail requests it starts run in their own
     * coroutines.
     */
    private var fetchJob: Job? = null

    /**
     * Returns null until a detail has been fetched; only "Identity Card" in any letter case maps
     * to ID_CARD, and every other value, including empty, maps to PASSPORT.
     */
    fun getMRZInfoForNFCValidation(): CustomerInformationData? =
        applicationDetailEvent.value?.let { appDetail ->
            var type = DocumentType.PASSPORT
            if (appDetail.typeOfDocument.equals("Identity Card", ignoreCase = true)) {
                type = DocumentType.ID_CARD
            }
            CustomerInformationData(type, appDetail.documentNumber, appDetail.birthDate, appDetail.expiryDate)
        }

    abstract val applicationId: String

    /**
     * Called from inside the polling coroutine itself, so the loop actually stops when it next
     * suspends in delay.
     */
    private fun cancelFetchJob() {
        fetchJob?.cancel()
    }

    /**
     * Checks run in a fixed order: confirmation, then approval, then the numeric status. A code of
     * "204" counts as success and "400" goes to setErrorLiveData; a non-numeric code makes toInt
     * throw, and the catch block handles it as a plain error.
     */
    private fun fetchLookupData() {
        coroutineScope.launch {
            try {
                val response = repository.getLookupData()
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                val status = response.responseCode?.toInt()
                if (status != null && status in 200..399) {
                    val data = response.response!!
                    // Stored both in the shared cache and in the provider, which the lookupData
                    // getter falls back to.
                    cachedLookupData = data
                    digitalOnboardingDataProvider.setLookupData(data)
                    lookupDataFetchedEvent.value = Unit
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // The HTTP error body is parsed and run through the same confirmation and
                    // approval checks; if it cannot be parsed, the raw exception is reported
                    // instead.
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    fun fetchLookupDataIfNotInitialized() {
        if (cachedLookupData == null) {
            fetchLookupData()
        } else {
            // On a cache hit the event fires at once, so observers continue the same way they
            // would after a successful fetch.
            lookupDataFetchedEvent.value = Unit
        }
    }

    fun getApplicationDetail(showProgress: Boolean, allDetails: Boolean) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // The repository takes the inverse flag, so allDetails = false sends true. If
                // neither the cache nor the provider holds lookup data, lookupData throws here and
                // the catch block posts it as an error state.
                val response = repository.getApplicationDetail(applicationId, !allDetails, lookupData)
                val status = response.responseCode?.toInt()
                if (status != null && status in 200..399) {
                    val detail = response.response!!
                    // postValue delivers on the main thread later, so reading the value right
                    // after this line may still return the previous detail.
                    applicationDetailEvent.postValue(detail)
                    digitalOnboardingDataProvider.setOngoingApplication(
                        detail.stage,
                        detail.email.ifEmpty { digitalOnboardingDataProvider.ongoingApplicationEmail ?: "" }
                    )
                    // Only full fetches update the shared cache and fire the stage events; for
                    // example, a DOCUMENTS_READY stage emits its eventId on documentEventIdReady.
                    if (allDetails) {
                        cachedApplicationDetail = detail
                        if (detail.stage == Stage.DOCUMENTS_READY || detail.stage == Stage.DOCUMENTS_APPROVED) {
                            documentEventIdEvent.postValue(detail.eventId)
                        }
                        if (detail.stage == Stage.CUSTOMER_CREATED) {
                            customerCreatedEvent.postValue(detail.eventId)
                        }
                    }
                    applicationDetailErrorState.postValue(ErrorViewState(null, null))
                } else {
                    applicationDetailErrorState.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                // 401 and 412 go to the general error channel marked as sensitive and skip the
                // detail error state.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(
                        message = e.message(), code = e.code(),
                        sensitiveErrorMessage = true
                    )
                } else if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            applicationDetailErrorState.postValue(ErrorViewState(response, e))
                        }
                    } else {
                        applicationDetailErrorState.postValue(ErrorViewState(null, e))
                    }
                } else {
                    applicationDetailErrorState.postValue(ErrorViewState(null, e))
                }
            } finally {
                // Runs on success, failure and cancellation, so the progress indicator is hidden
                // whenever it was shown.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Static caches: a second onboarding screen reuses the lookup data and detail without fetching
     * them again.
     */
    companion object {
        private var cachedLookupData: LookupData? = null
        private var cachedApplicationDetail: ApplicationDetail? = null
    }

    /**
     * Falls back to the provider's copy and caches it; throws NullPointerException if the provider
     * has none either.
     */
    val lookupData: LookupData
        get() = cachedLookupData ?: synchronized(this) {
            digitalOnboardingDataProvider.lookupData!!.also { cachedLookupData = it }
        }

    override fun onCleared() {
        fetchJob?.cancel()
        fetchJob = null
        super.onCleared()
    }

    /**
     * The first pass usually sees no detail yet and fetches one. Later passes test the last
     * delivered detail, so the stop condition acts on data up to one interval old.
     */
    fun startFetchingApplicationDetailsInfinitely(
        getAllDetails: Boolean,
        cancelCondition: ((Stage, VideoVerificationStatus) -> Boolean)
    ) {
        // Polls every 10 seconds until cancelCondition holds for the latest detail.
        fetchJob = viewModelScope.launch {
            while (true) {
                val detail = applicationDetailEvent.value
                if (detail != null && cancelCondition(detail.stage, detail.videoVerificationStatus)) {
                    cancelFetchJob()
                } else {
                    getApplicationDetail(false, getAllDetails)
                }
                // After cancelFetchJob this delay throws a cancellation exception, which ends the
                // loop.
                delay(10000)
            }
        }
    }

    /**
     * Evaluating any default argument reads currentApplicationDetail, which creates the cached
     * detail if it is missing. If all three arguments are passed and nothing is cached, the copy
     * yields null and no change is stored.
     */
    fun updateLocalApplicationDetail(
        customerInformation: CustomerInformation = currentApplicationDetail.customerInformation,
        kycInformation: KYCInformation = currentApplicationDetail.kycInformation,
        personalInformation: PersonalInformation = currentApplicationDetail.personalInformation
    ) {
        cachedApplicationDetail = cachedApplicationDetail?.copy(
            customerInformation = customerInformation,
            kycInformation = kycInformation,
            personalInformation = personalInformation
        )
    }
}
