/*
 * Backs the pay-TV recharge details screen. It loads the user's recharge accounts as soon as it is
 * created. setData then supplies the institution, the contract and mobile numbers and the offer
 * list. Offers reach the screen through a single-shot event, which type selection, search and sort
 * each overwrite. Selecting an offer fetches its discounts and writes the discounted price back
 * onto that Offer. checkBalanceForActivatingAnOffer then checks the chosen account against the
 * offer price and emits the offer on success. Server outcomes are routed to confirmation,
 * approval, the shared error LiveData or a screen-specific ErrorViewState.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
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

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TvRechargeDetailsViewModel(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val transferRepository: TransferRepository,
    val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private var institution: MobileRechargeInstitution? = null
    private var selectedAccount: Account? = null
    private var selectedOffer: Offer? = null
    /**
     * Stays empty until setData runs, and the discount request sends it as the contract argument.
     */
    private var contractNumber: String = ""
    private var mobileNumber: String = ""

    /**
     * Filled by splitOffersByType for institutions that split their offers by type.
     */
    private val tokOffers = ArrayList<Offer>()
    private val satOffers = ArrayList<Offer>()
    private val filteredOffers = ArrayList<Offer>()
    /**
     * This is the list that search and sort read. After showOffersOfType it is the same instance
     * as filteredOffers, so clearing either list empties both.
     */
    private var displayedOffers: MutableList<Offer> = ArrayList()

    private val accountsData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> get() = accountsData
    private val accountsErrorData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> get() = accountsErrorData
    private val checkBalanceSuccessEvent = SingleLiveEvent<Offer>()
    val checkBalanceSuccessForActivatingAnOffer: LiveData<Offer> = checkBalanceSuccessEvent
    private val offersEvent = SingleLiveEvent<List<Offer>>()
    val offersLiveData: LiveData<List<Offer>> = offersEvent

    /**
     * Starts true so the screen shows loading until setData sets it to false, on both the empty
     * and non-empty paths.
     */
    val offersLoadingState = ObservableBoolean(true)
    /**
     * Starts true so the empty state stays hidden before any offers arrive.
     */
    val hasOffers = ObservableBoolean(true)
    val categories: ArrayList<String> = arrayListOf(stringProvider.amount)
    val sortTypes: ArrayList<String> = arrayListOf(stringProvider.ascending, stringProvider.descending)

    private val discountErrorData = MutableLiveData<ErrorViewState>()
    val errorDiscountLiveData: LiveData<ErrorViewState> get() = discountErrorData

    private var payTvOffersFilter: MobileRechargeFilter = MobileRechargeFilter.createFilter(categories, sortTypes)

    val hasOfferTypes = ObservableBoolean(false)

    val offersTypes: List<String>
        get() = listOf(stringProvider.getLocalizedTextById(R.string.tok_offers),
            stringProvider.getLocalizedTextById(R.string.sat_offers))

    private val offerDiscountResponseEvent = SingleLiveEvent<OfferDiscountResponse>()
    val offerDiscountResponseLiveData: SingleLiveEvent<OfferDiscountResponse> = offerDiscountResponseEvent

    private val offerDiscountErrorEvent = MutableLiveData<ErrorViewState>()
    val offerDiscountErrorLiveData: LiveData<ErrorViewState> = offerDiscountErrorEvent

    init {
        getAccounts()
    }

    /**
     * A filter counts as active when at least one of its categories is selected.
     */
    fun hasActiveFilter(): Boolean = payTvOffersFilter.categories.any { it.isSelected }

    /**
     * A stored filter with no selected category is not returned; the caller gets a fresh default
     * built from categories and sortTypes instead.
     */
    fun getPayTvOffersFilter(): MobileRechargeFilter {
        if (hasActiveFilter()) {
            return payTvOffersFilter
        } else {
            return MobileRechargeFilter.createFilter(categories, sortTypes)
        }
    }

    fun filterChanged(filter: MobileRechargeFilter) {
        payTvOffersFilter = filter
    }

    fun getSelectedAccount(): Account? = selectedAccount

    fun getSelectedInstitution(): MobileRechargeInstitution? = institution

    fun getSelectedOffer(): Offer? = selectedOffer

    /**
     * Uses the current account and offer. If either is missing, the request is sent with empty
     * strings and a price from orZero.
     */
    fun checkBalanceForActivatingAnOffer() {

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = transferRepository.checkBalance(
                    selectedAccount?.branch ?: "", selectedAccount?.number ?: "",
                    selectedOffer?.packageCurrency ?: "",
                    selectedOffer?.packagePrice.orZero()
                )

                // The order matters: a confirmation request wins over an approval redirect, and
                // both are checked before the status code.
                val (needsConfirmation, type) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else {
                    if (checkForApproval(response)) {
                        // redirect user to approval
                        approvalLiveData.value = response
                    } else {
                        // The code is parsed from text. A null code falls outside the range and
                        // goes to setErrorLiveData. Non-numeric text throws, which lands in the
                        // catch block below. For example, "200" succeeds and "400" becomes an
                        // error.
                        if (response.responseCode?.toInt() in 200..399) {
                            val balance = response.response as CheckBalanceResponse
                            // The success event carries the offer rather than the balance, so the
                            // screen can go on to activate that offer.
                            checkBalanceSuccessEvent.postValue(selectedOffer)
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // An HTTP error body goes through the same confirmation and approval chain. If
                // there is no readable body, the exception itself is handled instead.
                if (ex is HttpException) {
                    val response = ex.toBaseResponse()

                    if (response != null) {
                        val (needsConfirmation, type) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                        } else {
                            if (checkForApproval(response)) {
                                // redirect user to approval
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Runs from init. setSelectedAccount depends on the data that this call publishes.
     */
    fun getAccounts() {

        coroutineScope.launch {
            try {
                val response = mobileRechargeRepository.getMobileRechargeAccounts()

                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as AccountResponse
                    accountsData.value = data
                    // Posts an empty error state so that an error shown earlier is cleared on
                    // success.
                    accountsErrorData.value = ErrorViewState(null, null)
                } else {
                    accountsErrorData.value = ErrorViewState(response, null)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // 401 and 412 go to the shared error LiveData as sensitive. The launch then
                    // returns early, so no account error state is posted.
                    if (ex.code() == 401 || ex.code() == 412) {
                        // redirect user to login due to backend validations
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    val response = ex.toBaseResponse()
                    if (response != null) {
                        val (needsConfirmation, type) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                        } else {
                            accountsErrorData.value = ErrorViewState(response, ex)
                        }
                    } else {
                        accountsErrorData.value = ErrorViewState(null, ex)
                    }
                } else {
                    accountsErrorData.value = ErrorViewState(null, ex)
                }
            }
        }
    }

    /**
     * Matches on the name or on the text form of the price, ignoring case. For example, the query
     * "15" matches a price of 150. The result is only emitted and not stored, so a later sort
     * starts again from the unsearched list.
     */
    fun searchOffers(query: String) {
        offersEvent.value = displayedOffers.filter {
            it.packageName.containsIgnoreCase(query) || it.packagePrice.toString()
                .containsIgnoreCase(query)
        }
    }

    fun sendRechargeDetailEvent() {
        analyticsManager.recordEvent(Event.PayTvRechargeDetailsEvent(institution?.institutionId ?: ""))
    }

    fun setData(
        institution: MobileRechargeInstitution,
        contractNumber: String,
        mobileNumber: String,
        offers: List<Offer>
    ) {
        this.institution = institution
        this.contractNumber = contractNumber
        this.mobileNumber = mobileNumber

        // The value is true only when pre_post_paid equals "MobileNumber", ignoring case. A null
        // pre_post_paid gives false.
        hasOfferTypes.set(
            this.institution?.pre_post_paid.equals(
                "MobileNumber",
                ignoreCase = true
            )
        )
        if (offers.isNotEmpty()) {
            offersLoadingState.set(false)
            hasOffers.set(true)
            displayedOffers.clear()
            // For typed institutions, the offers are split and the first type is shown straight
            // away. showOffersOfType emits the list itself.
            if (hasOfferTypes.get()) {
                splitOffersByType(offers)
                setSelectedOfferTypePosition(0)
                displayedOffers = filteredOffers
            } else {
                // Untyped institutions show every offer as received.
                displayedOffers.addAll(offers)
                offersEvent.value = offers
            }
        } else {
            // An empty list ends loading and turns on the empty state.
            offersLoadingState.set(false)
            hasOffers.set(false)
        }
    }

    /**
     * Matches on the account number within the loaded accounts. If nothing matches, or accounts
     * have not loaded yet, the previous selection stays.
     */
    fun setSelectedAccount(account: AccountModel) {
        accountsLiveData.value?.accounts?.find { it.number == account.accountId }?.let {
            selectedAccount = it
        }
    }

    /**
     * The discount request reads selectedOffer, so the offer must be stored before the fetch
     * starts.
     */
    fun setSelectedOffer(offer: Offer) {
        this.selectedOffer = offer
        fetchAvailableDiscounts()
    }

    fun getMobileNumber(): String = mobileNumber

    fun getContractNumber(): String = contractNumber

    /**
     * Position 0 shows TOK offers and any other position shows SAT offers, in the same order as
     * offersTypes.
     */
    fun setSelectedOfferTypePosition(position: Int) {
        showOffersOfType(position)
    }

    /**
     * The query is compared with the localized sort labels. Any other value leaves the list as it
     * is.
     */
    fun sortOffers(query: String) {
        if (query == stringProvider.ascending) {
            offersEvent.value = displayedOffers.sortedBy { it.packagePrice }
        } else {
            if (query == stringProvider.descending) {
                offersEvent.value = displayedOffers.sortedByDescending { it.packagePrice }
            }
        }
    }

    /**
     * The request uses the stored institution, the offer code and the contract number. Missing
     * values are sent as empty strings.
     */
    private fun fetchAvailableDiscounts() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = mobileRechargeRepository.getAvailableDiscounts(
                    institution?.institutionId ?: "",
                    selectedOffer?.packageCode ?: "",
                    getContractNumber()
                )
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as OfferDiscountResponse
                    // A successful response whose status text is not "200" is still shown as a
                    // discount error, with no response or exception attached.
                    if (data.status != "200") {
                        discountErrorData.value = ErrorViewState(null, null)
                    } else {
                        offerDiscountResponseEvent.value = data
                        // The discounted price and the flag are written onto the selected Offer
                        // object itself. Later steps that read this offer therefore see the
                        // discount.
                        selectedOffer?.packagePriceWithDiscount = data.amount.orZero()
                        selectedOffer?.hasDiscount = data.hasDiscount
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // As with accounts, 401 and 412 go to the shared error LiveData as sensitive
                    // and stop before any discount error is posted.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // If there is no readable body, the launch ends with only the progress reset
                    // from the finally block.
                    val response = ex.toBaseResponse() ?: return@launch
                    val (needsConfirmation, type) = checkForConfirmation(response)
                    if (needsConfirmation) {
                        handleConfirmation(response.responseMessage, type)
                        return@launch
                    }
                    discountErrorData.value = ErrorViewState(response, ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on the description. An offer naming both TOK
     * and SAT lands in both lists, and one naming neither lands in none.
     */
    private fun splitOffersByType(offers: List<Offer>) {
        tokOffers.addAll(offers.filter { it.packageDescription.containsIgnoreCase("TOK") })
        satOffers.addAll(offers.filter { it.packageDescription.containsIgnoreCase("SAT") })
    }

    private fun showOffersOfType(position: Int) {
        // The old list is cleared before refilling. Because the two lists may be the same
        // instance, clearing displayedOffers as well keeps them in step.
        filteredOffers.clear()
        displayedOffers.clear()
        if (position == 0) {
            filteredOffers.addAll(tokOffers)
        } else {
            filteredOffers.addAll(satOffers)
        }
        displayedOffers = filteredOffers
        offersEvent.value = displayedOffers
    }
}
