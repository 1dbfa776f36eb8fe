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

internal class CreditCardDetailsViewModel(
    private val transactionRepository: CreditCardTransactionRepository,
    private val statementRepository: CreditCardStatementRepository,
    private val cardRepository: CreditCardRepository,
    private val stringProvider: StringProvider,
    private val cardScopeUseCase: CardScopeUseCase,
    private val cardReprintUseCase: CardReprintUseCase,
    private val reprintFeeUseCase: CardReprintFeeUseCase,
    private val cardResetPinUseCase: CardResetPinUseCase,
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) : BaseTransactionsViewModel(stringProvider) {

    private val creditCardsLiveData: MutableLiveData<List<CreditCard>> = MutableLiveData()
    private val creditCardStatementLiveData: MutableLiveData<Statement> = MutableLiveData()
    private val errorCreditCardStatement: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val errorCreditCards: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val cardsLoadingState: ObservableBoolean = ObservableBoolean(false)
    private val cardScopeLoadingState: ObservableBoolean = ObservableBoolean(false)
    private val cardStatementResponseRetrieved: MutableLiveData<Boolean> = MutableLiveData()
    private val selectedCardIndex: MutableLiveData<Int> = MutableLiveData()
    private val selectedCardInfoVisibility: ObservableBoolean = ObservableBoolean(false)
    private val selectedCreditCardData: MutableLiveData<CreditCard> = MutableLiveData()
    private val selectedCreditCardLiveData: LiveData<CreditCard> = selectedCreditCardData
    private val unstatedTransactionItems: MutableList<TransactionItem> = ArrayList()
    private val pendingTransactionItems: MutableList<TransactionListItem> = ArrayList()
    private val temporaryBlockEventSource: SingleLiveEvent<String> = SingleLiveEvent()
    private val temporaryBlockEventCompleted: SingleLiveEvent<String> = temporaryBlockEventSource
    private val reactivateEventSource: SingleLiveEvent<String> = SingleLiveEvent()
    private val reactivateEventCompleted: SingleLiveEvent<String> = reactivateEventSource
    private val cardButtonsRetrievedSource: SingleLiveEvent<List<OptionItem>> = SingleLiveEvent()
    private val cardButtonsRetrievedEvent: LiveData<List<OptionItem>> = cardButtonsRetrievedSource
    private val cardReprintFeeSource: SingleLiveEvent<Pair<Double, String>> = SingleLiveEvent()
    private val cardReprintFeeEvent: LiveData<Pair<Double, String>> = cardReprintFeeSource
    private val cardReprintFeeErrorSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val cardReprintFeeErrorEvent: LiveData<Unit> = cardReprintFeeErrorSource
    private val cardReprintCompletedSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val cardReprintCompletedEvent: LiveData<Unit> = cardReprintCompletedSource
    private val errorStateScopesSource: SingleLiveEvent<ErrorViewState> = SingleLiveEvent()
    private val errorStateScopes: LiveData<ErrorViewState> = errorStateScopesSource
    private val updateCreditCardsSource: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val updateCreditCardsEvent: LiveData<Boolean> = updateCreditCardsSource
    private val cashAdvanceEnableSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val cashAdvanceEnableEvent: LiveData<Unit> = cashAdvanceEnableSource
    private val resetPinSource: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val resetPinEvent: LiveData<Unit> = resetPinSource

    init {
        // Reload the credit cards whenever a refresh event is published
        this.viewModelScope.launch {
            // Each CreditCardRefreshEvent only signals the screen through updateCreditCardsSource;
            // the reload itself happens elsewhere. The listener lives as long as viewModelScope.
            eventBus.getEvent {
                if (it is AppEvent.CreditCardRefreshEvent) {
                    updateCreditCardsSource.postValue(true)
                }
            }
        }
    }

    companion object {
        internal const val CARD_TYPE_MAIN = "M"
        internal const val CARD_TYPE_SUPPLEMENTARY = "S"
        internal const val STAND_BY_CARD_STATUS_CODE = "B"

        internal const val PENDING_TRANSACTION_STATUS_AUTHORIZED = "Authorized"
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

    fun getCardsLoadingState(): ObservableBoolean {
        return cardsLoadingState
    }

    fun getCurrencyOrDefault(currency: String?): String {
        // An empty string also falls back to the local currency, not just null.
        return if (currency.isNullOrEmpty()) {
            stringProvider.localCurrency
        } else {
            currency
        }
    }

    fun resetPin() {
        handleAsync(showLoading = true) {
            // The PIN reset event is posted only after the use case returns.
            cardResetPinUseCase(getSelectedCreditCard()?.id.orEmpty())
            resetPinSource.postValue(Unit)
        }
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
     * list returns null, but the index must still fit the list, since List.get throws when it is
     * out of range.
     */
    fun getSelectedCreditCard(): CreditCard? {
        val index = selectedCardIndex.value.orZero()
        return creditCardsLiveData.value?.get(index)
    }

    fun isAnyLimitZero(): Boolean {
        // With no selected card, both comparisons are null == 0.0, so the result is false. Only an
        // exact 0.0 counts as zero.
        return getSelectedCreditCard()?.limit == 0.0 || getSelectedCreditCard()?.availableLimit == 0.0
    }

    fun isMainCard(): Boolean {
        return getSelectedCreditCard()?.mainSupplementaryType == CARD_TYPE_MAIN
    }

    fun temporaryBlock() {
        handleAsyncAndError(showLoading = true) {
            // With no selected card, an empty id is sent. The same rule holds for every call that
            // uses getSelectedCreditCard()?.id.orEmpty().
            val message = cardRepository.temporaryBlock(getSelectedCreditCard()?.id.orEmpty())
            // The result is recorded only when temporaryBlock returns. If it throws, this line
            // and the event below are skipped.
            recordBlockTemporarilyResult()
            temporaryBlockEventSource.postValue(message)
        }
    }

    fun setCreditCards(creditCards: List<CreditCard>?) {
        // A null list is stored as an empty list, so observers never receive null from this path.
        creditCardsLiveData.value = creditCards ?: emptyList()
    }

    fun setSelectedCreditCard(index: Int) {
        // Ignore the call while the credit card list is not set.
        val creditCards = creditCardsLiveData.value
        if(creditCards?.isNotEmpty() == true) {
            // The index is written before the card and the scopes are fetched, because
            // getCardScopes reads the selection back through getSelectedCreditCard.
            selectedCardIndex.value = index
            // This reads the list again rather than using creditCards. An index outside the list
            // throws here.
            selectedCreditCardData.value = creditCardsLiveData.value?.get(index)
            // The info section is visible only when the selected card has the stand-by status
            // code.
            selectedCardInfoVisibility.set(selectedCreditCardData.value?.statusCode == STAND_BY_CARD_STATUS_CODE)
            // Transactions from the previously selected card are cleared before the new card's
            // scopes load, so the old card's rows are never shown under the new one.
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
        handleAsyncAndError(showLoading = true) {
            val message = cardRepository.reactivate(getSelectedCreditCard()?.id.orEmpty())
            // The result is recorded only after reactivate returns, and before the completion
            // event is posted.
            recordReactivateResult()
            reactivateEventSource.postValue(message)
        }
    }

    fun sendReactivateConfirmationEvent() {
        analyticsManager.recordEvent(Event.CreditCardReactivateConfirmationEvent)
    }

    override fun createDataSource() {
        // The data source is set with an empty block; transactions are supplied through
        // setTransactionsLiveData and setPendingTransactions instead.
        setDataSource { }
    }

    override fun getFilteredTransactionList() {}

    fun getCashAdvanceEnableEvent(): LiveData<Unit> {
        return cashAdvanceEnableEvent
    }

    private fun buildCardButtons(scopeList: List<String>): List<OptionItem> {
        val optionItemList: MutableList<OptionItem> = mutableListOf()

        // These three scopes are matched after lowercasing the code, so a difference in case still
        // matches. Their buttons always come first, in this fixed order, whatever order the scopes
        // arrive in.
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

        // The remaining scopes are resolved through Scope.getScopeByCode without lowercasing, and
        // they add buttons in the order the list gives. A code repeated in the list adds the same
        // button twice.
        scopeList.forEach { scope ->
            when(Scope.getScopeByCode(scope)) {
                // Cash advance adds no button; it only fires an event. The event is posted once
                // for each time the code appears.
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
                else -> {}
            }
        }

        return optionItemList
    }

    private fun recordBlockTemporarilyResult(failCode: Int? = null, failReason: String? = null) {
        analyticsManager.recordEvent(Event.CreditCardBlockTemporarilyResultEvent(failCode, failReason))
    }

    private fun buildTransactionList(unstatedTransactions: List<UnstatedTransaction>) {
        val allTransactionList: MutableList<TransactionListItem> = mutableListOf()
        val groupedTransactions: Map<String, List<UnstatedTransaction>> = unstatedTransactions.groupBy { it.date }

        for ((date, transactions) in groupedTransactions) {
            // Each date gets one header followed by all of its rows. The date is converted from
            // the default date-only format to the day-month format.
            allTransactionList.add(TransactionDateItem(date, date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_FORMAT)))
            for (transaction in transactions) {
                allTransactionList.add(transaction.mapToTransaction())
            }
        }

        setTransactionsLiveData(allTransactionList)
    }

    private fun recordReactivateResult(failCode: Int? = null, failReason: String? = null) {
        analyticsManager.recordEvent(Event.CreditCardReactivateResultEvent(failCode, failReason))
    }

    private fun recordReprintResult(failCode: Int? = null, failReason: String? = null) {
        analyticsManager.recordEvent(Event.CreditCardReprintResultEvent(failCode, failReason))
    }

    // Shows at most PENDING_TRANSACTION_ITEM_SIZE transactions, grouped by date
    private fun buildPendingTransactions(unstatedTransactions: List<UnstatedTransaction>) {
        val groupedTransactions: Map<String, List<UnstatedTransaction>> = unstatedTransactions.groupBy { it.date }
        // Cleared on every rebuild, so each response replaces the preview instead of adding to it.
        pendingTransactionItems.clear()

        var count = 0
        // groupBy keeps dates in the order they first appear, so the preview shows the
        // earliest-listed dates. Only transaction rows count toward the limit; date headers do
        // not. With PENDING_TRANSACTION_ITEM_SIZE = 2 and dates A (1 row) and B (3 rows), the
        // result is A header, A row, B header, B row: four items and two transactions.
        for((date, transactions) in groupedTransactions) {
            // Checked before adding a header, so no header is added once the limit is reached. A
            // header can still be followed by fewer rows than its date holds.
            if (count >= PENDING_TRANSACTION_ITEM_SIZE) {
                break
            }

            val month = date.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME).orEmpty()
            pendingTransactionItems.add(TransactionDateItem(date, month))
            for(transaction in transactions) {
                if (count < PENDING_TRANSACTION_ITEM_SIZE) {
                    pendingTransactionItems.add(transaction.mapToTransaction())
                    count++
                } else {
                    break
                }
            }
        }

        // The count in the title is the full number of unstated transactions, not the number
        // shown. Five transactions give "5" even though at most two rows are listed.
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
        handleAsyncAndError(
            showLoading = false,
            onError = { errorStateScopesSource.postValue(it) }
        ) {
            val scopes = cardScopeUseCase(getSelectedCreditCard()?.id.orEmpty())
            // Any cash advance event is posted while the buttons are being built, before the
            // button list itself is posted.
            cardButtonsRetrievedSource.postValue(buildCardButtons(scopes))
        }
    }

    fun getCreditCards() {
        handleAsyncAndError(
            showLoading = false,
            onError = { errorCreditCards.postValue(it) }
        ) {
            // postValue is used because this runs inside a coroutine. Observers get the list
            // later, and setCreditCards can overwrite it in the meantime.
            creditCardsLiveData.postValue(cardRepository.getCreditCards())
        }
    }

    fun getCreditCardStatement() {
        // Only main cards request a statement. For a supplementary card, nothing is loaded and
        // neither the statement, the error nor the retrieved flag is posted.
        if (isMainCard()) {
            handleAsyncAndErrorIf(
                showLoading = false,
                onError = { errorCreditCardStatement.postValue(it) }
            ) {
                creditCardStatementLiveData.postValue(
                    statementRepository.getCreditCardStatement(getSelectedCreditCard()?.id.orEmpty())
                )
                // Posted only after the statement call returns. A failure goes to
                // errorCreditCardStatement instead.
                cardStatementResponseRetrieved.postValue(true)
            }
        }
    }

    fun getUnstatedTransactions(cardNumber: String, searchQuery: String) {
        handleAsyncAndError(showLoading = false) {
            // No onError is given, so a failure goes to the base class's default handling, and the
            // previous items remain.
            val transactions = transactionRepository.getUnstatedCreditTransactions(cardNumber, searchQuery)
            // The list is cleared and then refilled from the same response. The preview and the
            // full list are rebuilt from that response too, so all three stay in step.
            unstatedTransactionItems.clear()
            unstatedTransactionItems.addAll(transactions.map { it.mapToTransaction() })
            buildPendingTransactions(transactions)
            buildTransactionList(transactions)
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
        // This counts every unstated transaction, so it can be larger than the preview list read
        // by getUnstatedTransactionItem.
        return unstatedTransactionItems.size
    }

    fun getUnstatedTransactionItem(position: Int): TransactionItem? {
        // The position indexes the preview list, which includes date headers. A header position,
        // or one past the end, returns null rather than a transaction.
        return pendingTransactionItems.getOrNull(position) as? TransactionItem
    }

    fun getUnstatedTransactions(): Array<TransactionItem> {
        return unstatedTransactionItems.toTypedArray()
    }

    fun sendCreditCardOpenedEvent() {
        analyticsManager.recordEvent(Event.CreditCardOpenedEvent)
    }

    fun getReprintFee() {
        handleAsyncAndError(
            showLoading = true,
            onError = { cardReprintFeeErrorSource.postValue(Unit) }
        ) {
            // A failure posts only a bare Unit to cardReprintFeeErrorSource, so the cause is not
            // passed on to observers.
            cardReprintFeeSource.postValue(reprintFeeUseCase(getSelectedCreditCard()?.id.orEmpty()))
        }
    }

    fun reprint() {
        handleAsyncAndError(showLoading = true) {
            cardReprintUseCase(getSelectedCreditCard()?.id.orEmpty())
            // This is reached only if cardReprintUseCase does not throw, so a failed reprint
            // records nothing here.
            recordReprintResult()
            cardReprintCompletedSource.postValue(Unit)
        }
    }

    fun sendReprintConfirmationEvent() {
        analyticsManager.recordEvent(Event.CreditCardReprintConfirmationEvent)
    }

    fun sendNoOffersForInstallmentEvent() {
        analyticsManager.recordEvent(Event.DivideInInstallmentNoOffersEvent)
    }

    fun getSelectedCreditCardAsSelectedCreditCardModel(): SelectedCreditCard? {
        return getSelectedCreditCard()?.toSelectedCreditCardModel()
    }
}
