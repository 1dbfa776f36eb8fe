package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.credit.data.usecase.CheckHasActiveCreditCardUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.R

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Products tab: the products and services the customer may open or apply for, each shown
 * when his rights allow it. Products that depend on his eligibility (credit card, divide in
 * installments, investments, digital loan, overdraft, super loan) start as being checked and are
 * dropped when he is not eligible. The menu shows text keys, so stringProvider, which the
 * view-model module passes, is not read here.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
class ProductsViewModel(
    private val scopeManager: ScopeManager,
    stringProvider: StringProvider,
    private val smartPayDataProvider: SmartPayDataProvider,
    private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
    private val eventBus: EventBus,
    private val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase,
    private val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase,
    private val canApplyForCardUseCase: CreditCardApplicationCanApplyUseCase,
    private val checkHasActiveCreditCardUseCase: CheckHasActiveCreditCardUseCase
) : BaseViewModel() {

    /** Every product the customer's rights allow, with its current status. */
    private var menuItems: List<ProductMenuItem> = emptyList()

    private val productList = MutableLiveData<List<ProductMenuItem>>()
    val productListLiveData: LiveData<List<ProductMenuItem>> = productList

    private val investmentUserStatus = SingleLiveEvent<Unit>()
    val investmentUserStatusUpdated: LiveData<Unit> = investmentUserStatus

    private val overdraftApplicationStatus = SingleLiveEvent<Unit>()
    val overdraftApplicationStatusUpdated: LiveData<Unit> = overdraftApplicationStatus

    /**
     * Plain LiveData keeps the last answer, so an observer that attaches later still receives it.
     */
    private val receiveInvoicePaymentConsent = MutableLiveData<Boolean>()
    val receiveInvoicePaymentConsentEvent: LiveData<Boolean> = receiveInvoicePaymentConsent

    private val ipsTermsApproved = MutableLiveData<Boolean>()
    val ipsTermsApprovedEvent: LiveData<Boolean> = ipsTermsApproved

    private val superLoanCanApply = SingleLiveEvent<Boolean>()
    val superLoanCanApplyEvent: LiveData<Boolean> = superLoanCanApply

    /** Whether the customer accepted the instant payments terms; false until it is known. */
    val ipsOnboarded: Boolean
        get() = ipsTermsApproved.value == true

    /**
     * Events are collected for the view-model's whole life. An IpsOnboardedEvent marks the terms
     * as accepted without asking the server again.
     */
    init {
        viewModelScope.launch {
            eventBus.events.collect { event ->
                when (event) {
                    AppEvent.InvestmentUserStatusUpdate -> investmentUserStatus.value = Unit
                    AppEvent.OverdraftApplicationHasBeenMade -> overdraftApplicationStatus.value = Unit
                    AppEvent.IpsOnboardedEvent -> ipsTermsApproved.value = true
                    else -> Unit
                }
            }
        }
    }

    /** Lists the products the customer's rights allow; those that need a check start as checked. */
    fun updateMenuItems() {
        // List order is display order. Entries the customer has no right for come back null and
        // are dropped. Smart pay needs no right and is left out once it is activated.
        menuItems = listOfNotNull(
            item(ID_ACCOUNT, Scope.OPEN_NEW_ACCOUNT, "account", R.drawable.ic_current_account),
            item(ID_DEPOSIT, Scope.OPEN_DEPOSIT, "deposit", R.drawable.ic_deposit_product),
            item(ID_CREDIT_CARD, Scope.APPLY_FOR_CREDIT_CARD, "credit_card", R.drawable.ic_card_with_plus, checked = true),
            item(ID_MY_APPLICATIONS, Scope.MY_APPLICATIONS, "my_applications", R.drawable.ic_account_with_arrow),
            item(ID_INSURANCE, Scope.INSURANCE, "insurance", R.drawable.ic_insurance_48dp),
            item(ID_INVESTMENT, Scope.INVESTMENT, "investment", R.drawable.ic_investment, checked = true),
            item(ID_DIVIDE_INSTALLMENT, Scope.DIVIDE_PURCHASE_IN_INSTALLMENTS, "divide_installment", R.drawable.ic_installment, checked = true),
            if (smartPayDataProvider.isSmartPayActivated()) null else item(ID_SMART_PAY, null, "smart_pay", R.drawable.ic_smart_pay),
            item(ID_PENSION, Scope.NEW_PENSION, "pension", R.drawable.ic_smart_pension),
            item(ID_DIGITAL_LOAN, Scope.APPLY_FOR_LOAN, "digital_loan", R.drawable.ic_digital_loan, checked = true),
            item(ID_OVERDRAFT, Scope.OVERDRAFT_APPLICATION, "overdraft", R.drawable.ic_loan_service, checked = true),
            item(ID_INVOICE_PAYMENT, Scope.RECEIVE_INVOICE_PAYMENTS, "invoice_payment", R.drawable.ic_receive_invoice_payment),
            item(ID_INSTANT_PAYMENT, Scope.INSTANT_PAYMENT, "instant_payment", R.drawable.ic_instant_payment),
            item(ID_SUPER_LOAN, Scope.APPLY_FOR_SUPER_LOAN, "super_loan", R.drawable.ic_loan_offer_32dp, checked = true),
            item(ID_VISA_PLUS, Scope.VISA_PLUS, "visa_plus", R.drawable.ic_card)
        )
        // Calling this again resets every checked entry to null, so the eligibility checks must be
        // run again afterwards.
        publish()
    }

    /**
     * Sets whether the customer may apply for the product [id]; one he may not is no longer
     * listed.
     */
    fun updateMenuItemServiceStatus(id: Int, status: Boolean) {
        // An id not in the list changes nothing, but the list is still republished.
        menuItems = menuItems.map { if (it.id == id) it.copy(serviceStatus = status) else it }
        publish()
    }

    fun canApplyToCreditCardApplication() {
        checkEligibility(ID_CREDIT_CARD) { canApplyForCardUseCase(viewModelScope, Dispatchers.IO) }
    }

    /** Dividing a purchase in installments needs an active credit card. */
    fun checkHasActiveCreditCard() {
        checkEligibility(ID_DIVIDE_INSTALLMENT) { checkHasActiveCreditCardUseCase(viewModelScope, Dispatchers.IO) }
    }

    /** The answer arrives in [superLoanCanApplyEvent]; a failed check counts as not eligible. */
    fun canApplyToSuperLoan() {
        coroutineScope.launch {
            // Only the event is set here; the super loan menu entry is not changed.
            superLoanCanApply.value = answer { superLoanCanApplyUseCase(viewModelScope, Dispatchers.IO) }
        }
    }

    /** Whether the merchant approved the invoice payments consent; the answer arrives in [receiveInvoicePaymentConsentEvent]. */
    fun isReceiveInvoicePaymentConsentApproved() {
        handleAsync({ merchantIbanSettingsRepository.isAgreementApproved() }, { result ->
            receiveInvoicePaymentConsent.value = result.success
        })
    }

    /** Whether the customer accepted the instant payments terms; the answer arrives in [ipsTermsApprovedEvent]. */
    fun isIpsTermsApproved() {
        handleAsync({ ipsOnboardingCheckUseCase(viewModelScope, Dispatchers.IO) }, { approved ->
            ipsTermsApproved.value = approved
        })
    }

    /**
     * The check goes through answer. For example, code 200 with response true gives true, while
     * code 404, a null code, a null response or a thrown error each give false.
     */
    private fun checkEligibility(id: Int, check: suspend () -> BaseResponse<Boolean>) {
        // No request is made for a product the customer has no right to see.
        if (menuItems.none { it.id == id }) return
        coroutineScope.launch {
            // The answer is applied to whatever list is current when it arrives, even if
            // updateMenuItems ran in between.
            updateMenuItemServiceStatus(id, answer(check))
        }
    }

    /** The yes or no of an eligibility check; an error or a refusal counts as no. */
    private suspend fun answer(check: suspend () -> BaseResponse<Boolean>): Boolean =
        runCatching { check() }.getOrNull()
            ?.takeIf { it.responseCode?.toInt() in 200..399 }
            ?.response == true

    /**
     * A null scope means the entry needs no right. A checked entry starts with a null status and
     * is shown as a loading row.
     */
    private fun item(id: Int, scope: Scope?, key: String, icon: Int, checked: Boolean = false): ProductMenuItem? {
        if (scope != null && !scopeManager.hasRight(scope)) return null
        return ProductMenuItem(
            id = id,
            title = "product_menu_${key}_title",
            description = "product_menu_${key}_description",
            icon = icon,
            serviceStatus = if (checked) null else true
        )
    }

    private fun publish() {
        // Entries found not eligible are dropped. Pending ones (null status) stay in the list so
        // they show as loading rows.
        productList.value = menuItems.filter { it.serviceStatus != false }
    }

    private companion object {
        /**
         * Ids must be distinct. They identify rows for DiffUtil and pick the entry that an
         * eligibility answer updates.
         */
        const val ID_ACCOUNT = 101
        const val ID_DEPOSIT = 102
        const val ID_CREDIT_CARD = 103
        const val ID_MY_APPLICATIONS = 104
        const val ID_INSURANCE = 105
        const val ID_INVESTMENT = 106
        const val ID_DIVIDE_INSTALLMENT = 107
        const val ID_SMART_PAY = 108
        const val ID_PENSION = 109
        const val ID_DIGITAL_LOAN = 110
        const val ID_OVERDRAFT = 111
        const val ID_INVOICE_PAYMENT = 112
        const val ID_INSTANT_PAYMENT = 113
        const val ID_SUPER_LOAN = 114
        const val ID_VISA_PLUS = 115
    }
}
