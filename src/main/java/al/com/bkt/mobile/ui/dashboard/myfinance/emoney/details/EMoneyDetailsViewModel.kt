/*
 * Drives an e-money account details screen: it loads the account details, pages the transaction
 * history with headers between items, and manages activation of the add-funds and withdraw
 * agreements. One agreementType field, set by setAgreementTypeAndGetActivationFromDataStore,
 * decides three things: which activation flag is read from the local store, which terms document
 * is fetched, and which agreement is activated on the server. Server calls run in coroutineScope
 * and publish results through LiveData and SingleLiveEvent fields. Local store writes run in
 * viewModelScope. The three agreement calls share one response order: confirmation, then approval,
 * then a 200..399 success check, else an error path, with the progress flag cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.util.productagreement.ProductAgreementsDataStore
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.emoney.EMoneyResponse
import al.com.bkt.mobile.data.model.productagreement.AgreementActivationResponse
import al.com.bkt.mobile.data.model.productagreement.AgreementActivations
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.getTransactionHeaderIfNeeded
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.toEMoneyTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.toEMoneyDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * scopeManager is a plain constructor parameter, not a property; it is read only while the two
 * scope flags below are initialised.
 */
class EMoneyDetailsViewModel(
        private val eMoneyPagingRepository: EMoneyTransactionsPagingRepository,
        scopeManager: ScopeManager,
        private val eMoneyRepository: EMoneyRepository,
        private val stringProvider: StringProvider,
        private val productAgreementRepository: ProductAgreementRepository,
        private val productAgreementsDataStore: ProductAgreementsDataStore,
        private val documentRepository: DocumentRepository
) : BaseViewModel() {

    var eMoneyItem: EMoneyItem? = null

    private val eMoneyItemData = MutableLiveData<EMoneyItem>()
    val eMoneyItemLiveData: LiveData<EMoneyItem> = eMoneyItemData

    /**
     * Computed once when the view model is constructed, from the user's rights; it is a val, so it
     * keeps that value for the view model's lifetime.
     */
    val addFundsScope: Boolean = scopeManager.hasRight(Scope.ADD_E_MONEY)
    /**
     * Receives the stored activation for EPARA_ADD_FUNDS, posted by fetchAgreementActivation; the
     * Boolean? type lets a null activation be posted as well.
     */
    private val addFundsAgreementActivationEvent = SingleLiveEvent<Boolean?>()
    val addFundsAgreementActivation: LiveData<Boolean?> = addFundsAgreementActivationEvent

    /**
     * Mirrors the add-funds pair above, for the withdraw agreement and its right.
     */
    val withdrawScope: Boolean = scopeManager.hasRight(Scope.WITHDRAW_E_MONEY)
    private val withdrawAgreementActivationEvent = SingleLiveEvent<Boolean?>()
    val withdrawAgreementActivation: LiveData<Boolean?> = withdrawAgreementActivationEvent

    /**
     * Posts the agreementType that the server just activated, so observers can tell which of the
     * two agreements succeeded.
     */
    private val agreementActivationSuccessfulEvent = SingleLiveEvent<String>()
    val agreementActivationSuccessful: LiveData<String> = agreementActivationSuccessfulEvent

    /**
     * Posted when the terms document for the current agreementType has been fetched and wrapped
     * for the viewer.
     */
    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsEvent

    /**
     * Shared selector read by fetchAgreementActivation, getTermsAndConditions and
     * saveProductAgreementActivation; it keeps its initial value until
     * setAgreementTypeAndGetActivationFromDataStore assigns one.
     */
    private var agreementType = ""

    /**
     * Reads the stored activation for the current agreementType and posts it to the matching
     * event. Only EPARA_ADD_FUNDS selects the add-funds branch; any other value, such as
     * EPARA_WITHDRAW_FUNDS, reads and posts the withdraw activation.
     */
    private fun fetchAgreementActivation() {
        if (agreementType == EPARA_ADD_FUNDS) {
            viewModelScope.launch {
                addFundsAgreementActivationEvent.value = productAgreementsDataStore.getActivationByAgreement(agreement = EPARA_ADD_FUNDS)
            }
        } else {
            viewModelScope.launch {
                withdrawAgreementActivationEvent.value = productAgreementsDataStore.getActivationByAgreement(agreement = EPARA_WITHDRAW_FUNDS)
            }
        }
    }

    /**
     * Writes the whole server list to the local store in its own launched coroutine; the caller
     * does not wait for it to finish.
     */
    private fun saveAgreementActivationList(agreementActivationList: List<AgreementActivations>) {
        viewModelScope.launch {
            productAgreementsDataStore.saveAgreementActivationList(agreementActivationList)
        }
    }

    /**
     * Stores one activation record in its own launched coroutine, like
     * saveAgreementActivationList.
     */
    private fun saveAgreementActivation(agreementActivationList: AgreementActivations) {
        viewModelScope.launch {
            productAgreementsDataStore.setAgreementActivation(agreementActivationList)
        }
    }

    /**
     * Each call recreates the paging source with the given sort and builds a new pager. It returns
     * the pager's flow, or an empty flow if the pager did not initialise. cachedIn is applied
     * before the mapping, so the raw pages are shared within viewModelScope, while item mapping
     * and header insertion run for each collector. insertSeparators hands
     * getTransactionHeaderIfNeeded each neighbouring pair, with null at the list ends, and inserts
     * whatever header it returns.
     */
    fun getTransactionsList(sort: String = ""): Flow<PagingData<EMoneyTransaction>> {
        eMoneyPagingRepository.createSource(sort)
        eMoneyPagingRepository.createPager()
        return if (eMoneyPagingRepository.isPagerInitialized()) {
            eMoneyPagingRepository.getEMoneyCustomerTransactionsPager()
                    .flow
                    .cachedIn(viewModelScope)
                    .map { it.map { transaction -> transaction.toEMoneyTransactionItem() } }
                    .map { pagingData ->
                        pagingData.insertSeparators { before, after ->
                            getTransactionHeaderIfNeeded(before, after, "ASC")
                        }
                    }
        } else emptyFlow()
    }

    /**
     * Loads the account details and posts them mapped to an EMoneyItem. A null responseCode yields
     * null, which is not in 200..399, so nothing is posted. For example, "200" posts the item and
     * "404" posts nothing.
     */
    fun getEMoneyDetails() {
        coroutineScope.launch {
            try {
                val response = eMoneyRepository.getEMoneyDetails()
                if (response.responseCode?.toInt() in 200..399) {
                    val eMoneyResponse = response.response as EMoneyResponse
                    eMoneyItemData.value = eMoneyResponse.toEMoneyDetail(stringProvider)
                }
            } catch (throwable: Throwable) {
                // Only HTTP failures are examined; any other throwable ends the coroutine without
                // posting anything.
                if (throwable is HttpException) {
                    // 401 and 412 skip body parsing and become a BaseError flagged
                    // sensitiveErrorMessage.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(code = throwable.code(), message = throwable.message(), sensitiveErrorMessage = true)
                    } else {
                        // For other codes the error body is parsed. If it cannot be parsed, or
                        // does not ask for confirmation, the coroutine ends without posting an
                        // error.
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.let {
                            val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                            if (!needsConfirmation)
                                return@launch

                            handleConfirmation(baseResponse.responseMessage, type)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches all agreement activations from the server, caches them locally, then posts the
     * stored flag for the current agreementType. progressLiveData is reset in finally, which also
     * runs on the early return@launch exits.
     */
    fun getProductAgreementActivations() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val baseResponse = productAgreementRepository.getProductAgreementActivations()
                val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                // Confirmation is checked before approval, and either one ends the call before the
                // success check.
                when {
                    (needsConfirmation) -> {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return@launch
                    }
                    (checkForApproval(baseResponse)) -> {
                        approvalLiveData.value = baseResponse
                        return@launch
                    }
                }
                // For example, "201" counts as success, while a null code or "500" goes to
                // setErrorLiveData.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val agreementActivationResponse = baseResponse.response as AgreementActivationResponse
                    // The save and the read that follows each run in their own launched coroutine.
                    saveAgreementActivationList(agreementActivationResponse.agreementActivations)
                    fetchAgreementActivation()
                } else {
                    setErrorLiveData(baseResponse)

                }
            } catch (throwable: Throwable) {
                // A parsed error body goes through the same order: confirmation, then approval,
                // then handleError. An unparseable body, or a non-HTTP throwable, goes to
                // handleError with the throwable itself.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    baseResponse?.let {
                        val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                        when {
                            (needsConfirmation) -> {
                                handleConfirmation(baseResponse.responseMessage, type)
                            }
                            (checkForApproval(baseResponse)) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> handleError(baseResponse)
                        }
                    }
                    if (baseResponse == null) {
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

    /**
     * Fetches the terms document whose DocumentType is built from agreementType, so the type must
     * be set first through setAgreementTypeAndGetActivationFromDataStore. On success it posts the
     * document content and file name, with save and share enabled and a localized title.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val baseResponse = documentRepository.getDocumentWithType(DocumentType(agreementType))
                val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                when {
                    (needsConfirmation) -> {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return@launch
                    }
                    (checkForApproval(baseResponse)) -> {
                        approvalLiveData.value = baseResponse
                        return@launch
                    }
                }
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val document = baseResponse.response as Document
                    termsAndConditionsEvent.value = DocumentViewerData(
                            null,
                            null,
                            true,
                            false,
                            "",
                            document.content,
                            fileName = document.fileName,
                            actionSave = true,
                            actionShare = true,
                            title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            )
                } else {
                    setErrorLiveData(baseResponse)

                }
            } catch (throwable: Throwable) {
                // Errors are routed the same way as in getProductAgreementActivations.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    baseResponse?.let {
                        val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                        when {
                            (needsConfirmation) -> {
                                handleConfirmation(baseResponse.responseMessage, type)
                            }
                            (checkForApproval(baseResponse)) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> handleError(baseResponse)
                        }
                    }
                    if (baseResponse == null) {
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

    /**
     * Asks the server to activate the agreement named by agreementType, then records the outcome
     * locally.
     */
    fun saveProductAgreementActivation() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val productAgreementActivationRequest = ProductAgreementActivationRequest(agreementType = agreementType)
                val baseResponse = productAgreementRepository.saveProductAgreementActivation(productAgreementActivationRequest)
                val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                when {
                    (needsConfirmation) -> {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return@launch
                    }
                    (checkForApproval(baseResponse)) -> {
                        approvalLiveData.value = baseResponse
                        return@launch
                    }
                }
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val productAgreementActivationResponse = baseResponse.response as ProductAgreementActivationResponse
                    // The success event fires before the local store is written, and only when
                    // success is true.
                    if (productAgreementActivationResponse.success == true) {
                        agreementActivationSuccessfulEvent.value = agreementType
                    }
                    // The record keeps the server's success value as given, so a false or null
                    // result is written to the local store too.
                    saveAgreementActivation(AgreementActivations(agreementType, productAgreementActivationResponse.success))
                } else {
                    setErrorLiveData(baseResponse)
                }
            } catch (throwable: Throwable) {
                // Errors are routed the same way as in the other agreement calls.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    baseResponse?.let {
                        val (needsConfirmation, type) = checkForConfirmation(baseResponse)
                        when {
                            (needsConfirmation) -> {
                                handleConfirmation(baseResponse.responseMessage, type)
                            }
                            (checkForApproval(baseResponse)) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> handleError(baseResponse)
                        }
                    }
                    if (baseResponse == null) {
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

    /**
     * Entry point of the agreement flow: it sets the shared agreementType first, so that
     * fetchAgreementActivation and later calls act on that agreement.
     */
    fun setAgreementTypeAndGetActivationFromDataStore(type: String) {
        this.agreementType = type
        fetchAgreementActivation()
    }

    companion object {
        /**
         * Agreement keys compared against agreementType and passed to the data store lookups.
         */
        const val EPARA_ADD_FUNDS = "EPARA_ADD_FUNDS"
        const val EPARA_WITHDRAW_FUNDS = "EPARA_WITHDRAW_FUNDS"
    }
}
