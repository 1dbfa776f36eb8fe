/*
 * Holds the state of the credit card details screen: the card list, the selected card, its
 * statement, its unstated and pending transactions and the action buttons allowed for it. The
 * screen reads this state through LiveData getters, SingleLiveEvent sources and ObservableBoolean
 * flags. Cards arrive through setCreditCards. setSelectedCreditCard then records the index, clears
 * the earlier transaction data and requests the card's scopes, whose codes buildCardButtons turns
 * into option buttons. Requests for block, reactivate, reprint, PIN reset, statement, scopes and
 * transactions are launched on coroutineScope, and each is handed this view model. A refresh event
 * on the event bus fires updateCreditCardsEvent.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.CardResetPinUseCase
import al.com.bkt.mobile.cards.common.CardScopeUseCase
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.common.data.OptionItem
import al.com.bkt.mobile.cards.common.reprint.CardReprintFeeUseCase
import al.com.bkt.mobile.cards.common.reprint.CardReprintUseCase
import al.com.bkt.mobile.cards.credit.data.model.toSelectedCreditCardModel
import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import al.com.bkt.mobile.cards.credit.data.model.detail.UnstatedTransaction
import al.com.bkt.mobile.cards.credit.data.model.detail.mapToTransaction
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.ui.list.BaseTransactionsViewModel
import al.com.bkt.mobile.common.transaction.ui.list.PendingTransactionList
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Passes stringProvider up to BaseTransactionsViewModel. The repositories and use cases are
 * internal, so any code in the same module can reach them through this instance.
 */
