/*
 * Builds the two menu entries for the invoice payment settings menu, settings first and then
 * transactions. Their scopes are the ones the menu fragment handles for navigation.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope

class InvoicePaymentSettingsMenuViewModel(
    private val stringProvider: StringProvider
) : MenuViewModel() {
    /**
     * Each read creates a new list and looks up the titles again through stringProvider. Each
     * entry holds a scope, a localized title, an icon drawable and a view id.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                Scope.RECEIVE_MONEY_SETTINGS,
                stringProvider.getLocalizedTextById(R.string.settings),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_settings_red,
                al.com.bkt.mobile.uicomponents.R.id.btn_invoice_payment_settings
            ),
            MenuItem(
                Scope.RECEIVE_MONEY_TRANSACTIONS,
                stringProvider.getLocalizedTextById(R.string.transactions),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_transactions,
                al.com.bkt.mobile.uicomponents.R.id.btn_invoice_payment_transactions
            )
        )
}
