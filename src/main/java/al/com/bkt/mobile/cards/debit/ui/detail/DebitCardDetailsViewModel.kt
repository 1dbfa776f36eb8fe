package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.cards.R as CardsR
import al.com.bkt.mobile.cards.common.CardResetPinUseCase
import al.com.bkt.mobile.cards.common.CardScopeUseCase
import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.common.data.OptionItem
import al.com.bkt.mobile.cards.common.reprint.CardReprintFeeUseCase
import al.com.bkt.mobile.cards.common.reprint.CardReprintUseCase
import al.com.bkt.mobile.cards.debit.model.LinkableAccount
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount
import al.com.bkt.mobile.cards.debit.model.PendingTransaction
import al.com.bkt.mobile.cards.debit.repo.DebitCardRepository
import al.com.bkt.mobile.cards.debit.repo.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.common.transaction.ui.list.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.transaction.TransactionsRequest
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import al.com.bkt.mobile.cards.debit.model.DebitCardStatus
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import al.com.bkt.mobile.cards.common.data.CardGenericType
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel for a selected debit card. Handles card details, transactions, account and card actions.
 */
class DebitCardDetailsViewModel(
    internal val debitCardRepository: DebitCardRepository,
    private val debitCardTransactionPagingRepository: DebitCardTransactionPagingRepository,
    private val scopeManager: ScopeManager,
    private val eventBus: EventBus,
    private val stringProvider: StringProvider,
    internal val localInfoProvider: LocalInfoProvider,
    internal val cardScopeUseCase: CardScopeUseCase,
    internal val cardReprintUseCase: CardReprintUseCase,
    internal val reprintFeeUseCase: CardReprintFeeUseCase,
    internal val resetPinUseCase: CardResetPinUseCase,
    private val analyticsManager: AnalyticsManager
) : BasePaginatedTransactionsViewModel(stringProvider) {

    init {
        viewModelScope.launch {
            eventBus.getEvent { handleAppEvent(it) }
        }
    }

    /**
     * True while the debit card list is loading.
     */
    val cardsLoadingState = ObservableBoolean(true)

    /**
     * True while the scopes for the selected card are loading.
     */
    val cardScopeLoadingState = ObservableBoolean(false)

    internal val refreshTrigger = SingleLiveEvent<Unit>()

    /**
     * Signals that the card list should be refreshed.
     */
    val cardRefreshEvent: LiveData<Unit> = refreshTrigger

    internal var transactionRequest: TransactionsRequest? = null

    internal val cardsData = MutableLiveData<List<CardItem>>()

    /**
     * Card items backing the cards UI.
     */
    val cardsLiveData: LiveData<List<CardItem>>
        get() = cardsData

    private val cardLinkedAccountsData = MutableLiveData<List<LinkedBankAccount>>()

    /**
     * Linked accounts for the currently selected card.
     */
    val cardLinkedAccountsLiveData: LiveData<List<LinkedBankAccount>>
        get() = cardLinkedAccountsData

    internal val unlinkedAccountsTrigger = SingleLiveEvent<List<LinkableAccount>>()

    /**
     * Accounts that can be linked to the currently selected card.
     */
    val unlinkedAccountsLiveData: LiveData<List<LinkableAccount>>
        get() = unlinkedAccountsTrigger

    internal val debitPendingTransactionsData = MutableLiveData<List<TransactionListItem>>()

    /**
     * Pending transactions mapped for the list UI.
     */
    val debitPendingTransactionsLiveData: LiveData<List<TransactionListItem>>
        get() = debitPendingTransactionsData

    /**
     * Event carrying the account and the card it should be unlinked from.
     */
    val unlinkAccount = SingleLiveEvent<Pair<Account, DebitCard>>()
    private val selectedCardData = MutableLiveData<DebitCard>()

    /**
     * Error related to loading linked accounts for the card.
     */
    val errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    /**
     * Kept alongside cardsData so that selection and actions can reach the full DebitCard, which
     * the card items do not hold.
     */
    internal var cards: List<DebitCard> = emptyList()
    internal val errorCardsTrigger = MutableLiveData<ErrorViewState>()

    /**
     * Error related to loading the full card list.
     */
    val errorCardsLiveData: LiveData<ErrorViewState> = errorCardsTrigger

    /**
     * Currently selected card, exposed as LiveData from [selectedCardData].
     */
    val selectedCardLiveData: LiveData<DebitCard> = selectedCardData
    internal var selectedCardIndex = 0

    /**
     * Observable flag for whether the selected card has any non-primary linked accounts.
     */
    val selectedCardHasLinkedAccounts = ObservableBoolean(false)

    /**
     * Observable flag for whether the selected card has a primary account.
     */
    val selectedCardHasPrimaryAccount = ObservableBoolean(false)

    /**
     * Primary account associated with the currently selected card.
     */
    val selectedCardPrimaryAccount = ObservableField<LinkedBankAccount>()

    /**
     * True when a debit card refresh event was received and the non-linked accounts need reloading.
     */
    var nonLinkedAccountRefreshNeeded = false
    private val searchQuery = MutableStateFlow("")

    /**
     * True when the user can link accounts to debit cards.
     */
    val hasLinkNewAccountRights = scopeManager.hasRight(Scope.DEBIT_CARD_LINK_ACCOUNT)

    internal val cardButtonsTrigger = SingleLiveEvent<List<OptionItem>>()

    /**
     * Buttons that should be displayed on the card actions section.
     */
    val cardButtonsRetrievedEvent: LiveData<List<OptionItem>> = cardButtonsTrigger
    internal val errorStateScopesTrigger = SingleLiveEvent<ErrorViewState>()

    /**
     * Error loading card-related scopes.
     */
    val errorStateScopes: LiveData<ErrorViewState> = errorStateScopesTrigger
    internal val temporaryBlockTrigger = SingleLiveEvent<Unit>()

    /**
     * Signals the end of the temporary block flow.
     */
    val debitCardTemporaryBlockEvent: LiveData<Unit> = temporaryBlockTrigger
    internal val reactivationTrigger = SingleLiveEvent<Unit>()

    /**
     * Signals the end of the reactivation flow.
     */
    val debitCardReactivationEvent: LiveData<Unit> = reactivationTrigger
    internal val reprintFeeTrigger = SingleLiveEvent<Pair<Double, String>>()

    /**
     * Emits the reprint fee amount and its currency.
     */
    val cardReprintFeeEvent: LiveData<Pair<Double, String>> = reprintFeeTrigger
    internal val reprintFeeErrorTrigger = SingleLiveEvent<Unit>()

    /**
     * Signals there was an error while retrieving reprint fee.
     */
    val cardReprintFeeErrorEvent: LiveData<Unit> = reprintFeeErrorTrigger
    internal val reprintCompletedTrigger = SingleLiveEvent<Unit>()

    /**
     * Signals that the reprint flow has finished.
     */
    val cardReprintCompletedEvent: LiveData<Unit> = reprintCompletedTrigger
    internal val resetPinTrigger = SingleLiveEvent<Unit>()

    /**
     * Fired when the reset PIN flow finishes.
     */
    val resetPinEvent: LiveData<Unit> = resetPinTrigger
    internal val pendingTransactionItems = mutableListOf<PendingTransaction>()

    private fun handleAppEvent(appEvent: AppEvent) {
        if (appEvent is AppEvent.DebitCardRefreshEvent) {
            // postValue is used because the handler can run off the main thread. Setting the flag
            // tells the screen to reload the non-linked accounts on its next check.
            refreshTrigger.postValue(Unit)
            nonLinkedAccountRefreshNeeded = true
        }
    }

    /**
     * Builds the list of card actions that should be shown based on the available scopes.
     */
    internal fun buildCardOptions(scopeList: List<String>): List<OptionItem> {
        val items = mutableListOf<OptionItem>()

        // Scope codes are compared after lowercasing, so the server's casing does not matter.
        // firstOrNull ensures each of these two options is added at most once, even if its code
        // appears more than once.
        val temporaryBlock =
            scopeList.firstOrNull { it.lowercase() == Scope.DEBIT_CARD_BLOCK_TEMPORARILY.scopeCode }
        val reprint = scopeList.firstOrNull { it.lowercase() == Scope.DEBIT_CARD_REPRINT.scopeCode }

        // The order of insertion sets the order of the buttons: temporary block, then reprint,
        // then reactivate, reset PIN and permanent block in the order the server lists them.
        temporaryBlock?.let {
            items.add(
                OptionItem(
                    Scope.DEBIT_CARD_BLOCK_TEMPORARILY,
                    stringProvider.getLocalizedTextById(LocalizationR.string.card_block_temporarily),
                    UiComponentsR.drawable.ic_card_block_temporarily,
                    CardsR.id.btn_block_temporarily
                )
            )
        }

        reprint?.let {
            items.add(
                OptionItem(
                    Scope.DEBIT_CARD_REPRINT,
                    stringProvider.getLocalizedTextById(LocalizationR.string.card_reprint),
                    UiComponentsR.drawable.ic_card_reprint,
                    CardsR.id.btn_reprint
                )
            )
        }

        // Unlike the two checks above, this matching goes through Scope.getScopeByCode with no
        // lowercasing, and a scope listed twice adds its button twice.
        for (cardScope in scopeList) {
            when (Scope.getScopeByCode(cardScope)) {

                Scope.DEBIT_CARD_REACTIVATE -> {
                    items.add(
                        OptionItem(
                            Scope.DEBIT_CARD_REACTIVATE,
                            stringProvider.getLocalizedTextById(LocalizationR.string.card_reactivate),
                            UiComponentsR.drawable.ic_card_reactivate,
                            CardsR.id.btn_reactivate
                        )
                    )
                }

                Scope.DEBIT_CARD_RESET_PIN -> {
                    items.add(
                        OptionItem(
                            Scope.DEBIT_CARD_RESET_PIN,
                            stringProvider.getLocalizedTextById(LocalizationR.string.card_reset_pin_title),
                            CardsR.drawable.ic_reset_pin,
                            CardsR.id.btn_reset_pin
                        )
                    )
                }

                Scope.DEBIT_CARD_BLOCK_PERMANENTLY -> {
                    items.add(
                        OptionItem(
                            Scope.DEBIT_CARD_BLOCK_PERMANENTLY,
                            stringProvider.getLocalizedTextById(LocalizationR.string.card_block_permanently),
                            UiComponentsR.drawable.ic_card_block_permanently,
                            CardsR.id.btn_block_permanently
                        )
                    )
                }

                else -> {}
            }
        }

        // Empty when no scope matches. Unknown codes are ignored.
        return items
    }

    /**
     * Sends analytics event for block temporarily result.
     */
    internal fun recordBlockTemporarilyResult(failReason: String? = null, failCode: Int? = null) {
        analyticsManager.recordEvent(
            Event.DebitCardBlockTemporarilyResultEvent(
                failCode,
                failReason
            )
        )
    }

    /**
     * Sends analytics event for reactivation result.
     */
    internal fun recordReactivateResult(failReason: String? = null, failCode: Int? = null) {
        analyticsManager.recordEvent(Event.DebitCardReactivateResultEvent(failCode, failReason))
    }

    /**
     * Sends analytics event for reprint result.
     */
    internal fun recordReprintResult(failReason: String? = null, failCode: Int? = null) {
        analyticsManager.recordEvent(Event.DebitCardReprintResultEvent(failCode, failReason))
    }

    /**
     * Executes the temporary block flow for the selected card.
     */
    fun blockTemporarily() {
        handleAsyncAndError(
            showProgress = true,
            execute = { debitCardRepository.temporaryBlock(getSelectedCardItem().number) },
            result = {
                recordBlockTemporarilyResult()
                temporaryBlockTrigger.postValue(Unit)
            },
            error = { response, throwable ->
                if (response != null || throwable != null) {
                    recordBlockTemporarilyResult(response?.responseMessage ?: throwable?.message, response?.responseCode)
                    handleResponseErrorOrThrowable(response, throwable)
                }
            }
        )
    }

    override fun createDataSource() {
        val request = transactionRequest
        // Without a request, meaning before any card is selected, no data source is set.
        if (request != null) {
            dataSource = {
                debitCardTransactionPagingRepository.createSource(request)
            }
        }
    }

    /**
     * Creates a transaction paging source for the currently selected card.
     */
    fun createSource(request: TransactionsRequest) {
        setTransactionRequest(request)
        // The created source is not kept here. The pager built in getDebitCardTransactions creates
        // its own.
        debitCardTransactionPagingRepository.createSource(request)
    }

    /**
     * Loads the scopes for the currently selected card.
     */
    fun getCardScopes() {
        cardScopeLoadingState.set(true)
        handleAsyncAndError(
            showProgress = false,
            execute = { cardScopeUseCase(getSelectedCardItem().cardStatus, CardGenericType.DEBIT, viewModelScope, Dispatchers.IO) },
            result = {
                cardScopeLoadingState.set(false)
                cardButtonsTrigger.postValue(buildCardOptions(it))
            },
            error = { response, throwable ->
                cardScopeLoadingState.set(false)
                errorStateScopesTrigger.postValue(ErrorViewState(response, throwable))
            }
        )
    }

    /**
     * Loads cards for the current customer.
     */
    fun getCards(forceRefresh: Boolean = false) {
        // Loads only once unless forceRefresh is set. The check is on the posted value, so a
        // second call made before the first result arrives starts another load.
        if (cardsData.value == null || forceRefresh) {
            cardsLoadingState.set(true)
            handleAsyncAndError(
                showProgress = false,
                execute = { debitCardRepository.getDebitCards() },
                result = {
                    cardsLoadingState.set(false)
                    cards = it

                    // Any status other than ACTIVE marks the card blocked.
                    val cardItems: List<CardItem> = cards.map { card ->
                        CardItem(
                            cardNumber = card.number,
                            holderName = card.cardHolderName,
                            validThru = card.expiryDate,
                            isContactless = false,
                            isBlocked = DebitCardStatus.getDebitCardStatusByCode(card.cardStatus) != DebitCardStatus.ACTIVE,
                            cardType = CardType.byType(card.type),
                            cardTypeCode = card.type,
                            cardTypeDescription = card.type,
                            bonusPoint = 0.0,
                            limit = 0.0,
                            currency = card.accounts.firstOrNull()?.availableBalance?.second.orEmpty(),
                            bigImagePath = card.imagePath.bigIconPath
                        )
                    }
                    cardsData.value = cardItems
                    // The first card is selected only when the list is non-empty.
                    if (cards.isNotEmpty()) {
                        setSelectedCardIndex(0)
                    }
                },
                error = { response, throwable ->
                    cardsLoadingState.set(false)
                    errorCardsTrigger.postValue(ErrorViewState(response, throwable))
                }
            )
        }
    }

    /**
     * Fetches the pending debit card transactions.
     */
    fun getDebitCardPendingTransactions() {
        handleAsyncAndError(
            showProgress = false,
            execute = { debitCardRepository.getPendingTransactions(getSelectedCardItem().number) },
            result = {
                pendingTransactionItems.clear()
                pendingTransactionItems.addAll(it)
                debitPendingTransactionsData.value = getTransactionItemsFromPendingTransactions().toList()
            },
            error = { _, _ -> }
        )
    }

    /**
     * Builds a paginated flow of debit card transactions for the selected card.
     */
    fun getDebitCardTransactions(): Flow<PagingData<TransactionListItem>> {
        // Created on each call using the device's current locale. The date headers follow the
        // locale active when this flow is built.
        val dateFormatter =
            SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())

        val request = transactionRequest
        if (request != null) {
            // The source has to be created before the pager so the pager reads from the selected
            // card's request.
            debitCardTransactionPagingRepository.createSource(request)
            debitCardTransactionPagingRepository.createPager()
        }

        // cachedIn sits before combine, so a new search query filters pages already loaded instead
        // of reloading them from the source. The repository's pager flow is used even when no
        // request is set, meaning no card has been selected yet.
        return DebitCardTransactionsFlow(debitCardTransactionPagingRepository.getDebitCardTransactionPager().flow.cachedIn(viewModelScope)
            .combine(searchQuery, { sourceData, query ->
                if (query.isBlank()) {
                    sourceData
                } else {
                    // Titles are matched ignoring case; items without a title (date headers) stay.
                    TransactionTitleFilterFlow(sourceData, query)
                }
            }), dateFormatter)
    }

    /**
     * Loads the accounts that can be linked to the selected card.
     */
    fun getLinkableAccounts() {
        handleAsync(
            showProgress = true,
            execute = { debitCardRepository.getLinkableAccounts(getSelectedCardItem().number) },
            result = {
                unlinkedAccountsTrigger.postValue(it ?: listOf())
            }
        )
    }

    /**
     * Formats a pending transaction amount with its associated currency symbol.
     */
    fun getPendingTransactionAmount(transactionAmount: Pair<Double?, String>): String {
        // A null amount is formatted as zero.
        return stringProvider.getFormattedMoney(transactionAmount.first.orZero(), transactionAmount.second)
    }

    /**
     * Requests the reprint fee for the currently selected card.
     */
    fun getReprintFee() {
        handleAsyncAndError(
            showProgress = true,
            execute = { reprintFeeUseCase(getSelectedCardItem().number, viewModelScope, Dispatchers.IO) },
            result = {
                reprintFeeTrigger.postValue(it)
            },
            error = { response, throwable ->
                if (response != null || throwable != null) {
                    reprintFeeErrorTrigger.postValue(Unit)
                }
            }
        )
    }

    /**
     * Returns the currently selected card, or null if there is none at the selected index.
     */
    fun getSelectedCard(): DebitCard? = cards.getOrNull(selectedCardIndex)

    /**
     * Asks the screen to reload the cards, so the selected card shows its state after a change
     * made to it (reprint, reactivation).
     */
    internal fun refreshSelectedCard() {
        refreshTrigger.postValue(Unit)
    }

    /**
     * Currently selected card.
     */
    fun getSelectedCardItem(): DebitCard = cards[selectedCardIndex]

    /**
     * Maps pending transactions to generic [TransactionItem]s for reuse in UI.
     */
    fun getTransactionItemsFromPendingTransactions(): Array<TransactionItem> {
        return pendingTransactionItems.map {
            TransactionItem(
                UUID.randomUUID().toString(),
                it.merchantName,
                null,
                "",
                "",
                TransactionImageType.NORMAL,
                Pair(
                    it.issuerLocalAmount,
                    localInfoProvider.localCurrency
                ),
                Pair(
                    it.issuerLocalAmount,
                    localInfoProvider.localCurrency
                ),
                TransactionType.getTransactionTypeByCode(it.debitCreditFlag),
                it.requestDate
            )
        }.toTypedArray()
    }

    /**
     * Returns the transaction request used for the paging source, if any.
     */
    fun getTransactionRequest(): TransactionsRequest? = transactionRequest

    /**
     * Determines whether the split bill option should be available for a given transaction.
     */
    fun isSplitBillAvailable(action: TransactionType): Boolean {
        // Split bill is offered only for outgoing transactions, and only to users holding the
        // split bill right.
        return action == TransactionType.OUT && scopeManager.hasRight(Scope.SPLIT_BILL)
    }

    /**
     * Reactivates the selected card.
     */
    fun reactivateCard() {
        handleAsyncAndError(
            showProgress = true,
            execute = { debitCardRepository.reactivateCard(getSelectedCardItem().number) },
            result = {
                recordReactivateResult()
                reactivationTrigger.postValue(Unit)
            },
            error = { response, throwable ->
                if (response != null || throwable != null) {
                    recordReactivateResult(response?.responseMessage ?: throwable?.message, response?.responseCode)
                    handleResponseErrorOrThrowable(response, throwable)
                }
            }
        )
    }

    /**
     * Requests a reprint of the selected card.
     */
    fun reprint() {
        handleAsyncAndError(
            showProgress = true,
            execute = { cardReprintUseCase(getSelectedCardItem().number, viewModelScope) },
            result = {
                recordReprintResult()
                reprintCompletedTrigger.postValue(Unit)
            },
            error = { response, throwable ->
                if (response != null || throwable != null) {
                    recordReprintResult(response?.responseMessage ?: throwable?.message, response?.responseCode)
                    handleResponseErrorOrThrowable(response, throwable)
                }
            }
        )
    }

    /**
     * Starts the reset PIN flow.
     */
    fun resetPin() {
        handleAsync(
            showProgress = true,
            execute = { resetPinUseCase(getSelectedCardItem().number, viewModelScope, Dispatchers.IO) },
            result = {
                resetPinTrigger.postValue(Unit)
            }
        )
    }

    /**
     * Filters the transactions for the currently selected card based on the search query.
     */
    fun searchTransaction(query: String) {
        // The flow combined in getDebitCardTransactions picks this up, and pages already loaded
        // are filtered again.
        searchQuery.value = query
    }

    /**
     * Sends analytics event indicating the temporary block confirmation.
     */
    fun sendBlockTemporarilyConfirmation() {
        analyticsManager.recordEvent(Event.DebitCardBlockTemporarilyConfirmationEvent)
    }

    /**
     * Sends analytics event indicating the reactivation confirmation.
     */
    fun sendReactivateConfirmationEvent() {
        analyticsManager.recordEvent(Event.DebitCardReactivateConfirmationEvent)
    }

    /**
     * Sends analytics event indicating the reprint confirmation.
     */
    fun sendReprintConfirmationEvent() {
        analyticsManager.recordEvent(Event.DebitCardReprintConfirmationEvent)
    }

    /**
     * Sets the currently selected card by index, updates linked accounts and fetches relevant
     * transactions.
     */
    fun setSelectedCardIndex(position: Int) {
        selectedCardIndex = position
        // Throws IndexOutOfBoundsException when position is outside the loaded card list. The
        // index is stored before this check, so a bad position leaves selectedCardIndex pointing
        // past the end, and later getSelectedCardItem calls throw as well while getSelectedCard
        // returns null.
        val selectedCard = cards[position]
        // Only the card number and the trailing 0 are set. Every other filter is null, so the
        // request asks for the card's transactions unfiltered, starting from the first page.
        setTransactionRequest(
            TransactionsRequest(
                null, null, null, null, null, null, null, null, null, null,
                selectedCard.number, null, 0
            )
        )

        val linkedAccounts = selectedCard.accounts

        // True only when at least one linked account is not the primary one. A card whose only
        // account is primary counts as having no linked accounts.
        selectedCardHasLinkedAccounts.set(linkedAccounts.any { account -> !account.primaryAccount })

        val primaryAccount = linkedAccounts.firstOrNull { account -> account.primaryAccount }
        // When no primary account exists, only the flag is cleared. selectedCardPrimaryAccount
        // keeps the previous card's value, so readers must check the flag first.
        primaryAccount?.let {
            selectedCardHasPrimaryAccount.set(true)
            selectedCardPrimaryAccount.set(it)
        } ?: selectedCardHasPrimaryAccount.set(false)

        // The primary account is shown separately, so it is left out of the linked-accounts list.
        cardLinkedAccountsData.value = linkedAccounts.filter { account -> !account.primaryAccount }
        // Runs after the transaction request is replaced so the fetch uses the newly selected
        // card's number, not the previous one.
        getTransactions()
        // Set last, so observers of the selected card see the linked-account flags, the primary
        // account and the list already updated for this card.
        selectedCardData.value = selectedCard
    }

    /**
     * Overrides the transaction request used for the next paging request.
     */
    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    /**
     * Indicates whether pending transactions should be displayed based on scopes and data.
     */
    fun shouldPendingTransactionsShow(): Boolean {
        // Requires both the right and a non-empty list that was already loaded. Calling this
        // before getDebitCardPendingTransactions returns false.
        return scopeManager.hasRight(Scope.PENDING_TRANSACTIONS) && pendingTransactionItems.isNotEmpty()
    }

    override fun getFilteredTransactionList() {
        // Intentionally empty.
    }
}