class CreditCardDetailsViewModel(
    internal val transactionRepository: CreditCardTransactionRepository,
    internal val statementRepository: CreditCardStatementRepository,
    internal val cardRepository: CreditCardRepository,
    internal val stringProvider: StringProvider,
    internal val cardScopeUseCase: CardScopeUseCase,
    internal val cardReprintUseCase: CardReprintUseCase,
    internal val reprintFeeUseCase: CardReprintFeeUseCase,
    internal val cardResetPinUseCase: CardResetPinUseCase,
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Backing list for getSelectedCreditCard and setSelectedCreditCard. setCreditCards stores an
     * empty list here in place of null.
     */
    internal val creditCardsLiveData: MutableLiveData<List<CreditCard>> = MutableLiveData()
    internal val creditCardStatementLiveData: MutableLiveData<Statement> = MutableLiveData()
    internal val errorCreditCardStatement: MutableLiveData<ErrorViewState> = MutableLiveData()
    internal val errorCreditCards: MutableLiveData<ErrorViewState> = MutableLiveData()
    internal val cardsLoadingState: ObservableBoolean = ObservableBoolean(false)
    internal val cardScopeLoadingState: ObservableBoolean = ObservableBoolean(false)
    internal val cardStatementResponseRetrieved: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays unset until the first valid setSelectedCreditCard call. Readers then treat the missing
     * value as index 0.
     */
    internal val selectedCardIndex: MutableLiveData<Int> = MutableLiveData()
    /**
     * True only when the selected card's statusCode equals STAND_BY_CARD_STATUS_CODE.
     */
    private val selectedCardInfoVisibility: ObservableBoolean = ObservableBoolean(false)
    private val selectedCreditCardData: MutableLiveData<CreditCard> = MutableLiveData()
    internal val selectedCreditCardLiveData: LiveData<CreditCard> = selectedCreditCardData
    internal val unstatedTransactionItems: MutableList<TransactionItem> = ArrayList()
    /**
     * Holds the preview rows that buildPendingTransactions rebuilds: date headers mixed with at
     * most PENDING_TRANSACTION_ITEM_SIZE transactions.
     */
    private val pendingTransactionItems: MutableList<TransactionListItem> = ArrayList()
    internal val temporaryBlockEventSource: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Refers to the same object as temporaryBlockEventSource, so a value posted through either
     * name reaches observers of both.
     */
    internal val temporaryBlockEventCompleted: SingleLiveEvent<String> = temporaryBlockEventSource
    internal val reactivateEventSource: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Refers to the same object as reactivateEventSource, the same pairing as the temporary block
     * event above.
     */
    internal val reactivateEventCompleted: SingleLiveEvent<String> = reactivateEventSource
    internal val cardButtonsRetrievedSource: SingleLiveEvent<List<OptionItem>> = SingleLiveEvent()
    internal val cardButtonsRetrievedEvent: LiveData<List<OptionItem>> = cardButtonsRetrievedSource
    internal val cardReprintFeeSource: SingleLiveEvent<Pair<Double, String>> = SingleLiveEvent()
    internal val cardReprintFeeEvent: LiveData<Pair<Double, String>> = cardReprintFeeSource
    internal val cardReprintFeeErrorSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    internal val cardReprintFeeErrorEvent: LiveData<Unit> = cardReprintFeeErrorSource
    internal val cardReprintCompletedSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    internal val cardReprintCompletedEvent: LiveData<Unit> = cardReprintCompletedSource
    internal val errorStateScopesSource: SingleLiveEvent<ErrorViewState> = SingleLiveEvent()
    /**
     * Private read-only view of errorStateScopesSource, exposed only through getErrorStateScopes.
     */
    private val errorStateScopes: LiveData<ErrorViewState> = errorStateScopesSource
    private val updateCreditCardsSource: SingleLiveEvent<Boolean> = SingleLiveEvent()
    internal val updateCreditCardsEvent: LiveData<Boolean> = updateCreditCardsSource
    private val cashAdvanceEnableSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Fired from buildCardButtons when the scope list contains the cash advance scope. No button
     * is added for that scope.
     */
    internal val cashAdvanceEnableEvent: LiveData<Unit> = cashAdvanceEnableSource
    internal val resetPinSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    internal val resetPinEvent: LiveData<Unit> = resetPinSource

    init {
        // Reload the credit cards whenever a refresh event is published
        this.viewModelScope.launch {
            eventBus.getEvent {
                // Any other event type is ignored.
                if (it is AppEvent.CreditCardRefreshEvent) {
                    // postValue lets the collector's coroutine set the value off the main thread,
                    // and LiveData delivers it on the main thread.
                    updateCreditCardsSource.postValue(true)
                }
            }
        }
    }

    companion object {
        /**
         * Compared with CreditCard.mainSupplementaryType. Only CARD_TYPE_MAIN is checked in this
         * class, by isMainCard.
         */
        internal const val CARD_TYPE_MAIN = "M"
        internal const val CARD_TYPE_SUPPLEMENTARY = "S"
        internal const val STAND_BY_CARD_STATUS_CODE = "B"

        internal const val PENDING_TRANSACTION_STATUS_AUTHORIZED = "Authorized"
        /**
         * Caps the number of transaction rows in the pending preview. Date headers do not count
         * toward it.
         */
        internal const val PENDING_TRANSACTION_ITEM_SIZE = 2
    }

    fun getCardScopeLoadingState(): ObservableBoolean {
        return cardScopeLoadingState
    }

    fun getCreditCardStatementLiveData(): LiveData<Statement> {
        return creditCardStatementLiveData
    }

    fun getErrorCreditCardStatement(): LiveData<ErrorViewState> {
        return errorCreditCardStatement
    }

    fun getCardStatementResponseRetrieved(): LiveData<Boolean> {
        return cardStatementResponseRetrieved
    }

    fun getCreditCardsLiveData(): LiveData<List<CreditCard>> {
        return creditCardsLiveData
    }

    fun getErrorCreditCards(): LiveData<ErrorViewState> {
        return errorCreditCards
    }

    /** Clears the cards error state, so no earlier card error stays on screen. */
    fun clearCardError() {
        errorCreditCards.value = ErrorViewState(null, null)
    }

    fun getCardsLoadingState(): ObservableBoolean {
        return cardsLoadingState
    }

    fun getCurrencyOrDefault(currency: String?): String {
        // Both null and an empty string fall back to the local currency. For example, a null
        // currency gives localCurrency and "EUR" gives "EUR".
        return if (currency.isNullOrEmpty()) {
            stringProvider.localCurrency
        } else {
            currency
        }
    }

    fun resetPin() {
        // The work runs in resetPinCard, which receives this view model.
        coroutineScope.launch { resetPinCard(true, this@CreditCardDetailsViewModel) }
    }

    fun getErrorStateScopes(): LiveData<ErrorViewState> {
        return errorStateScopes
    }

    fun getUpdateCreditCardsEvent(): LiveData<Boolean> {
        return updateCreditCardsEvent
    }

    fun getCardButtonsRetrievedEvent(): LiveData<List<OptionItem>> {
        return cardButtonsRetrievedEvent
    }

    fun getResetPinEvent(): LiveData<Unit> {
        return resetPinEvent
    }

    fun getReactivateEventCompleted(): SingleLiveEvent<String> {
        return reactivateEventCompleted
    }

    fun getTemporaryBlockEventCompleted(): SingleLiveEvent<String> {
        return temporaryBlockEventCompleted
    }

    /**
     * The index falls back to 0 before any selection, so the first card is used by default. A null
     * list, or an index outside the list, returns null.
     */
    fun getSelectedCreditCard(): CreditCard? {
        val index = selectedCardIndex.value.orZero()
        return creditCardsLiveData.value?.getOrNull(index)
    }

    fun isAnyLimitZero(): Boolean {
        // Uses exact equality with 0.0 on either limit. With no selected card, both comparisons
        // see null and the result is false.
        return getSelectedCreditCard()?.limit == 0.0 || getSelectedCreditCard()?.availableLimit == 0.0
    }

    fun isMainCard(): Boolean {
        // False when there is no selected card, as well as for a supplementary card.
        return getSelectedCreditCard()?.mainSupplementaryType == CARD_TYPE_MAIN
    }

    fun temporaryBlock() {
        // The work runs in temporaryBlockAction, which receives this view model in two of its
        // arguments.
        coroutineScope.launch { temporaryBlockAction(true, this@CreditCardDetailsViewModel, true, this@CreditCardDetailsViewModel) }
    }

    fun setCreditCards(creditCards: List<CreditCard>?) {
        // A null argument becomes an empty list, so a later setSelectedCreditCard call will do
        // nothing.
        creditCardsLiveData.value = creditCards ?: emptyList()
    }

    fun setSelectedCreditCard(index: Int) {
        // Ignore the call while the credit card list is not set.
        val creditCards = creditCardsLiveData.value
        // The index is not checked against the list size. An index outside the list makes get
        // throw IndexOutOfBoundsException.
        if(creditCards?.isNotEmpty() == true) {
            // The index is set before getCardScopes runs, so getSelectedCreditCard already returns
            // the new card when the scope request starts.
            selectedCardIndex.value = index
            selectedCreditCardData.value = creditCardsLiveData.value?.get(index)
            // For example, a card whose statusCode is "B" turns the flag on, and any other code
            // turns it off.
            selectedCardInfoVisibility.set(selectedCreditCardData.value?.statusCode == STAND_BY_CARD_STATUS_CODE)
            // Runs before the scope request, so the transaction state of the previously selected
            // card is cleared first.
            clearTransactionData()
            getCardScopes()
        }
    }

    fun getSelectedCardIndex(): LiveData<Int> {
        return selectedCardIndex
    }

    fun getSelectedCardInfoVisibility(): ObservableBoolean {
        return selectedCardInfoVisibility
    }

    fun getSelectedCreditCardLiveData(): LiveData<CreditCard> {
        return selectedCreditCardLiveData
    }

    fun sendBlockedTemporarilyConfirmationEvent() {
        analyticsManager.recordEvent(Event.CreditCardBlockTemporarilyConfirmationEvent)
    }

    fun reactivate() {
        coroutineScope.launch { reactivateCard(true, this@CreditCardDetailsViewModel, true, this@CreditCardDetailsViewModel) }
    }

    fun sendReactivateConfirmationEvent() {
        analyticsManager.recordEvent(Event.CreditCardReactivateConfirmationEvent)
    }

    override fun createDataSource() {
        // Both overrides are empty here. This class supplies its rows through buildTransactionList
        // and buildPendingTransactions.
        dataSource = { }
    }

    override fun getFilteredTransactionList() {}

    fun getCashAdvanceEnableEvent(): LiveData<Unit> {
        return cashAdvanceEnableEvent
    }

    /**
     * Buttons are ordered in two stages. Online limit, block temporarily and reprint come first,
     * in that fixed order, whatever their position in scopeList. The remaining buttons follow in
     * scopeList order. An empty list returns no buttons and fires no event.
     */
    internal fun buildCardButtons(scopeList: List<String>): List<OptionItem> {
        val optionItemList: MutableList<OptionItem> = mutableListOf()

        // lowercase() is locale-independent, so incoming codes match however they are cased.
        // Because firstOrNull is used, each of these three buttons is added at most once, even if
        // its code is repeated.
        val onlineLimitScope = scopeList.firstOrNull { it.lowercase() == Scope.ONLINE_LIMIT.scopeCode }
        val blockTemporarilyScope = scopeList.firstOrNull { it.lowercase() == Scope.CREDIT_CARD_BLOCK_TEMPORARILY.scopeCode }
        val cardReprintScope = scopeList.firstOrNull { it.lowercase() == Scope.CREDIT_CARD_REPRINT.scopeCode }

        if (onlineLimitScope != null) {
            optionItemList.add(
                OptionItem(
                    scope = Scope.ONLINE_LIMIT,
                    title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.online_limit),
                    imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_settings_22,
                    navigationViewId = R.id.btn_online_limit
                )
            )
        }

        if (blockTemporarilyScope != null) {
            optionItemList.add(
                OptionItem(
                    scope = Scope.CREDIT_CARD_BLOCK_TEMPORARILY,
                    title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.card_block_temporarily),
                    imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_card_block_temporarily,
                    navigationViewId = R.id.btn_block_temporarily
                )
            )
        }

        if (cardReprintScope != null) {
            optionItemList.add(
                OptionItem(
                    scope = Scope.CREDIT_CARD_REPRINT,
                    title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.card_reprint),
                    imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_card_reprint,
                    navigationViewId = R.id.btn_reprint
                )
            )
        }

        // Codes are resolved without lowercasing. Online limit, block temporarily and reprint fall
        // into else here, so they are not added twice. A repeated code in this loop adds its
        // button, or posts the cash advance event, once per occurrence.
        scopeList.forEach { scope ->
            when(Scope.getScopeByCode(scope)) {
                // Posts an event instead of adding a button.
                Scope.CASH_ADVANCE -> { cashAdvanceEnableSource.postValue(Unit) }
                Scope.CREDIT_CARD_AUTOMATIC_PAYMENT -> {
                    optionItemList.add(
                        OptionItem(
                            scope = Scope.CREDIT_CARD_AUTOMATIC_PAYMENT,
                            title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.automatic_payment),
                            imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_automotic_payment,
                            navigationViewId = R.id.btn_automatic_payment
                        )
                    )
                }
                Scope.CREDIT_CARD_RESET_PIN -> {
                    optionItemList.add(
                        OptionItem(
                            scope = Scope.CREDIT_CARD_RESET_PIN,
                            title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.card_reset_pin_title),
                            imageResId = al.com.bkt.mobile.cards.R.drawable.ic_reset_pin,
                            navigationViewId = R.id.btn_reset_pin
                        )
                    )
                }
                Scope.CREDIT_CARD_REACTIVATE -> {
                    optionItemList.add(
                        OptionItem(
                            scope = Scope.CREDIT_CARD_REACTIVATE,
                            title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.card_reactivate),
                            imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_card_reactivate,
                            navigationViewId = R.id.btn_reactivate
                        )
                    )
                }
                Scope.CREDIT_CARD_BLOCK_PERMANENTLY -> {
                    optionItemList.add(
                        OptionItem(
                            scope = Scope.CREDIT_CARD_BLOCK_PERMANENTLY,
                            title = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.card_block_permanently),
                            imageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_card_block_permanently,
                            navigationViewId = R.id.btn_block_permanently
                        )
                    )
                }
                else -> {}
            }
        }

        // For example, a list holding the reset PIN code and then the online limit code returns
        // the online limit button first and the reset PIN button second.
        return optionItemList
    }

    internal fun recordBlockTemporarilyResult(failCode: Int? = null, failReason: String? = null) {
        // Both arguments default to null, so a call with no arguments records the event with a
        // null code and reason.
        analyticsManager.recordEvent(Event.CreditCardBlockTemporarilyResultEvent(failCode, failReason))
    }

    internal fun buildTransactionList(unstatedTransactions: List<UnstatedTransaction>) {
        val allTransactionList: MutableList<TransactionListItem> = mutableListOf()
        // groupBy keeps dates in order of first appearance and keeps the original order inside
        // each date. For example, transactions dated A, B, A give header A, first, third, header
        // B, second.
        val groupedTransactions: Map<String, List<UnstatedTransaction>> = unstatedTransactions.groupBy { it.date }

        for ((date, transactions) in groupedTransactions) {
            // The header keeps the raw date and adds a label reformatted from
            // DEFAULT_FORMAT_WITHOUT_TIME to DAY_MONTH_FORMAT.
            allTransactionList.add(TransactionDateItem(date, date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_FORMAT)))
            for (transaction in transactions) {
                allTransactionList.add(transaction.mapToTransaction())
            }
        }

        // Empty input sets an empty list.
        setTransactionsLiveData(allTransactionList)
    }

    internal fun recordReactivateResult(failCode: Int? = null, failReason: String? = null) {
        analyticsManager.recordEvent(Event.CreditCardReactivateResultEvent(failCode, failReason))
    }

    /**
     * Defaults work as in recordBlockTemporarilyResult.
     */
    internal fun recordReprintResult(failCode: Int? = null, failReason: String? = null) {
        analyticsManager.recordEvent(Event.CreditCardReprintResultEvent(failCode, failReason))
    }

    // Shows at most PENDING_TRANSACTION_ITEM_SIZE transactions, grouped by date
    internal fun buildPendingTransactions(unstatedTransactions: List<UnstatedTransaction>) {
        val groupedTransactions: Map<String, List<UnstatedTransaction>> = unstatedTransactions.groupBy { it.date }
        // Cleared first, so the list holds only the rows from the latest call.
        pendingTransactionItems.clear()

        // Counts transaction rows only, not date headers.
        var count = 0
        for((date, transactions) in groupedTransactions) {
            // The check runs before a header is added, so a date header appears only when at least
            // one of its transactions can still fit.
            if (count >= PENDING_TRANSACTION_ITEM_SIZE) {
                break
            }

            // If the date cannot be converted, the header label is empty.
            val month = date.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME).orEmpty()
            pendingTransactionItems.add(TransactionDateItem(date, month))
            for(transaction in transactions) {
                // For example, dates A with one transaction and B with three give header A, A's
                // transaction, header B and B's first transaction. After that, count is 2 and the
                // loop stops.
                if (count < PENDING_TRANSACTION_ITEM_SIZE) {
                    pendingTransactionItems.add(transaction.mapToTransaction())
                    count++
                } else {
                    break
                }
            }
        }

        // The title uses the full input size, not the preview size. With five transactions, only
        // two rows show, but the title receives "5".
        val title = stringProvider.getLocalizedTextById(
            al.com.bkt.localization.R.string.title_pending_transactions,
            listOf(Pair("transactionCount", unstatedTransactions.size.toString()))
        )
        val footer = Pair(
            title,
            ""
        )
        setPendingTransactions(PendingTransactionList(footer, pendingTransactionItems))

    }

    fun getCardScopes() {
        // The request object is built with this view model as two of its arguments and executed
        // inside the launched coroutine.
        coroutineScope.launch { CardScopesRequest(false, this@CreditCardDetailsViewModel, true, this@CreditCardDetailsViewModel).execute() }
    }

    fun getCreditCards() {
        coroutineScope.launch { loadCreditCards(false, this@CreditCardDetailsViewModel, true) }
    }

    fun getCreditCardStatement() {
        // For a supplementary card, or when no card is selected, nothing is requested and the
        // statement LiveData keeps its value.
        if (isMainCard()) {
            coroutineScope.launch { CreditCardStatementRequest(false, this@CreditCardDetailsViewModel, true, this@CreditCardDetailsViewModel).execute() }
        }
    }

    fun getUnstatedTransactions(cardNumber: String, searchQuery: String) {
        coroutineScope.launch {
            // The card number and search query are passed through unchanged to
            // loadUnstatedTransactions.
            loadUnstatedTransactions(false, this@CreditCardDetailsViewModel, true, this@CreditCardDetailsViewModel, cardNumber, searchQuery)
        }
    }

    fun getCardReprintFeeEvent(): LiveData<Pair<Double, String>> {
        return cardReprintFeeEvent
    }

    fun getCardReprintFeeErrorEvent(): LiveData<Unit> {
        return cardReprintFeeErrorEvent
    }

    fun getCardReprintCompletedEvent(): LiveData<Unit> {
        return cardReprintCompletedEvent
    }

    fun getUnstatedTransactionSize(): Int {
        // Counts unstatedTransactionItems, not the pending preview list.
        return unstatedTransactionItems.size
    }

    fun getUnstatedTransactionItem(position: Int): TransactionItem? {
        // Reads the pending preview, which mixes headers with transactions. Header positions and
        // positions out of range return null. Position 0 is always a header when the preview is
        // not empty.
        return pendingTransactionItems.getOrNull(position) as? TransactionItem
    }

    fun getUnstatedTransactions(): Array<TransactionItem> {
        // toTypedArray copies into a new array, so later changes to the list do not affect the
        // returned array.
        return unstatedTransactionItems.toTypedArray()
    }

    fun sendCreditCardOpenedEvent() {
        analyticsManager.recordEvent(Event.CreditCardOpenedEvent)
    }

    fun getReprintFee() {
        // The work runs in loadReprintFee, which receives this view model.
        coroutineScope.launch { loadReprintFee(true, this@CreditCardDetailsViewModel, true) }
    }

    fun reprint() {
        // The work runs in reprintCard, which receives this view model.
        coroutineScope.launch { reprintCard(true, this@CreditCardDetailsViewModel, true) }
    }

    fun sendReprintConfirmationEvent() {
        analyticsManager.recordEvent(Event.CreditCardReprintConfirmationEvent)
    }

    fun sendNoOffersForInstallmentEvent() {
        analyticsManager.recordEvent(Event.DivideInInstallmentNoOffersEvent)
    }

    fun getSelectedCreditCardAsSelectedCreditCardModel(): SelectedCreditCard? {
        // Null when no card is selected, so callers must handle a missing card.
        return getSelectedCreditCard()?.toSelectedCreditCardModel()
    }
}
