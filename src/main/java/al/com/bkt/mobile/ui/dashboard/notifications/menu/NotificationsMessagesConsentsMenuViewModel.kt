/*
 * Supplies the three entries of the notifications menu, each joining a scope with a localized
 * label, an icon and a view id.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.uicomponents.R as UicomponentsR

class NotificationsMessagesConsentsMenuViewModel(private val stringProvider: StringProvider) : MenuViewModel() {

    /**
     * This is a getter, so each read builds a new list and fetches the label texts again. The
     * scopes here must match the fragment's branches for a tap to navigate.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(Scope.NOTIFICATION_LIST, stringProvider.getLocalizedTextById(R.string.notifications), UicomponentsR.drawable.ic_notifications_menu, UicomponentsR.id.btn_notifications),
            MenuItem(Scope.CLAIMS, stringProvider.getLocalizedTextById(R.string.my_requests), UicomponentsR.drawable.ic_requests_menu, UicomponentsR.id.btn_requests),
            MenuItem(Scope.CONSENTS, stringProvider.getLocalizedTextById(R.string.my_consents), UicomponentsR.drawable.ic_consents_menu, UicomponentsR.id.btn_consents),
        )
}
