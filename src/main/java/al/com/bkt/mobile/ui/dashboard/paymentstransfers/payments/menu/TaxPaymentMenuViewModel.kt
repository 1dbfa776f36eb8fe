/*
 * Supplies the tax payment menu's entries and the analytics calls for it. Each menuItems entry
 * pairs a Scope with localized text and an icon, and the fragment's listener matches taps by that
 * Scope. The scopes listed here must therefore match the cases the fragment handles.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope

class TaxPaymentMenuViewModel(
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : MenuViewModel() {

    /**
     * This is a getter, so the list is rebuilt and both labels are looked up from stringProvider
     * again on every read.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                Scope.TREASURY_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.treasury),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_treasury_payment
            ),
            MenuItem(
                Scope.TAX_PAYMENT,
                stringProvider.getLocalizedTextById(R.string.taxation),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_einvoice
            ),
        )

    /**
     * Each send method records one fixed event and does nothing else. The caller decides when it
     * fires.
     */
    fun sendTaxPaymentMenuOpened() = analyticsManager.recordEvent(Event.TaxPaymentMenuOpenedEvent)

    fun sendTaxationMenuOpened() = analyticsManager.recordEvent(Event.TaxationMenuOpenedEvent)

    fun sendTreasuryMenuOpened() = analyticsManager.recordEvent(Event.TreasuryMenuOpenedEvent)
}
