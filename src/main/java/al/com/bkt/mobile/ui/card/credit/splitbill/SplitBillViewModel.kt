/*
 * Drives the split-bill screens. It loads the customer's accounts and credit cards, pages the
 * chosen source's transactions and the money-request contacts, and turns a chosen transaction plus
 * the selected contacts into per-person shares that are checked and sent as one request. Selection
 * state lives in plain mutable fields and lists (participantList, contactList, accountItems,
 * cardItems), which the screens read and write directly; results go out through LiveData and
 * observable fields. getParticipantList reads the contacts marked selected, calculateNewAmount and
 * validateTotalAmount work on the list it builds, and splitBill sends that list, so these calls
 * depend on that order.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.base.MutableAmount
import al.com.bkt.mobile.data.model.base.User
import al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.data.model.card.credit.splitbill.ImagePath
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel
import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplittedBill
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAppMenuButton
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Holds the state of one split-bill flow; the selected account, branch and details must be set
 * before splitBill runs.
 */
class SplitBillViewModel(
    internal val moneyRequestRepository: MoneyRequestRepository,
    private val accountRepository: AccountRepository,
    private val creditCardRepository: CreditCardRepository,
    stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val creditCardTransactionPagingRepository: CreditCardTransactionPagingRepository,
    internal val transactionHeaderUtil: TransactionHeaderUtil,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Kept as its own property because the constructor parameter is also passed straight to
     * BasePaginatedTransactionsViewModel; the localized texts below are read through it.
     */
    private val stringProvider = stringProvider

    internal var selectedAccountNumber: String? = null
    internal var selectedBranch: String? = null
    var details: String? = null
    var transactionRequest: TransactionsRequest? = null
        private set
    var selectedTransactionItem: TransactionItem? = null
    var operationMode: Int = MODE_UNSELECTED
    /**
     * Only ever "ACCOUNT" or "CREDIT_CARD"; accountNumberSelected sets it and
     * isSelectedSourceAccount reads it.
     */
    private var selectedSourceType: String = "ACCOUNT"

    /**
     * Rebuilt by getParticipantList. calculateNewAmount, validateTotalAmount and splitBill all
     * work on this same list, and the indexes published on notifyAdapter are positions in it.
     */
    val participantList = mutableListOf<ParticipantModel>()
    /**
     * Grows as beneficiary pages are mapped and is not cleared anywhere in this class, so a
     * contact's isSelected flag outlives a new search or pager.
     */
    val contactList = mutableListOf<ContactSelectionModel>()
    private val _selectedSourceQueryLiveData = MutableLiveData<String>()
    val selectedSourceQueryLiveData: LiveData<String>
        get() = _selectedSourceQueryLiveData
    val accountItems = mutableListOf<AccountItem>()
    val cardItems = mutableListOf<CardItem>()
    /**
     * Combined with the transaction pagers, so each searchTransaction call re-filters the latest
     * paging data.
     */
    private val transactionSearchQuery = MutableStateFlow("")

    private val _accountsLiveData: MutableLiveData<List<AppMenuButton>> = MutableLiveData()
    val accountsLiveData: LiveData<List<AppMenuButton>>
        get() = _accountsLiveData
    private val _creditCardsLiveData: MutableLiveData<List<AppMenuButton>> = MutableLiveData()
    val creditCardsLiveData: LiveData<List<AppMenuButton>>
        get() = _creditCardsLiveData
    val errorCreditCardsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorAccountsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val _selectedContactsLiveData: MutableLiveData<List<ContactSelectionModel>> = MutableLiveData()
    val selectedContactsLiveData: LiveData<List<ContactSelectionModel>> = _selectedContactsLiveData
    private val _notifyAdapter = MutableLiveData<Int>()
    /**
     * Carries the participantList index of each row whose amount calculateNewAmount changed, one
     * index per update.
     */
    val notifyAdapter: LiveData<Int> = _notifyAdapter
    private val _validateTotalAmountLiveData: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    val validateTotalAmountLiveData: MutableLiveData<Pair<Boolean, String>> = _validateTotalAmountLiveData
    /**
     * Set only when the server answers with the success code, and it carries the request that was
     * sent.
     */
    private val _successSplitBillLiveData = SingleLiveEvent<SplitBillRequest>()
    val successSplitBillLiveData = _successSplitBillLiveData

    val hasTransaction: ObservableBoolean = ObservableBoolean(true)
    val emptyAnimationProgress = ObservableFloat(0.0f)
    val hasSelectedContact = ObservableBoolean(false)

    companion object {
        const val MODE_SELECTED = 0
        const val MODE_UNSELECTED = 1
    }

    init {
        visibilitySettings = FilterItemsVisibilitySettings(false)
    }

    private fun updateSelectedContacts() {
        _selectedContactsLiveData.value = contactList.filter { it.isSelected }
        updateHasSelectedContact()
    }

    private fun updateHasSelectedContact() {
        val hasContact: Boolean = contactList.any { it.isSelected }
        hasSelectedContact.set(hasContact)
    }

    /**
     * Works only once the account buttons are loaded. A call made before getAccounts has published
     * them treats every number as a credit card. The number is also the key that
     * getSelectedAccountItem and getSelectedCreditCardItem match on.
     */
    fun accountNumberSelected(number: String) {
        // Anything not found among the account buttons is treated as a credit card
        selectedSourceType = if (_accountsLiveData.value?.findLast { it.id == number } == null) {
            "CREDIT_CARD"
        } else {
            "ACCOUNT"
        }
        _selectedSourceQueryLiveData.value = number
    }

    /**
     * The sign of the bill is dropped before dividing, so a debit of -90 for 3 people gives 30
     * each. personSize must be positive: 0 gives an infinite share rather than an exception.
     */
    fun calculateAmountPerPerson(billAmount: Amount, personSize: Int): Amount {
        val amountPerPerson = (abs(billAmount.value) / personSize)
        return Amount(amountPerPerson, billAmount.currency)
    }

    /**
     * Sets the share at position to newAmount and spreads what is left of the bill evenly over the
     * other unlocked participants. Example: for a bill of 90 with three unlocked participants,
     * setting position 0 to 50 gives a remainder of 90 - 0 - 50 = 40, so the two others get 20
     * each.
     */
    fun calculateNewAmount(billAmount: Amount, newAmount: Double, position: Int) {
        val participantModel = participantList[position]

        val lockedParticipantList = participantList.filter { it.locked.get() }
        val totalAmount = abs(billAmount.value)
        val sumOfLockedParticipants = lockedParticipantList.sumOf { it.amount.value }

        val remainingAmount = totalAmount - sumOfLockedParticipants - newAmount
        val remainingAmountParticipants = participantList.filterIndexed {
            index, participantModel -> (!participantModel.locked.get() && index != position)
        }
        // This is a Double division. When no unlocked participant is left besides the edited one,
        // it divides by zero and gives an infinite or NaN value instead of throwing.
        val divide = remainingAmount / remainingAmountParticipants.size
        // A new amount above what is left, such as 100 on a bill of 90, makes the per-person value
        // zero or negative. In that case every participant except the edited one, locked or not,
        // is set to 0 and its index is published.
        if (divide <= 0) {
            participantList.forEachIndexed { index, model ->
                if (model != participantModel) {
                    model.amount.value = 0.0
                    _notifyAdapter.value = index
                }
            }
        } else {
            remainingAmountParticipants.forEach { model ->
                model.amount.value = if (divide > 0) {
                    divide
                } else {
                    0.0
                }
                _notifyAdapter.value = participantList.indexOf(model)
            }
        }
        // Written last, after the other rows are updated. The edited row's own index is not
        // published by this method.
        participantModel.amount.value = newAmount
    }

    /**
     * selectedTransactionItem and its amount must be set before this call, because the !! throws
     * on null. The review lists the contacts that are marked selected at the time of the call.
     */
    fun createSplitReviewModel(): SplitReviewModel {
        return SplitReviewModel(
            BillInformation(
                selectedTransactionItem?.amount!!,
                selectedTransactionItem?.name ?: "",
                "",
                selectedTransactionItem?.user?.imageUrl ?: ""
            ),
            contactList.filter { it.isSelected }
        )
    }

    /**
     * When transactionRequest is set, a new source and pager are built from it before the flow is
     * read. When it is null, the repository's current pager is read unchanged.
     */
    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        // One formatter per returned flow, shared by every separator computed on it.
        val dateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())

        transactionRequest?.let {
            accountTransactionPagingRepository.createSource(it)
            accountTransactionPagingRepository.createPager()
        }

        // cachedIn shares the paged stream in viewModelScope. combine pairs its latest PagingData
        // with the latest search query, so a query change re-emits the current data, filtered
        // again.
        val flow = accountTransactionPagingRepository.getAccountTransactionsPager()
            .flow.cachedIn(viewModelScope)
            .combine(transactionSearchQuery) { pagingData, query -> pagingData to query }

        // Items are filtered by TransactionNameMatcher against the query and converted by
        // MyFinanceItemMapper. Then the separators returned by transactionHeaderUtil go between
        // neighbouring items. sortingType is read from transactionRequest when each separator is
        // computed, not when this method runs.
        return flow
            .map { (pagingData, query) ->
                pagingData.filter { TransactionNameMatcher(it, query) }
            }
            .map { pagingData ->
                pagingData.map { MyFinanceItemMapper(it) }.insertSeparators<TransactionItem, MyFinanceTransaction> { before, after ->
                    transactionHeaderUtil.getTransactionHeaderIfNeeded(transactionRequest?.sortingType, before, after, dateFormat)
                }
            }
    }

    /**
     * Sets LiveData values directly, so it has to be called on the main thread.
     */
    suspend fun getAccounts() {
        val accountResponse = accountRepository.getAccounts().response

        val accountItems = accountResponse?.accounts?.mapNotNull { it.mapToAccountItem(stringProvider) }
        // accountItems is emptied even when the response has no accounts. The button list below,
        // however, is only replaced by a non-empty list, so after an empty answer the previously
        // published buttons stay.
        this.accountItems.clear()
        this.accountItems.addAll(accountItems ?: emptyList())

        val accounts = accountResponse?.accounts?.mapNotNull { account -> account.mapToAppMenuButton() }
        if (accounts.isNullOrEmpty().not()) {
            _accountsLiveData.value = accounts
        }
    }

    /**
     * Both loads run as children of one supervisorScope inside viewModelScope, so the launched
     * coroutine ends only after both have finished.
     */
    fun getAccountsAndCards() {
        viewModelScope.launch {
            // supervisorScope lets a failure in one load leave the other running; each failure is
            // kept as that load's error state (AccountsFetcher's for the accounts).
            supervisorScope {
                launch {
                    try {
                        getCreditCards()
                    } catch (e: Exception) {
                        // hasError reports a failure only when this error and the accounts error
                        // are both set.
                        errorCreditCardsLiveData.value = ErrorViewState(null, e)
                    }
                }
                AccountsFetcher(this@SplitBillViewModel)
            }
        }
    }

    /**
     * Same pipeline as getAccountTransactions, but over the credit-card pager; the same
     * transactionRequest and search query drive both.
     */
    fun getCreditCardTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val dateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())

        transactionRequest?.let {
            creditCardTransactionPagingRepository.createSource(it)
            creditCardTransactionPagingRepository.createPager()
        }

        val flow = creditCardTransactionPagingRepository.getCreditCardTransactionPager()
            .flow.cachedIn(viewModelScope)
            .combine(transactionSearchQuery) { pagingData, query -> pagingData to query }

        return flow
            .map { (pagingData, query) ->
                pagingData.filter { TransactionNameMatcher(it, query) }
            }
            .map { pagingData ->
                pagingData.map { MyFinanceItemMapper(it) }.insertSeparators<TransactionItem, MyFinanceTransaction> { before, after ->
                    transactionHeaderUtil.getTransactionHeaderIfNeeded(transactionRequest?.sortingType, before, after, dateFormat)
                }
            }
    }

    /**
     * Main-thread only, for the same LiveData reason as getAccounts. The menu buttons and
     * cardItems are mapped from one response. cardItems is emptied first even when the response is
     * null, while creditCardsLiveData keeps its last non-empty list.
     */
    suspend fun getCreditCards() {
        val creditCardsResponse = creditCardRepository.getCreditCards().response

        val creditCards =
            creditCardsResponse?.map { creditCard -> creditCard.mapToAppMenuButton(drawableProvider) }

        cardItems.clear()
        val cards = creditCardsResponse?.map { creditCard -> creditCard.mapToCardItem(drawableProvider) }
        cards?.let { cardItems.addAll(it) }

        if (creditCards.isNullOrEmpty().not()) {
            _creditCardsLiveData.value = creditCards
        }
    }

    /**
     * Returns a copy, so the stored CardItem keeps its full number. Returns null when no card
     * matches the selected number.
     */
    fun getMaskedCreditCardData(): CardItem? {
        return getSelectedCreditCardItem()?.let { cardItem ->
            cardItem.copy(cardNumber = cardItem.cardNumber.maskMiddle())
        }
    }

    /**
     * Each call rebuilds the source and pager for the money-request beneficiary type with the
     * given query. Each beneficiary goes through beneficiaryContactLookup: a contact seen before
     * comes back as the same object with its selection intact, and new ones are added to
     * contactList.
     */
    fun getMoneyRequestBeneficiaries(searchQuery: String = ""): Flow<PagingData<ContactSelectionModel>> {
        mobileBeneficiaryPagingRepository.createSource(
            MobileBeneficiaryType.MONEY_REQUEST.type,
            searchQuery
        )
        mobileBeneficiaryPagingRepository.createPager()

        // If the repository reports no initialized pager, an empty flow is returned instead of
        // failing.
        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            mobileBeneficiaryPagingRepository.getMobileBeneficiariesPager()
                .flow.cachedIn(viewModelScope)
                .map {
                    it.map { beneficiary -> beneficiaryContactLookup(beneficiary) }
                }
        } else {
            emptyFlow()
        }
    }

    fun getSelectedAccountItem(): AccountItem? {
        // Matches against the last number given to accountNumberSelected. Returns null before any
        // selection, or when no account has that number.
        return accountItems.find { it.accountNumber == _selectedSourceQueryLiveData.value }
    }

    fun getSelectedCreditCardItem(): CardItem? {
        return cardItems.find { it.cardNumber == _selectedSourceQueryLiveData.value }
    }

    /**
     * True only when the accounts load and the credit-card load have both failed; a single failure
     * returns false.
     */
    fun hasError(): Boolean {
        return errorAccountsLiveData.value != null && errorCreditCardsLiveData.value != null
    }

    fun isSelectedSourceAccount(): Boolean {
        return selectedSourceType == "ACCOUNT"
    }

    /**
     * An unknown id changes nothing in contactList, but the selected list and the flag are still
     * republished.
     */
    fun onContactSelectionChanged(contactId: String, isSelected: Boolean) {
        val contact = contactList.firstOrNull { it.id == contactId }
        contact?.isSelected = isSelected
        updateSelectedContacts()
    }

    /**
     * Only the published list and the flag are reset; the isSelected flags in contactList stay as
     * they are.
     */
    fun resetSelectedContactList() {
        _selectedContactsLiveData.value = emptyList()
        hasSelectedContact.set(false)
    }

    override fun createDataSource() {
    }

    override fun getFilteredTransactionList() {
    }

    fun searchTransaction(query: String) {
        // Setting the same string again does not re-emit, because MutableStateFlow ignores a value
        // equal to the current one.
        transactionSearchQuery.value = query
    }

    /**
     * The var details already has a JVM setter named setDetails(String), so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("setDetailsOf")
    fun setDetails(details: String) {
        this.details = details
    }

    fun setEmptyAnimationFinished() {
        // The progress moves from its starting value of 0 to 1 once the empty-state animation has
        // finished.
        emptyAnimationProgress.set(1.0f)
    }

    /**
     * Stores the account number and branch that splitBill sends as the customer account.
     */
    fun setSelectedAccount(accountItem: AccountItem) {
        selectedAccountNumber = accountItem.accountNumber
        selectedBranch = accountItem.branch
    }

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    // Returns the known contact for the beneficiary, registering a new one when none matches.
    internal suspend fun beneficiaryContactLookup(beneficiary: MobileBeneficiary): ContactSelectionModel {
        // Handing back the stored instance rather than a new model keeps its isSelected state
        // across page reloads and new searches. User fields the beneficiary does not provide are
        // filled with an empty string or 0.
        return contactList.firstOrNull { it.id == beneficiary.id }
            ?: ContactSelectionModel(
                id = beneficiary.id,
                userProfile = User(
                    beneficiary.nickname ?: "",
                    "",
                    0,
                    beneficiary.phoneNumber
                ),
                customerNumber = beneficiary.customerNumber,
                imagePath = ImagePath(
                    userImageUrl = beneficiary.userImageUrl ?: "",
                    smallImagePath = beneficiary.smallImagePath ?: "",
                    mediumImagePath = beneficiary.mediumImagePath ?: "",
                    bigImagePath = beneficiary.bigImagePath ?: ""
                )
            ).apply { contactList.add(this) }
    }

    /**
     * Runs through the base class's handleAsync. The current customer is left out of splittedBills
     * by comparing customer numbers, so the share that getParticipantList built for "me" is not
     * sent; only the other participants' shares are. Branch, account, details and the transaction
     * are read when the request is built, and any that are unset are sent as null.
     */
    fun splitBill() {
        handleAsync(execute = {
            val request = SplitBillRequest(
                customerAccountBranchCode = selectedBranch,
                customerAccountNumber = selectedAccountNumber,
                sourceTransactionAmount = selectedTransactionItem?.amount?.value,
                sourceTransactionCurrency = selectedTransactionItem?.amount?.currency,
                splittedBills = participantList.filter {
                    it.customerNumber != CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                }.map {
                    SplittedBill(
                        amount = it.amount.value,
                        amountCurrency = it.amount.currency,
                        contactCustomerNumber = it.customerNumber,
                        details = details,
                        id = it.name
                    )
                },
                transactionDescription = selectedTransactionItem?.name,
                sourceTransactionBenefciaryName = selectedTransactionItem?.user?.name,
                sourceTransactionBenefciaryImageUrl = selectedTransactionItem?.user?.imageUrl,
                transactionId = selectedTransactionItem?._id
            )

            val response = moneyRequestRepository.splitBill(request)
            if (response.responseCode?.toInt() == ResponseMatrix.SUCCESS.code) {
                // Only a response code that parses to the success code triggers the event.
                _successSplitBillLiveData.value = request
            }
        })
    }

    /**
     * Checks two rules in order. First, the shares must add up to the bill's absolute value within
     * the tolerance; then, no share may be under 0.01. For a bill of 100 and three people the
     * tolerance is about 4.3e-14. Shares of 100, 0 and 0 pass the sum but fail the minimum, which
     * gives the empty-amount warning.
     */
    fun validateTotalAmount(billAmount: Amount) {
        // The sum is compared within the floating-point error of adding the shares. Example: 100
        // split three ways gives 33.333… each, and the sum may differ from 100 in the last bit.
        val totalAmount = participantList.sumOf { it.amount.value }
        var valid: Boolean
        val message = if (abs(totalAmount - abs(billAmount.value)) <=
            Math.ulp(abs(billAmount.value)) * participantList.size) {
            if (participantList.any { it.amount.value < 0.01 }) {
                valid = false
                stringProvider.getLocalizedTextById(R.string.splitted_bill_amount_empty_warning)
            } else {
                valid = true
                ""
            }
        } else {
            valid = false
            stringProvider.getLocalizedTextById(R.string.split_transaction_total_amount_warning)
        }
        // Publishes the validity and the message to show; the message is empty when the shares are
        // valid.
        _validateTotalAmountLiveData.value = Pair(valid, message)
    }

    /**
     * Rebuilds participantList from the contacts marked selected plus the current user, discarding
     * any amounts edited earlier. Example: 90 with two selected contacts is divided by 3, so all
     * three participants start at 30. The current user's customer number falls back to an empty
     * string when no id is available.
     */
    fun getParticipantList(billAmount: Amount) {
        val selectedContactsList = contactList.filter { it.isSelected }
        val dividedAmount = calculateAmountPerPerson(billAmount, selectedContactsList.size + 1)
        val participantModels = selectedContactsList.map {
            ParticipantModel(
                it.userProfile.imageUrl,
                it.userProfile.name,
                it.userProfile.gender,
                MutableAmount(dividedAmount.value, dividedAmount.currency),
                it.customerNumber,
                ObservableBoolean(true),
                false,
                imagePath = it.imagePath
            )
        }.toMutableList()

        // The current user is always the first participant
        participantModels.add(
            0,
            ParticipantModel(
                "",
                stringProvider.getLocalizedTextById(R.string.me),
                ProfileImageView.Gender.UNDEFINED.genderInt,
                MutableAmount(dividedAmount.value, dividedAmount.currency),
                CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: "",
                ObservableBoolean(true),
                true,
                imagePath = null,
                profilePhoto = true
            )
        )
        // Cleared and refilled in place because participantList is a val.
        participantList.clear()
        participantList.addAll(participantModels)
    }
}
