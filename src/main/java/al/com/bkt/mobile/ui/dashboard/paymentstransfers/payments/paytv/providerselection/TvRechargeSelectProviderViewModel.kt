/*
 * View model for a pay-TV recharge screen. At construction it loads TV institutions and recent
 * subscription recharges in one request, and publishes them with an error state. Expanding a
 * recharged number either re-emits its stored recharge dates or searches the server for them and
 * merges them into a copied list. Selecting a recent recharge records it and requests offers. Each
 * request runs in coroutineScope, sets progressLiveData true first and false in finally, and sends
 * error bodies through the base class's confirmation checks before falling back to an error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeSearchFilter
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.RechargeEnums
import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargedNumber
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Each public LiveData is a read-only view over a private mutable holder, so only this class
 * writes screen state.
 */
class TvRechargeSelectProviderViewModel(
    private val tvRechargeRepository: TvRechargeRepository,
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val institutionMapper: TopUpInstitutionToMobileRechargeInstitutionMapper,
    private val lastRechargesMapper: SubscriptionRechargeToLastRechargedNumberMapper,
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * institutionsData and lastRechargesData are first set together by getInstitutions;
     * searchRechargers later replaces lastRechargesData with an updated list.
     */
    private val institutionsData = MutableLiveData<List<MobileRechargeInstitution>>()
    val institutionLiveData: LiveData<List<MobileRechargeInstitution>> = institutionsData
    private val lastRechargesData = MutableLiveData<List<LastRechargedNumber>>()
    val lastRechargesLiveData: LiveData<List<LastRechargedNumber>> = lastRechargesData

    /**
     * Reports the outcome of the initial load only. On success a state built from (null, null) is
     * posted, so observers also get a value when nothing failed.
     */
    private val errorInstitutionsAndRechargesData = MutableLiveData<ErrorViewState>()
    val errorInstitutionsAndRechargesLiveData: LiveData<ErrorViewState> =
        errorInstitutionsAndRechargesData

    /**
     * Emitted by showMoreRecharge when an item's dates were already fetched; rechargeDatesEvent
     * below is emitted by searchRechargers after a fresh fetch.
     */
    private val rechargeDateItemEvent = SingleLiveEvent<List<RechargeDateItem>>()
    private val rechargeDateItemLiveData: LiveData<List<RechargeDateItem>> = rechargeDateItemEvent

    private val rechargeDatesEvent = SingleLiveEvent<List<RechargeDateItem>>()
    /**
     * The same object as rechargeDatesEvent, exposed through the openRechargeList getter.
     */
    private val openRechargeListLiveData = rechargeDatesEvent
    private val offersEvent = SingleLiveEvent<List<Offer>>()
    val offersLiveData: LiveData<List<Offer>> = offersEvent
    /**
     * Starts true. getInstitutions sets it from whether any recent recharges came back, and sets
     * it false when the posted error state reports isError.
     */
    val hasRechargeHistory = ObservableBoolean(true)

    /**
     * Stays null until setSelectedLastRecharged is called; only that method assigns it.
     */
    var lastRechargedData: Pair<LastRechargedNumber, MobileRechargeInstitution>? = null
        private set

    val openRechargeList: LiveData<List<RechargeDateItem>>
        get() = openRechargeListLiveData

    /**
     * The load starts as soon as the view model is built, so it runs once per instance.
     */
    init {
        getInstitutions()
    }

    val rechargeDateItem: LiveData<List<RechargeDateItem>>
        get() = rechargeDateItemLiveData

    /**
     * Fetches the recharge history of one subscription number and attaches it to the matching
     * entry in lastRechargesData.
     */
    private fun searchRechargers(rechargeNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val rechargersSearchRequest = MobileRechargersSearchRequest(
                    MobileRechargeSearchFilter(
                        rechargeNumber
                    ), RechargeEnums.TV_INSTITUTION.type
                )
                val rechargersSearchResponse =
                    mobileRechargeRepository.searchRechargers(rechargersSearchRequest)
                // Order matters: a confirmation result wins over approval, and both win over the
                // status code check.
                val (isConfirmation, confirmationType) = checkForConfirmation(rechargersSearchResponse)
                if (isConfirmation) {
                    handleConfirmation(
                        rechargersSearchResponse.responseMessage,
                        confirmationType
                    )
                } else if (checkForApproval(rechargersSearchResponse)) {
                    approvalLiveData.value = rechargersSearchResponse
                } else if (rechargersSearchResponse.responseCode?.toInt() in 200 until 400) {
                    // If the body is null this throws, and the catch block below handles it as a
                    // generic error.
                    val rechargersSearchApiResponse =
                        rechargersSearchResponse.response!!
                    // Copies of the current items, so the update is posted as a new list
                    val mList = mutableListOf<LastRechargedNumber>()
                    lastRechargesData.value?.let {
                        mList.addAll(it.map { item -> item.copy() })
                    }
                    rechargersSearchApiResponse.let { searchRecharger ->
                        val rechargedNumber =
                            mList.firstOrNull { it.subscriptionNumber == rechargeNumber }
                        rechargedNumber?.let {
                            // Once this flag is set, showMoreRecharge re-emits these dates instead
                            // of searching again.
                            it.showMoreOperationCompleted = true
                            it.rechargeDates.clear()
                            it.rechargeDates.addAll(
                                rechargeDateMapper.listMap(
                                    searchRecharger.rechargePayments
                                )
                            )
                            // Both posts are queued to the main thread, and the dates event is
                            // queued before the list update.
                            rechargeDatesEvent.postValue(it.rechargeDates)
                        }
                    }
                    lastRechargesData.postValue(mList)
                } else {
                    setErrorLiveData(rechargersSearchResponse)
                }
            } catch (throwable: Throwable) {
                // Parsed HTTP error bodies go through the same confirmation, approval and error
                // order as a normal response; anything else goes straight to handleError.
                when (throwable) {
                    is HttpException -> {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (isResultPopup, errorResult) = checkForConfirmation(errorResponse)
                            if (isResultPopup) {
                                handleConfirmation(errorResponse?.responseMessage, errorResult)
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Loads institutions and recent recharges for the TV type in one request, then posts both
     * lists and the error state.
     */
    private fun getInstitutions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val institutionsResponse =
                    tvRechargeRepository.getInstitutions(RechargeEnums.TV_INSTITUTION.type)
                if (institutionsResponse.responseCode?.toInt() in 200 until 400) {
                    val apiResponse =
                        institutionsResponse.response!!
                    apiResponse.let { response ->
                        hasRechargeHistory.set(response.lastSubscriptionsRecharges.isNotEmpty())
                        institutionsData.value = institutionMapper.listMap(response.institutions)
                        lastRechargesData.value =
                            lastRechargesMapper.listMap(response.lastSubscriptionsRecharges)
                        // Success: a state without response or error clears any earlier error
                        ErrorViewState(null, null).apply {
                            if (this.isError()) {
                                hasRechargeHistory.set(false)
                            }
                            errorInstitutionsAndRechargesData.value = this
                        }
                    }
                } else {
                    // A response with a status code outside 200–399 becomes an error state
                    // carrying that response and no throwable.
                    ErrorViewState(institutionsResponse, null).apply {
                        if (this.isError()) {
                            hasRechargeHistory.set(false)
                        }
                        errorInstitutionsAndRechargesData.value = this
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // 401 and 412 skip the error state. They go to errorLiveData with the HTTP
                        // status message flagged as sensitive, and hasRechargeHistory is left
                        // unchanged.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        } else {
                            val errorResponse = throwable.toBaseResponse()
                            if (errorResponse != null) {
                                // A confirmation popup takes precedence. Unlike searchRechargers,
                                // this path does not check for approval.
                                checkForConfirmation(errorResponse).let {
                                    if (it.first)
                                        handleConfirmation(errorResponse?.responseMessage, it.second)
                                    else
                                        ErrorViewState(errorResponse, throwable).apply {
                                            if (this.isError()) {
                                                hasRechargeHistory.set(false)
                                            }
                                            errorInstitutionsAndRechargesData.value = this
                                        }
                                }
                            } else {
                                // No parsable body, so the state carries only the throwable.
                                ErrorViewState(null, throwable).apply {
                                    if (this.isError()) {
                                        hasRechargeHistory.set(false)
                                    }
                                    errorInstitutionsAndRechargesData.value = this
                                }
                            }
                        }
                    }
                    else -> {
                        ErrorViewState(null, throwable).apply {
                            if (this.isError()) {
                                hasRechargeHistory.set(false)
                            }
                            errorInstitutionsAndRechargesData.value = this
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads the loaded list. Returns null when institutions have not arrived yet or no ID matches.
     */
    fun getInstitutionById(institutionId: String): MobileRechargeInstitution? =
        institutionLiveData.value?.find { it.institutionId == institutionId }


    /**
     * Requests the offers for one contract at one institution and emits them on offersLiveData.
     */
    fun getOffers(institutionId: String, contractNo: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val mobileRechargeOfferResponse = mobileRechargeRepository
                    .getMobileRechargeInstitutionsOffers(
                        institutionId,
                        contractNo
                    )
                // A status code outside 200–399 emits nothing and reports no error; only progress
                // is reset.
                if (mobileRechargeOfferResponse.responseCode?.toInt() in 200 until 400) {
                    val apiResponse = mobileRechargeOfferResponse.response!!
                    apiResponse.let {
                        offersEvent.value = it.offers
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP error bodies are checked here; any other throwable, or an HTTP error without
                // a parsable body, is reported as an error.
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        } else {
                            val errorResponse = throwable.toBaseResponse()
                            if (errorResponse != null) {
                                val (isResultPopup, errorResult) = checkForConfirmation(
                                    errorResponse
                                )
                                // A parsed error body that is not a popup produces an empty offers
                                // list rather than an error, so offer observers still receive a
                                // result.
                                if (!isResultPopup) {
                                    offersEvent.value = emptyList()
                                } else {
                                    handleConfirmation(errorResponse?.responseMessage, errorResult)
                                }
                            } else {
                                handleError(throwable)
                            }
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Each call records one analytics event for the pay-TV menu being opened.
     */
    fun sendPayTvMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.PayTvMenuOpenedEvent)
    }

    fun sendProviderSelectionEvent() {
        analyticsManager.recordEvent(Event.PayTvProviderSelectionEvent)
    }

    /**
     * The selection is stored before the offer request starts, so lastRechargedData is already set
     * when offersLiveData emits.
     */
    fun setSelectedLastRecharged(
        rechargedNumber: LastRechargedNumber,
        institution: MobileRechargeInstitution
    ) {
        lastRechargedData = Pair(rechargedNumber, institution)
        getOffers(institution.institutionId, rechargedNumber.subscriptionNumber)
    }

    /**
     * Shows a caller-supplied message through errorLiveData, with no code set.
     */
    fun showInstitutionNotFoundError(
        message: String
    ) {
        errorLiveData.value = BaseError(message = message)
    }

    /**
     * The first expand of an item triggers searchRechargers. After that the flag is true, and the
     * stored dates are re-emitted.
     */
    fun showMoreRecharge(item: LastRechargedNumber) {
        if (item.showMoreOperationCompleted) {
            // Looks the item up again by subscriptionNumber in the current list, because
            // searchRechargers posted a replacement list. If nothing matches, null is emitted.
            lastRechargesData.value?.find { it.subscriptionNumber == item.subscriptionNumber }
                .let { filteredItem ->
                    rechargeDateItemEvent.value = filteredItem?.rechargeDates
                }
        } else {
            searchRechargers(item.subscriptionNumber)
        }
    }
}
