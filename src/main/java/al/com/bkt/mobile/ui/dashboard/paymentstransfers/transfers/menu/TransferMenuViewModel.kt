/*
 * Supplies the transfer menu's entries and checks whether the customer is registered for a given
 * transfer flow. The fixed item list is built once, when the view model is created. getMenuItems
 * copies that list and adds a retail-only entry on each call. validateCustomerRegistration runs a
 * repository call in a coroutine and sends the response down one path: confirmation, approval,
 * registered, not registered or error. Those paths use helpers and live data inherited from
 * MenuViewModel. The remaining methods each record one analytics event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferMenuViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : MenuViewModel() {

    /**
     * Receives the TransferFlow passed to validateCustomerRegistration when the response says the
     * customer is registered. notRegisteredEvent receives it otherwise, including when the flag is
     * missing.
     */
    val registeredEvent = SingleLiveEvent<TransferFlow>()
    val notRegisteredEvent = SingleLiveEvent<TransferFlow>()

    /**
     * Titles are resolved through stringProvider once, at construction, and stored in the items.
     * This order is the order getMenuItems returns.
     */
    private val menuItems: List<MenuItem> = listOf(
        MenuItem(
            Scope.BETWEEN_MY_ACCOUNTS,
            stringProvider.getLocalizedTextById(R.string.title_between_my_accounts),
            UiComponentsR.drawable.ic_between_account_48dp,
            UiComponentsR.id.btn_between_my_accounts
        ),
        MenuItem(
            Scope.INSTANT_PAYMENT,
            stringProvider.getLocalizedTextById(R.string.instant_payment_title),
            UiComponentsR.drawable.ic_instant_payment,
            UiComponentsR.id.btn_instant_payment
        ),
        MenuItem(
            Scope.INTERNAL_TRANSFER,
            stringProvider.getLocalizedTextById(R.string.to_bkt),
            UiComponentsR.drawable.ic_transfer_to_bkt,
            UiComponentsR.id.btn_to_bkt
        ),
        MenuItem(
            Scope.TO_MOBILE_NUMBER,
            stringProvider.getLocalizedTextById(R.string.title_to_phone_nr),
            UiComponentsR.drawable.ic_transfer_to_phone_number,
            UiComponentsR.id.btn_to_mobile_no
        ),
        MenuItem(
            Scope.MONEY_REQUEST,
            stringProvider.getLocalizedTextById(R.string.money_request),
            UiComponentsR.drawable.ic_transfer_money_request,
            UiComponentsR.id.btn_request_money
        ),
        MenuItem(
            Scope.DOMESTIC_TRANSFER,
            stringProvider.getLocalizedTextById(R.string.to_other_banks_in_albania),
            UiComponentsR.drawable.ic_transfer_domestic,
            UiComponentsR.id.btn_to_domestic
        ),
        MenuItem(
            Scope.INTERNATIONAL_TRANSFER,
            stringProvider.getLocalizedTextById(R.string.to_international),
            UiComponentsR.drawable.ic_transfer_international,
            UiComponentsR.id.btn_to_international
        ),
        MenuItem(
            Scope.FISCALIZATION,
            stringProvider.getLocalizedTextById(R.string.button_einvoice),
            UiComponentsR.drawable.ic_einvoice,
            UiComponentsR.id.btn_einvoice
        ),
        MenuItem(
            Scope.RIA_TRANSFER,
            stringProvider.getLocalizedTextById(R.string.ria_money_transfer),
            UiComponentsR.drawable.ic_ria_transfer,
            UiComponentsR.id.btn_ria_money_transfer
        )
    )

    /**
     * Kept out of menuItems because it is added only for retail customers, in getMenuItems.
     */
    private val sendFundsItem = MenuItem(
        Scope.SEND_FUNDS,
        stringProvider.getLocalizedTextById(R.string.send_funds),
        UiComponentsR.drawable.ic_account_with_arrow,
        UiComponentsR.id.btn_send_funds
    )

    /**
     * Builds a fresh list on every call, so callers that change it do not touch menuItems. For a
     * retail customer the result has ten entries with send funds last; otherwise it holds the nine
     * above.
     */
    fun getMenuItems(): List<MenuItem> = mutableListOf<MenuItem>().apply {
        addAll(menuItems)

        if (CustomerInfoProviderFactory.isRetail()) {
            add(sendFundsItem)
        }
    }

    fun sendTransferMenuOpenEvent() {
        analyticsManager.recordEvent(Event.TransferMenuOpenedEvent)
    }

    /**
     * Walks the retail profile down to the IPS agreement flag. A missing profile, agreement block
     * or flag yields null, which is then passed to isFalse.
     */
    fun shouldShowOnboardingForIps(): Boolean =
        CustomerInfoProviderFactory.retailCustomerInfoProvider
            .profileInformation
            ?.agreementInformation
            ?.ipsAgreement
            .isFalse()

    fun validateCustomerRegistration(transferFlow: TransferFlow) {
        coroutineScope.launch {
            try {
                // The customer id falls back to an empty string when absent. A null response makes
                // the !! throw, and the catch below routes that to handleError.
                val response = contactRepository.validatePhoneNumberRegistration(
                    CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().orEmpty()
                )!!
                // Order matters here. A confirmation request wins over approval, and both are
                // checked before the status code, so a response needing either never reaches the
                // registration check.
                checkForConfirmation(response).let { (hasConfirmation, operationType) ->
                    if (hasConfirmation) {
                        handleConfirmation(response!!.responseMessage, operationType)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        // A null responseCode makes the range test false and leads to
                        // setErrorLiveData. A non-numeric code throws from toInt and ends in
                        // handleError. For example, "200" or "302" continue, while "400" does not.
                        if (response!!.responseCode?.toInt() in 200..399) {
                            // The cast throws if the payload is another type, and the catch turns
                            // that into handleError. A null registered flag counts as not
                            // registered.
                            val isRegistered: Boolean =
                                (response!!.response as PhoneNumberRegistrationResponse).registered
                                    ?: false

                            if (isRegistered) {
                                registeredEvent.value = transferFlow
                            } else {
                                notRegisteredEvent.value = transferFlow
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (error: Throwable) {
                // HTTP errors may still carry a response that asks for confirmation or approval
                if (error is HttpException) {
                    // When toBaseResponse gives null, the elvis falls back to handleError with the
                    // original exception. Otherwise a body that asks for neither confirmation nor
                    // approval goes straight to handleError, with no status-code check.
                    error.toBaseResponse()?.let { baseResponse ->
                        checkForConfirmation(baseResponse).let { (hasConfirmation, operationType) ->
                            if (hasConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, operationType)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } ?: handleError(error)
                } else {
                    // Any other failure from the try block lands here, including the null, cast
                    // and number-format errors.
                    handleError(error)
                }
            }
        }
    }

    /**
     * Each recorder below forwards one fixed Event to analyticsManager and does nothing else.
     */
    fun sendInstantPaymentMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.InstantPaymentMenuOpenedEvent)
    }

    fun sendBetweenMyAccountsEvent() {
        analyticsManager.recordEvent(Event.BetweenMyAccountsMenuOpenedEvent)
    }

    fun sendToPhoneNumberMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.ToPhoneNumberMenuOpenedEvent)
    }

    fun sendMoneyRequestMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.MoneyRequestMenuOpenedEvent)
    }

    fun sendToOtherBanksMEnuOpenedEvent() {
        analyticsManager.recordEvent(Event.ToOtherBanksMenuOpenedEvent)
    }

    fun sendToInternationalMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.ToInternationalMenuOpenedEvent)
    }

    fun sendEInvoiceMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.EInvoiceTransferMenuOpenedEvent)
    }

    fun sendToBKTMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.ToBKTMenuOpenedEvent)
    }

    fun sendFundsMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.SendFundsTransferMenuOpenedEvent)
    }

    fun sendRiaMoneyTransferMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.RiaMoneyTransferMenuOpenedEvent)
    }
}
