/*
 * Holds the state of the mobile recharge details screen: the chosen institution, previous
 * recharge, account, amount and product, plus the offer, amount and account lists exposed as
 * LiveData. Accounts load as soon as the view model is created. getProducts and getOffers fetch
 * data for the selected institution. Choosing an amount or an account starts a balance check, and
 * the message from that check decides whether the next button is enabled. Requests run in the
 * BaseViewModel coroutineScope and share its progress, error and approval LiveData; most results
 * are passed through checkForConfirmation before their responseCode is compared with 200..399.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.MobileRechargeProducts
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The selected* fields are public vars that the screen assigns, and checkNextButtonEnabling reads
 * them; the institution, and the recharge's phone for offers, must be set before getProducts or
 * getOffers is called, or those requests go out with empty strings.
 */
class MobileRechargeDetailsViewModel(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    var selectedInstitution: MobileRechargeInstitution? = null

    var selectedRecharge: PreviouslyUsedRecharge? = null

    var selectedAccount: Account? = null

    var selectedAmount: Double? = null

    /**
     * Assigned only in selectSpecificAmount, together with selectedAmount; the specific-amount
     * balance check reads its productCurrency.
     */
    lateinit var selectedProduct: MobileRechargeProducts.Product

    // in order to avoid sending an unnecessary request with same data (amount and account number)
    private var lastCheckedAmount: Double? = null
    /**
     * Both last-checked values are compared in their orZero/orEmpty forms, so a null account
     * number counts as the same as an empty one.
     */
    private var lastCheckedAccountNumber: String? = null

    /**
     * Kept sorted by price in getProducts so that a position in specificAmountLiveData points to
     * the same product here, which selectSpecificAmount relies on.
     */
    private val products = arrayListOf<MobileRechargeProducts.Product>()
    /**
     * Full list from the last successful getOffers; searchOffers and sortOffers both build the
     * displayed list from this copy, not from what is currently shown.
     */
    private val offers = arrayListOf<Offer>()

    /**
     * Starts true so the loading indicator shows before the first getOffers result arrives.
     */
    val offersLoadingState = ObservableBoolean(true)

    private val rechargeOffersMutable = MutableLiveData<List<Offer>>()
    val rechargeOffersLiveData: LiveData<List<Offer>> = rechargeOffersMutable

    private val specificAmountMutable = MutableLiveData<List<String>>()
    val specificAmountLiveData: LiveData<List<String>> = specificAmountMutable

    private val filterMutable = MutableLiveData<MobileRechargeFilter>()
    val filterLiveData: LiveData<MobileRechargeFilter> = filterMutable

    private val errorOffersMutable = MutableLiveData<ErrorViewState>()
    val errorOffersLiveData: LiveData<ErrorViewState> = errorOffersMutable

    private val accountsResponseData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = accountsResponseData

    private val errorAccountsMutable = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccountsMutable

    /**
     * SingleLiveEvent, so an offer that passed the balance check is delivered as a one-time event
     * and not replayed.
     */
    private val checkBalanceSuccessMutable = SingleLiveEvent<Offer>()
    val checkBalanceSuccessForActivatingAnOffer: LiveData<Offer> = checkBalanceSuccessMutable

    /**
     * null means no balance problem; any string, even an empty one, blocks the next button through
     * checkNextButtonEnabling.
     */
    private val checkBalanceMessageMutable = MutableLiveData<String?>(null)
    val checkBalanceMessageForSpecificAmount: LiveData<String?> = checkBalanceMessageMutable

    /**
     * Stays null until checkNextButtonEnabling first runs.
     */
    private val nextButtonEnablingMutable = MutableLiveData<Boolean>(null)
    val nextButtonEnabling: LiveData<Boolean> = nextButtonEnablingMutable

    var selectedRechargePosition: ObservableField<Int> = ObservableField(0)

    /**
     * Stays 0 until setHorizontalViewWidth has been called.
     */
    var hcvAmountWidthInPixel = 0
        private set

    init {
        // Accounts are requested at construction, so selectedAccountChanged has a list to match
        // against once it arrives.
        getAccounts()
    }

    /**
     * Runs only when both an account and an amount are selected and at least one differs from the
     * last checked pair. Example: after checking 500.0 on account A, picking 500.0 again sends
     * nothing, while switching to account B sends a new request.
     */
    private fun checkBalanceForSpecificAmount() {
        selectedAccount?.let { account ->
            selectedAmount?.let { amount ->
                if (lastCheckedAmount != amount.orZero() || lastCheckedAccountNumber != account.number.orEmpty()) {
                    coroutineScope.launch {
                        try {
                            progressLiveData.value = true
                            // The pair is recorded before the request is sent, inside the
                            // coroutine.
                            lastCheckedAmount = selectedAmount.orZero()
                            lastCheckedAccountNumber = selectedAccount?.number.orEmpty()

                            val checkBalanceResponse = transferRepository.checkBalance(
                                selectedAccount?.branch.orEmpty(),
                                selectedAccount?.number.orEmpty(),
                                selectedProduct.productCurrency,
                                selectedAmount.orZero()
                            )

                            // checkForConfirmation returns a pair; when first is true the response
                            // needs a confirmation, which handleConfirmation shows with the
                            // message and second.
                            with(checkForConfirmation(checkBalanceResponse)) {
                                if (first) {
                                    handleConfirmation(checkBalanceResponse.responseMessage, second)
                                } else {
                                    checkBalanceResponse.responseCode?.toInt()?.let { code ->
                                        if (code in 200..399) {
                                            // With a success code and a null body this throws, and
                                            // the non-HTTP branch of the catch below then sets an
                                            // empty message, which keeps the next button disabled.
                                            checkBalanceResponse.response!!
                                            checkBalanceMessageMutable.value = null
                                            checkNextButtonEnabling()
                                        } else {
                                            // A non-success code shows the server message and
                                            // disables the next button; a missing code is handled
                                            // the same way below.
                                            checkBalanceMessageMutable.value = checkBalanceResponse.responseMessage.orEmpty()
                                            checkNextButtonEnabling()
                                        }
                                    } ?: kotlin.run {
                                        checkBalanceMessageMutable.value = checkBalanceResponse.responseMessage.orEmpty()
                                        checkNextButtonEnabling()
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            if (error is HttpException) {
                                // 401 and 412 are raised as a screen-wide BaseError, and
                                // return@launch skips checkNextButtonEnabling; finally still
                                // clears progress.
                                if (error.code() == 401 || error.code() == 412) {
                                    errorLiveData.value = BaseError(
                                        null,
                                        error.message(),
                                        error.code(),
                                        true
                                    )
                                    return@launch
                                } else {
                                    error.toBaseResponse()?.let { baseResponse ->
                                        with(checkForConfirmation(baseResponse)) {
                                            // When the parsed body carries code 401 it goes to
                                            // handleError instead of the inline message.
                                            if (baseResponse.responseCode?.toInt() == 401 || error.code() == 412) {
                                                handleError(baseResponse)
                                                return@launch
                                            } else if (first) {
                                                handleConfirmation(baseResponse.responseMessage, second)
                                                return@launch
                                            } else {
                                                checkBalanceMessageMutable.value = baseResponse.responseMessage.orEmpty()
                                            }
                                        }
                                    } ?: kotlin.run {
                                        // No parsable body leaves an empty, non-null message, so
                                        // the button stays disabled with nothing to show.
                                        checkBalanceMessageMutable.value = ""
                                    }
                                }
                            } else {
                                checkBalanceMessageMutable.value = ""
                            }

                            // Reached by every catch path that did not return, so the button
                            // reflects the message just set.
                            checkNextButtonEnabling()
                        } finally {
                            // Runs on normal exit and on return@launch, so the progress indicator
                            // is always cleared.
                            progressLiveData.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks that the selected account covers the offer's price in the offer's currency. There is
     * no repeat filter here, so each call sends a request; on success the offer is posted for
     * activation, and an approval result is published through approvalLiveData.
     */
    fun checkBalanceForActivatingAnOffer(offer: Offer) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val checkBalanceResponse = transferRepository.checkBalance(
                    selectedAccount?.branch.orEmpty(),
                    selectedAccount?.number.orEmpty(),
                    offer.packageCurrency,
                    offer.packagePrice
                )

                with(checkForConfirmation(checkBalanceResponse)) {
                    if (first) {
                        handleConfirmation(checkBalanceResponse.responseMessage, second)
                    } else if (checkForApproval(checkBalanceResponse)) {
                        approvalLiveData.value = checkBalanceResponse
                    } else {
                        checkBalanceResponse.responseCode?.toInt()?.let { code ->
                            if (code in 200..399) {
                                checkBalanceResponse.response!!
                                // postValue is asynchronous, unlike the value assignments used
                                // elsewhere in this method.
                                checkBalanceSuccessMutable.postValue(offer)
                            } else {
                                setErrorLiveData(checkBalanceResponse)
                            }
                        } ?: kotlin.run {
                            setErrorLiveData(checkBalanceResponse)
                        }
                    }
                }
            } catch (error: Throwable) {
                // Unlike the specific-amount check, there is no separate 401/412 branch here;
                // every HttpException goes through body parsing and then handleError.
                if (error is HttpException) {
                    error.toBaseResponse()?.let { baseResponse ->
                        with(checkForConfirmation(baseResponse)) {
                            if (first) {
                                handleConfirmation(baseResponse.responseMessage, second)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } ?: kotlin.run {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Enabled only when institution, recharge, account and amount are all selected and the last
     * balance check left no message.
     */
    fun checkNextButtonEnabling() {
        nextButtonEnablingMutable.value = selectedInstitution != null &&
                selectedRecharge != null &&
                selectedAccount != null &&
                selectedAmount != null &&
                checkBalanceMessageMutable.value == null
    }

    /**
     * Loads the accounts the user can pay from. Success stores the response and clears the account
     * error state; other outcomes fill ErrorViewState with the response, the exception or both.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = mobileRechargeRepository.getMobileRechargeAccounts()
                response.responseCode?.toInt()?.let { code ->
                    if (code in 200..399) {
                        accountsResponseData.value = response.response!!
                        // An ErrorViewState with both parts null clears any account error shown
                        // earlier.
                        errorAccountsMutable.value = ErrorViewState(null, null)
                    } else {
                        errorAccountsMutable.value = ErrorViewState(response, null)
                    }
                } ?: kotlin.run {
                    errorAccountsMutable.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Session-level HTTP codes are reported through the shared errorLiveData
                    // instead of the account error state.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(
                            null,
                            error.message(),
                            error.code(),
                            true
                        )
                        return@launch
                    } else {
                        error.toBaseResponse()?.let { baseResponse ->
                            with(checkForConfirmation(baseResponse)) {
                                if (first) {
                                    handleConfirmation(baseResponse.responseMessage, second)
                                    return@launch
                                } else {
                                    errorAccountsMutable.value = ErrorViewState(baseResponse, error)
                                }
                            }
                        } ?: kotlin.run {
                            errorAccountsMutable.value = ErrorViewState(null, error)
                        }
                    }
                } else {
                    errorAccountsMutable.value = ErrorViewState(null, error)
                }
            }
        }
    }

    /**
     * get the index of the selected amount.
     * @return the index of the selected amount
     */
    fun getIndexOfSelectedAmount() : Int {
        // set the default value
        var indexOfSelectedPayment = (specificAmountLiveData.value?.size ?: 0) / 2
        // Matching uses Double.toString, the same form getProducts used for the list. Example:
        // amounts ["100.0","200.0","500.0"] give a default of 3/2 = 1; a selectedAmount of 500.0
        // finds "500.0" at index 2; an amount not in the list keeps 1.
        selectedAmount?.let { amount ->
            specificAmountLiveData.value?.indexOf(amount.toString())?.let { index ->
                if (index >= 0) {
                    indexOfSelectedPayment = index
                }
            }
        }
        return indexOfSelectedPayment
    }

    /**
     * Returns the stored filter only while one of its categories is selected; otherwise it builds
     * a new filter with the single field "amount" and ascending/descending sort values. The !!
     * holds because hasActiveFilter returns false when no filter is stored.
     */
    fun getMobileRechargeFilter(): MobileRechargeFilter {
        return if (hasActiveFilter())
            filterMutable.value!!
        else {
            val fields = arrayListOf<String>(
                stringProvider.amount
            )

            val sortValues = arrayListOf<String>(
                stringProvider.ascending,
                stringProvider.descending
            )

            MobileRechargeFilter.createFilter(fields, sortValues)
        }
    }

    /**
     * Fetches offers for the selected institution and the phone of the selected recharge, and
     * toggles offersLoadingState so every path that finishes the request clears the loading
     * indicator.
     */
    fun getOffers() {
        coroutineScope.launch {
            try {
                offersLoadingState.set(true)
                val response = mobileRechargeRepository.getMobileRechargeInstitutionsOffers(selectedInstitution?.institutionId.orEmpty(), selectedRecharge?.phone.orEmpty())
                response.responseCode?.toInt()?.let { code ->
                    if (code in 200..399) {
                        val offersResponse = response.response!!
                        offersLoadingState.set(false)

                        offers.apply {
                            clear()
                            addAll(offersResponse.offers)
                        }

                        // Replacing both lists drops any search or sort applied to the earlier
                        // offers.
                        rechargeOffersMutable.value = offersResponse.offers

                        offersLoadingState.set(false)
                        errorOffersMutable.value = ErrorViewState(null, null)
                    } else {
                        offersLoadingState.set(false)
                        errorOffersMutable.value = ErrorViewState(response, null)
                    }
                } ?: kotlin.run {
                    offersLoadingState.set(false)
                    errorOffersMutable.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // As in getAccounts, 401 and 412 go to the shared error and return before
                    // offersLoadingState is reset.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(
                            null,
                            error.message(),
                            error.code(),
                            true
                        )
                        return@launch
                    } else {
                        error.toBaseResponse()?.let { baseResponse ->
                            with(checkForConfirmation(baseResponse)) {
                                if (first) {
                                    handleConfirmation(baseResponse.responseMessage, second)
                                    return@launch
                                } else {
                                    offersLoadingState.set(false)
                                    errorOffersMutable.value = ErrorViewState(baseResponse, error)
                                }
                            }
                        } ?: kotlin.run {
                            offersLoadingState.set(false)
                            errorOffersMutable.value = ErrorViewState(null, error)
                        }
                    }
                } else {
                    offersLoadingState.set(false)
                    errorOffersMutable.value = ErrorViewState(null, error)
                }
            }
        }
    }

    /**
     * Loads the fixed-amount products for the selected institution. A successful response
     * refreshes the product cache and publishes the prices as strings; confirmation and approval
     * results take priority over the responseCode.
     */
    fun getProducts() {
        coroutineScope.launch {
            try {
                val response = mobileRechargeRepository.getMobileRechargeProducts(selectedInstitution?.institutionId.orEmpty())
                with(checkForConfirmation(response)) {
                    if (first) {
                        handleConfirmation(response.responseMessage, second)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        response.responseCode?.toInt()?.let { code ->
                            if (code in 200..399) {
                                val offersResponse = response.response!!

                                products.apply {
                                    clear()
                                    addAll(offersResponse.products)
                                }

                                // Prices are sorted separately and the products by the same key,
                                // so index i matches in both. Example: prices 500, 100, 200 give
                                // amounts ["100.0","200.0","500.0"], with the products reordered
                                // the same way.
                                val productsOrderedList = arrayListOf<Double>()
                                offersResponse.products.forEach {
                                    productsOrderedList.add(it.productPrice)
                                }

                                productsOrderedList.sort()
                               
                                if (products.size > 1) {
                                    products.sortBy { it.productPrice }
                                }

                                specificAmountMutable.value = productsOrderedList.map { it.toString() }
                            } else {
                                setErrorLiveData(response)
                            }
                        } ?: kotlin.run {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    error.toBaseResponse()?.let { baseResponse ->
                        with(checkForConfirmation(baseResponse)) {
                            if (first) {
                                handleConfirmation(baseResponse.responseMessage, second)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } ?: kotlin.run {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            }
        }
    }

    /**
     * Adds "specific amount" and then "current offer", each only when the user holds the matching
     * scope, so the list may be empty or hold one or two entries.
     */
    fun getRechargeTypes(): List<String> {
        val result = mutableListOf<String>()
        if (scopeManager.hasRight(Scope.MOBILE_RECHARGE_AMOUNTS))
            result.add(stringProvider.getLocalizedTextById(R.string.specific_amount))

        if (scopeManager.hasRight(Scope.MOBILE_OFFERS))
            result.add(stringProvider.getLocalizedTextById(R.string.current_offer))
        return result
    }

    /**
     * False when no filter is stored or when none of its categories is selected.
     */
    fun hasActiveFilter(): Boolean = filterMutable.value?.run {
        categories.filter { it.isSelected }.isNotEmpty()
    } ?: false

    fun mobileRechargeFilterChanged(filter: MobileRechargeFilter) {
        filterMutable.value = filter
    }

    /**
     * Filter the offers items by given query
     *
     * @param query the query typed from user
     */
    fun searchOffers(query: String) {
        // Case-insensitive substring match on the full offer list; an empty query returns every
        // offer.
        rechargeOffersMutable.value = offers.filter { it.packageName.contains(query, true) }
    }

    /**
     * Positions outside the product list are ignored. A valid position sets the product and its
     * price and then runs the balance check, which sends nothing if that amount and account were
     * the last ones checked.
     */
    fun selectSpecificAmount(position: Int) {
        products.getOrNull(position)?.let { selectedProd ->
            selectedProduct = selectedProd
            selectedAmount = selectedProd.productPrice
            checkBalanceForSpecificAmount()
        }
    }

    /**
     * Matches the picker's accountId against Account.number in the loaded accounts; if nothing
     * matches, or accounts have not loaded yet, the selection stays as it was.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.accounts?.let { accounts ->
            accounts.firstOrNull {
                it.number == account.accountId
            }?.let {
                selectedAccount = it
                checkBalanceForSpecificAmount()
            }
        }
    }

    fun sendDetailsEvent(){
        // Sends an empty institution name when none is selected.
        analyticsManager.recordEvent(Event.MobileRechargeDetailsEvent(selectedInstitution?.institutionName ?: ""))
    }

    fun setHorizontalViewWidth(resources: Resources) {

        // The dimension is turned into whole pixels for the horizontal amount view.
        hcvAmountWidthInPixel = resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen._65sdp)
    }

    /**
     * Sort the offer items by given sort order
     *
     * @param query the selected sort order
     */
    fun sortOffers(query: String) {
        // Sorts the full offer list by price, so an active search is dropped; any other query
        // value returns early and leaves the displayed list as it is.
        rechargeOffersMutable.value = when(query) {
            stringProvider.ascending -> offers.sortedBy { it.packagePrice }
            stringProvider.descending -> offers.sortedByDescending { it.packagePrice }
            else -> return
        }
    }
}
