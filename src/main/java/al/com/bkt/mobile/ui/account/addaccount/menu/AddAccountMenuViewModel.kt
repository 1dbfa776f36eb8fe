/*
 * Supplies the add-account menu's entries and records analytics events when the menus open. Each
 * entry pairs a Scope with a localized label, an icon and a view id. The view model keeps no state
 * of its own beyond the two injected services.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.uicomponents.R as UiR

class AddAccountMenuViewModel(
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : MenuViewModel() {

    /**
     * A getter, so the list and its labels are rebuilt from the string provider on every read.
     * Entries keep a fixed order: current, then savings, then robo.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                Scope.OPEN_CURRENT_ACCOUNT,
                stringProvider.getLocalizedTextById(R.string.add_account_menu_current),
                UiR.drawable.ic_current_account,
                UiR.id.btn_current_account
            ),
            MenuItem(
                Scope.OPEN_SAVING_ACCOUNT,
                stringProvider.getLocalizedTextById(R.string.add_account_menu_savings),
                UiR.drawable.ic_saving_account,
                UiR.id.btn_savings_account
            ),
            MenuItem(
                Scope.OPEN_ROBO_ACCOUNT,
                stringProvider.getLocalizedTextById(R.string.add_account_menu_robo),
                UiR.drawable.ic_robo_account,
                UiR.id.btn_robo_account
            )
        )


    /**
     * Records the event for the top-level add-account menu opening.
     */
    fun sendAddNewAccountMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.AddAccountMenuOpenedEvent)
    }

    /**
     * Each of these methods records one fixed event per call and takes no arguments.
     */
    fun sendNewCurrentAccountMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.AddNewCurrentAccountMenuOpenedEvent)
    }

    fun sendNewSavingsAccountMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.AddNewSavingsAccountMenuOpenedEvent)
    }
}
