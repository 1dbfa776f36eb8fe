/*
 * Runs the confirmation step of a currency exchange. It holds the reviewed exchange, builds the
 * two account cards and the display currency pair from it, fetches a public rate for the pair and
 * submits the exchange to the repository. setExchangeReviewItem must run first, because every
 * other member reads the lateinit review item and throws before it is set. Rates come out through
 * exchangeRateLiveData and successful executions through the one-shot executeSuccessEvent.
 * Progress, errors and server-requested confirmations go through the inherited progressLiveData,
 * errorLiveData and handleConfirmation. Executions are reported to analytics, except on the
 * 401/412 and confirmation paths.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.ReferenceNumberResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ExchangeConfirmationViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val publicExchangeRateRepository: PublicExchangeRateRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Set only by setExchangeReviewItem. Reading it earlier through getExchangeReviewItem throws
     * UninitializedPropertyAccessException, and calculateRate, the currency getters and rate all
     * read it that way.
     */
    private lateinit var exchangeReviewItem: ExchangeReviewItem

    /**
     * Stores the item and rebuilds both account cards from it, with a null third argument and a
     * blank icon URL when none is given. It then records the confirmation analytics event, so
     * calling it again replaces the cards and records the event again.
     */
    fun setExchangeReviewItem(item: ExchangeReviewItem) {
        // Must be assigned before sendConfirmationEvent, which reads it back through
        // getExchangeReviewItem.
        exchangeReviewItem = item
        fromAccountModel =
            SelectedAccountModel(
                item.fromAccount.description,
                item.fromAccount.availableBalance,
                null,
                item.fromAccount.iconUrl.orEmpty()
            )
        toAccountModel =
            SelectedAccountModel(
                item.toAccount.description,
                item.toAccount.availableBalance,
                null,
                item.toAccount.iconUrl.orEmpty()
            )
        sendConfirmationEvent()
    }

    fun getExchangeReviewItem(): ExchangeReviewItem {
        return exchangeReviewItem
    }

    /**
     * Built in setExchangeReviewItem; callers can read it but only this class can replace it.
     */
    lateinit var fromAccountModel: SelectedAccountModel
        private set

    lateinit var toAccountModel: SelectedAccountModel
        private set

    /**
     * Assigned at the start of each executeExchange call, before the network request, so it keeps
     * the last attempted request even when that attempt fails.
     */
    lateinit var request: ExchangeExecuteRequest
        private set

    /**
     * Written with postValue from the rate coroutine, so rate can still see the previous value, or
     * null and thus 0.0, right after calculateRate returns.
     */
    private val rateMutableLiveData = MutableLiveData<ExchangeRateResponse>()
    val exchangeRateLiveData: LiveData<ExchangeRateResponse> = rateMutableLiveData

    /**
     * One-shot event carrying the reference number of a successful exchange.
     */
    val executeSuccessEvent = SingleLiveEvent<String>()

    // ═══════════════════════════════════════════════════════════════════════
    // ANALYTICS HELPERS
    // ═══════════════════════════════════════════════════════════════════════

    private fun recordResultEvent(resultEvent: Event.ExchangeResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Sends the exchange type key, amount values and currency codes taken from the review item,
     * not the item itself.
     */
    private fun sendConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.ExchangeConfirmationEvent(
                exchangeType = getExchangeReviewItem().exchangeType.key,
                amountToBuy = getExchangeReviewItem().amountToBuy.value,
                amountToSell = getExchangeReviewItem().amountToSell.value,
                transactionAmount = getExchangeReviewItem().amountOfTransaction.value,
                buyingCurrency = getExchangeReviewItem().buyingCurrency.code,
                sellingCurrency = getExchangeReviewItem().sellingCurrency.code
            )
        )
    }

    /**
     * Fetches the rate for the selling-to-buying currency pair and publishes it only for response
     * codes 200 to 399. Other codes leave the LiveData unchanged and raise no error.
     */
    fun calculateRate() {
        coroutineScope.launch {
            try {
                with(getExchangeReviewItem()) {
                    val sellingCurrency = amountToSell.currency
                    val buyingCurrency = amountToBuy.currency
                    val result =
                        publicExchangeRateRepository.getCurrencyRate(
                            sellingCurrency,
                            buyingCurrency
                        )

                    // A null code skips publishing. A code that is not numeric throws and lands in
                    // the catch below, where only HttpException gets any handling; any other
                    // throwable ends the coroutine there.
                    val responseCode = result.responseCode?.toInt()
                    if (responseCode != null && responseCode in 200..399) {
                        val rateResponse = result.response!!
                        rateMutableLiveData.postValue(rateResponse)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Obtaining the potential token expiration
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        return@launch
                    }

                    // A body that cannot be read as a base response ends handling here. Otherwise,
                    // a server request for confirmation is passed on with its message and key, and
                    // any other HTTP error is dropped without output.
                    val errorResponse = throwable.toBaseResponse() ?: return@launch
                    val (needConfirmation, key) = errorResponse.checkForConfirmation()
                    if (needConfirmation) {
                        val message = errorResponse.responseMessage
                        handleConfirmation(message, key)
                    }
                }
            }
        }
    }

    /**
     * Sends the exchange and routes the result. A success publishes the reference number, an error
     * response or exception is shown and recorded, a 401 or 412 becomes a sensitive BaseError, and
     * a server request for confirmation goes to handleConfirmation. Null account and branch values
     * are sent as empty strings.
     */
    fun executeExchange(
        fromAccount: String?,
        fromAccountBranch: String?,
        toAccount: String?,
        toAccountBranch: String?,
        transactionAmount: Double,
        transactionCurrency: String,
        paymentDetails: String?
    ) {
        coroutineScope.launch {
            try {
                // Set inside try so the finally block clears it on every exit, including the early
                // return@launch paths.
                progressLiveData.value = true
                request =
                    ExchangeExecuteRequest(
                        fromAccount = fromAccount.orEmpty(),
                        fromAccountBranch = fromAccountBranch.orEmpty(),
                        toAccount = toAccount.orEmpty(),
                        toAccountBranch = toAccountBranch.orEmpty(),
                        transactionAmount = transactionAmount,
                        transactionCurrency = transactionCurrency,
                        paymentDetails = paymentDetails
                    )
                val result = exchangeRepository.executeExchange(request)
                val responseCode = result.responseCode?.toInt()
                if (responseCode != null && responseCode in 200..399) {
                    val response = result.response!!
                    recordResultEvent(
                        Event.ExchangeResultEvent(
                            getExchangeReviewItem().exchangeType.key,
                            false,
                            fromAccountBranch.orEmpty(),
                            toAccountBranch.orEmpty(),
                            transactionAmount,
                            transactionCurrency
                        )
                    )
                    executeSuccessEvent.value = response.referenceNumber
                    val successState = ErrorViewState(null, null)
                    if (successState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordResultEvent(
                            Event.ExchangeResultEvent(
                                getExchangeReviewItem().exchangeType.key,
                                false,
                                fromAccountBranch.orEmpty(),
                                toAccountBranch.orEmpty(),
                                transactionAmount,
                                transactionCurrency,
                                failCode = successState.errorCode,
                                failReason = "Unknown error"
                            )
                        )
                    }
                } else {
                    // A null code or one outside 200..399 lands here. The failure is shown and
                    // recorded only when ErrorViewState reports an error, with the response
                    // message or "Unknown error" as the reason.
                    val state = ErrorViewState(result, null)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(result, null)
                        recordResultEvent(
                            Event.ExchangeResultEvent(
                                getExchangeReviewItem().exchangeType.key,
                                false,
                                fromAccountBranch.orEmpty(),
                                toAccountBranch.orEmpty(),
                                transactionAmount,
                                transactionCurrency,
                                failCode = state.errorCode,
                                failReason = result.responseMessage ?: "Unknown error"
                            )
                        )
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session-type failures become a sensitive error and skip both analytics and
                    // the confirmation check.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        return@launch
                    }
                }

                // Check for confirmation in the exception itself
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                // baseResponse is null for non-HTTP throwables and for unreadable error bodies;
                // then ErrorViewState works from the throwable alone.
                if (baseResponse != null) {
                    val (needConfirmation, flowId) = baseResponse.checkForConfirmation()
                    if (needConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, flowId)
                        // A request for confirmation is not recorded as a failed exchange.
                        return@launch
                    }
                }

                val state = ErrorViewState(baseResponse, throwable)
                if (state.isError()) {
                    handleResponseErrorOrThrowable(baseResponse, throwable)
                    // The reason falls back from the server message to the exception message, then
                    // to "Unknown error".
                    recordResultEvent(
                        Event.ExchangeResultEvent(
                            getExchangeReviewItem().exchangeType.key,
                            false,
                            fromAccountBranch.orEmpty(),
                            toAccountBranch.orEmpty(),
                            transactionAmount,
                            transactionCurrency,
                            failCode = state.errorCode,
                            failReason = baseResponse?.responseMessage ?: throwable.message ?: "Unknown error"
                        )
                    )
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The when is an expression over the enum, so adding an ExchangeType value without a title
     * here stops compilation.
     */
    fun getLocalizationKeyAccordingToType(type: ExchangeType) =
        when (type) {
            ExchangeType.BUY_FOREIGN_CURRENCY -> R.string.title_buy_foreign_currency
            ExchangeType.CROSS_FOREIGN_CURRENCY -> R.string.title_cross_foreign_currency
            ExchangeType.SELL_FOREIGN_CURRENCY -> R.string.title_sell_foreign_currency
        }

    /**
     * Puts "ALL" second whenever it is one side of the pair. Selling ALL for EUR gives EUR then
     * ALL, selling USD for ALL gives USD then ALL, and selling EUR for USD gives EUR then USD.
     */
    val firstCurrency: String
        get() =
            getExchangeReviewItem().let {
                if (it.amountToSell.currency == "ALL") {
                    it.amountToBuy.currency
                } else {
                    it.amountToSell.currency
                }
            }

    /**
     * Mirror of firstCurrency: it returns "ALL" when selling it and otherwise the buying currency,
     * so the two getters together name both sides.
     */
    val secondCurrency: String
        get() =
            getExchangeReviewItem().let {
                if (it.amountToSell.currency == "ALL") {
                    it.amountToSell.currency
                } else {
                    it.amountToBuy.currency
                }
            }

    /**
     * Picks sellRate when selling "ALL" and buyRate otherwise. Before any rate has been posted,
     * both branches yield 0.0 through orZero.
     */
    val rate: Double
        get() {
            return if (getExchangeReviewItem().amountToSell.currency == "ALL") {
                rateMutableLiveData.value?.sellRate.orZero()
            } else {
                rateMutableLiveData.value?.buyRate.orZero()
            }
        }
}
