/*
 * Backs a pension details screen, holding the selected pension item and the add-fund item derived
 * from it. It builds a paged contributions stream with date headers, loads pending contributions
 * grouped by date, and turns the item into a payment domain object for settings. setData must run
 * before the contribution loaders, because they read the contract number from the stored item and
 * fall back to an empty string when it is missing. A PensionUpdatedEvent on the event bus reloads
 * the pension list, replaces the item through setData, and pushes the new item to the update
 * LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.OwnerSelectionType
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PendingContributionToTransactionItemMapper
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.toFundItem
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

class PensionDetailsViewModel(
    private val stringProvider: StringProvider,
    private val contributionRepository: PensionContributionRepository,
    private val pensionRepository: PensionRepository,
    private val transactionHeaderUtil: TransactionHeaderUtil,
    private val pendingContributionMapper: PendingContributionToTransactionItemMapper,
    private val pensionItemMapper: PensionToPensionItemMapper,
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) : BasePaginatedTransactionsViewModel(
    stringProvider
) {

    /**
     * Changed only through setData, so it stays null until the screen supplies an item or a
     * refresh finds a matching pension.
     */
    var pensionItem: PensionItem? = null
        private set

    /**
     * Recomputed on every setData call from the current pension item; null whenever the item is
     * null.
     */
    var addFundItem: AddFundItem? = null
        private set

    /**
     * Collects bus events for the life of viewModelScope, and each PensionUpdatedEvent triggers
     * one reload of the pension list.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent {
                if (it is AppEvent.PensionUpdatedEvent)
                    getPensionDetail()
            }
        }
    }

    /**
     * Written only by getPensionDetail after a successful refresh and exposed read-only through
     * pensionUpdatedData.
     */
    private val pensionUpdateSource = SingleLiveEvent<PensionItem>()
    private val pensionUpdatedData: LiveData<PensionItem> = pensionUpdateSource

    /**
     * Also called by the refresh path, so every refresh replaces the fund item and records another
     * opened analytics event.
     */
    fun setData(pensionItem: PensionItem?) {
        this.pensionItem = pensionItem
        addFundItem = pensionItem?.toFundItem(stringProvider)
        trackPensionOpened()
    }

    /**
     * Stores a lambda instead of building the source now, so the contract number is read when the
     * base class invokes it rather than at assignment.
     */
    override fun createDataSource() {
        dataSource = { createContributionDataSource() }
    }

    /**
     * Left empty because this screen does not filter its transactions.
     */
    override fun getFilteredTransactionList() {
        // NOT NEEDED FOR THIS FEATURE
    }

    /**
     * An unset item or contract number sends an empty string as the contract parameter.
     */
    private fun createContributionDataSource() {
        contributionRepository.createDataSource(
            PensionContributionParam(
                pensionItem?.contractNumber ?: ""
            )
        )
    }

    /**
     * Each call rebuilds the repository data source and pager with the current contract number,
     * then returns a new flow from that pager. The date formatter uses the device's default locale
     * and is shared by every header built from this flow.
     */
    fun getContributions(): Flow<PagingData<MyFinanceTransaction>> {
        val format = SimpleDateFormat(DateFormats.DEFAULT_TRANSACTION_FORMAT, Locale.getDefault())
        contributionRepository.createDataSource(
            PensionContributionParam(
                (pensionItem?.contractNumber ?: "")
            )
        )
        contributionRepository.createPager()
        // cachedIn sits on the raw pager flow, so the item mapping and header insertion run on the
        // cached pages for each collector.
        return contributionRepository.pager.flow
            .cachedIn(viewModelScope)
            .map {
                it.map { transaction -> pendingContributionMapper.map(transaction) }
            }.map {
                // The paging library calls this for every adjacent pair, including before = null
                // at the start and after = null at the end. A null result inserts nothing, so the
                // header utility decides where date headers appear under ascending date sorting.
                it.insertSeparators { before, after ->
                    transactionHeaderUtil.getTransactionHeaderIfNeeded(
                        sortingType = SortItemRequest(
                            SortKindRequest.DATE,
                            SortDirectionRequest.ASCENDING,
                            false
                        ),
                        before = before,
                        after = after,
                        formatter = format
                    )
                }
            }
    }

    /**
     * Any failure ends in the pending-transactions error state, except 401/412 responses and
     * confirmation responses, which use their own paths.
     */
    fun getPendingContributions() {
        coroutineScope.launch {
            try {
                val response = pensionRepository.getPendingContributions(pensionItem?.contractNumber ?: "")
                // A code from 200 to 399 counts as success; a null responseCode makes the range
                // check false, so the else branch posts the response as an error.
                if (response.responseCode?.toInt() in 200..399) {
                    val contributions = (response.response as PensionContributionsResponse).contributions
                    val transactions = mutableListOf<MyFinanceTransaction>()
                    // groupBy keeps dates in the order they first appear in the response, so the
                    // headers are not re-sorted. For example, dates [A, B, A] give header A, two A
                    // items, then header B with one item.
                    val headers = contributions.groupBy { it.date }
                    headers.keys.forEach { key ->
                        val header =
                            TransactionHeader(
                                key.formatStringDate(
                                    DateFormats.TRANSACTION_FILTER_FORMAT,
                                    DateFormats.PENSION_DETAILS_OUTPUT_FORMAT
                                ),
                                key
                            )
                        transactions.add(header)
                        // Never null here because the key comes from the same map; the empty-list
                        // fallback only satisfies the nullable lookup.
                        val list = headers[key]?.map {
                            pendingContributionMapper.map(it)
                        } ?: listOf()
                        transactions.addAll(list)
                    }
                    // The title's contributionCount is the total number of contributions, not the
                    // number of date groups, and the second half of the pair is left empty.
                    setPendingTransactions(
                        PendingTransactionList(
                            displayKeyValue = Pair(stringProvider.getLocalizedTextById(R.string.title_pending_contributions, listOf("contributionCount" to contributions.size.toString())), ""),
                            transactions = transactions
                        )
                    )
                    // A state with no response and no exception is posted after success, replacing
                    // any earlier error for this list.
                    setPendingTransactionsErrorLiveData(
                        ErrorViewState(
                            null,
                            null
                        )
                    )
                } else
                    setPendingTransactionsErrorLiveData(
                        ErrorViewState(
                            response,
                            null
                        )
                    )
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        // Session-level codes go to the shared errorLiveData with its final flag
                        // set, and the pending error state is left as it was.
                        if (ex.code() == 401 || ex.code() == 412) {
                            errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                            return@launch
                        }
                        // Only when the error body converts to a BaseResponse can it be checked
                        // for a confirmation; otherwise the raw exception alone is posted.
                        val response: BaseResponse<*>? = ex.toBaseResponse()
                        if (response != null) {
                            // The pair's first value selects the confirmation path, and its second
                            // value is passed through to handleConfirmation unchanged.
                            val isConfirmation = checkForConfirmation(response)
                            if (isConfirmation.first) {
                                handleConfirmation(
                                    response.responseMessage,
                                    isConfirmation.second
                                )
                            } else setPendingTransactionsErrorLiveData(
                                ErrorViewState(
                                    response,
                                    ex
                                )
                            )
                        } else setPendingTransactionsErrorLiveData(
                            ErrorViewState(
                                null,
                                ex
                            )
                        )
                    }
                    else -> setPendingTransactionsErrorLiveData(
                        ErrorViewState(
                            null,
                            ex
                        )
                    )
                }
            }
        }
    }

    fun getPensionUpdatedEvent(): LiveData<PensionItem> = pensionUpdatedData

    /**
     * Every missing text field becomes an empty string and a missing amount becomes 0.0, so the
     * result is always complete even when no pension item is set. ownerType is fixed to OWNER, and
     * the offer descriptions and coverage are always empty.
     */
    fun getPensionSettingsData(): PensionPaymentDomain {
        return PensionPaymentDomain(
            PensionOffer(
                offerId = pensionItem?.planId.orEmpty(),
                offerName = pensionItem?.planName.orEmpty(),
                offerImagePath = pensionItem?.offerImage?.bigImage.orEmpty(),
                companyId = pensionItem?.companyId.orEmpty(),
                companyName = pensionItem?.companyName.orEmpty(),
                companyImagePath = pensionItem?.companyImage?.mediumImage.orEmpty(),
                offerShortDescription = "",
                offerLongDescription = "",
                coverage = ""
            ),
            CustomerInformation(
                name = pensionItem?.name.orEmpty(),
                lastName = pensionItem?.lastName.orEmpty(),
                birthDay = pensionItem?.birthDay.orEmpty(),
                ssn = pensionItem?.ssn.orEmpty(),
                phoneNumber = pensionItem?.phoneNumber.orEmpty(),
                address = pensionItem?.address.orEmpty(),
                description = pensionItem?.label.orEmpty(),
                ownerType = OwnerSelectionType.OWNER,
                city = pensionItem?.city.orEmpty(),
                "",
                "",
                "",
                "",
                fatherName = pensionItem?.fatherName.orEmpty()
            ),
            null,
            amount = Amount(
                value = pensionItem?.amount?.orZero() ?: 0.0,
                currency = pensionItem?.currency.orEmpty()
            ),
            paymentType = PensionPaymentType.getValueByCode(pensionItem?.paymentTypeCode.orEmpty()),
            registeredAccountNumber = pensionItem?.accountNumber,
            contractNumber = pensionItem?.contractNumber
        )
    }

    /**
     * Fetches the full pension list and keeps only the entry whose contract number equals the
     * current item's. When no entry matches or the code is outside 200–399, nothing changes and no
     * error is posted.
     */
    private fun getPensionDetail() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = pensionRepository.getPensions()
                if (response.responseCode?.toInt() in 200..399) {
                    (response.response as List<Pension>).firstOrNull { it.contractNumber == pensionItem?.contractNumber }?.let { pension ->
                        val pensionItem = pensionItemMapper.map(pension)
                        setData(pensionItem)
                        pensionUpdateSource.value = pensionItem
                    }
                }
            } catch (ex: Throwable) {
                // Only HTTP failures are examined; any other exception ends with only the progress
                // flag being reset.
                when (ex) {
                    is HttpException -> {
                        // Handled the same way as in getPendingContributions, except that HTTP
                        // errors which are not confirmations are not posted anywhere.
                        if (ex.code() == 401 || ex.code() == 412) {
                            errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                            return@launch
                        }
                        val response: BaseResponse<*>? = ex.toBaseResponse()
                        if (response != null) {
                            val isConfirmation = checkForConfirmation(response)
                            if (isConfirmation.first) {
                                handleConfirmation(
                                    response.responseMessage,
                                    isConfirmation.second
                                )
                            }
                        }
                    }
                }
            } finally {
                // The finally block also runs after return@launch in the 401/412 branch, so
                // progress is cleared on every exit path.
                progressLiveData.value = false
            }
        }
    }

    private fun trackPensionOpened() {
       analyticsManager.recordEvent(Event.SmartPensionOpenedEvent)
    }
}
