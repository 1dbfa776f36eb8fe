/*
 * Backs the payments menu screen with a fixed list of menu entries, a chained lookup of the
 * customer's NIPT, and analytics events. Each entry links a Scope to a localized label, an icon
 * and a view id. The lookup first fetches the customer's SSN, then validates that value, and posts
 * each result to its own SingleLiveEvent. The screen reads those results through read-only
 * LiveData views. The remaining methods record one analytics event each and leave the view model's
 * state unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

class PaymentMenuViewModel(
    private val stringProvider: StringProvider,
    private val customsRepository: CustomsRepository,
    private val analyticsManager: AnalyticsManager
) : MenuViewModel() {

    /**
     * Only this class posts to the event, and observers see it as plain LiveData through
     * companyNiptData. It receives the raw ssn from the first call in getNiptAndValidate.
     */
    private val companyNiptEvent = SingleLiveEvent<String>()
    val companyNiptData: LiveData<String> = companyNiptEvent

    /**
     * Set only after the NIPT has been posted and the second repository call returns, so observers
     * of validateData always see a validation for the value already sent on companyNiptData.
     */
    private val validateEvent = SingleLiveEvent<ValidateSSNResponse>()
    val validateData: LiveData<ValidateSSNResponse> = validateEvent

    /**
     * Builds a new list of thirteen entries on each call, and looks up labels at call time.
     * TAX_MENU and TAX_PAYMENT_KS share the same label and icon, and differ only in their Scope
     * and view id.
     */
    fun getMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                Scope.FISCALIZATION,
                stringProvider.getLocalizedTextById(R.string.button_einvoice),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_einvoice,
                al.com.bkt.mobile.uicomponents.R.id.btn_einvoice
            ),
            MenuItem(
                Scope.MOBILE_RECHARGE,
                stringProvider.getLocalizedTextById(R.string.mobile_recharge),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_phone_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_mobile_recharge
            ),
            MenuItem(
                Scope.CARD_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.title_card_payment),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_card_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_card_payment
            ),
            MenuItem(
                Scope.TRAFFIC_FINE,
                stringProvider.getLocalizedTextById(R.string.title_traffic_fine),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_traffic_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_traffic_fine
            ),
            MenuItem(
                Scope.CUSTOMS,
                stringProvider.getLocalizedTextById(R.string.customs),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_customs_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_customs
            ),
            MenuItem(
                Scope.INSURANCE,
                stringProvider.getLocalizedTextById(R.string.insurance),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_insurance_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_insurance
            ),
            MenuItem(
                Scope.TAX_MENU,
                stringProvider.getLocalizedTextById(R.string.tax),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_tax_payment,
                al.com.bkt.mobile.uicomponents.R.id.btn_tax
            ),
            MenuItem(
                Scope.TAX_PAYMENT_KS,
                stringProvider.getLocalizedTextById(R.string.tax),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_tax_payment,
                al.com.bkt.mobile.uicomponents.R.id.btn_tax_ks
            ),
            MenuItem(
                Scope.EDUCATION,
                stringProvider.getLocalizedTextById(R.string.education),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_education,
                al.com.bkt.mobile.uicomponents.R.id.btn_education
            ),
            MenuItem(
                Scope.UNIREF_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.uniref_payment),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_uniref,
                al.com.bkt.mobile.uicomponents.R.id.btn_uniref
            ),
            MenuItem(
                Scope.GIRO_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.giro),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_giro,
                al.com.bkt.mobile.uicomponents.R.id.btn_giro_payment
            ),
            MenuItem(
                Scope.E_ALBANIA,
                stringProvider.getLocalizedTextById(R.string.e_albania),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_ealbania_menu,
                al.com.bkt.mobile.uicomponents.R.id.btn_ealbania
            ),
            MenuItem(
                Scope.PAY_TV,
                stringProvider.getLocalizedTextById(R.string.pay_tv),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_tv_48dp,
                al.com.bkt.mobile.uicomponents.R.id.btn_digitalb_tv
            )
        )
    }

    // Loads the customer's NIPT, publishes it, then validates it.
    fun getNiptAndValidate() {
        // The validation call sits inside the first call's result, so it starts only once the ssn
        // is known. The order is fixed: post the NIPT, then validate it. The !! in either execute
        // block throws on a null repository response, so that step's result lambda is skipped and
        // nothing further is posted for it.
        handleAsync(execute = { customsRepository.getCustomerSSN()!! }, result = { response ->
            companyNiptEvent.postValue(response.ssn)
            handleAsync(execute = { customsRepository.validateSSNOrNipt(response.ssn)!! }, result = { validateResponse ->
                validateEvent.postValue(validateResponse)
            })
        })
    }

    fun sendCustomsPaymentMenuOpenedEvent() {
        // Each of these sender methods records one fixed Event object through analyticsManager and
        // returns nothing.
        analyticsManager.recordEvent(Event.CustomsPaymentMenuOpenedEvent)
    }

    fun sendEducationPaymentMenuOpened() {
        analyticsManager.recordEvent(Event.EducationPaymentMenuOpenedEvent)
    }

    fun sendPaymentMenuOpenedEvent() {
        // Records the general menu event. The customs and education methods above record their own
        // separate events.
        analyticsManager.recordEvent(Event.PaymentMenuOpenedEvent)
    }
}
