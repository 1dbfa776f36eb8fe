/*
 * Gives the cardless menu its three entries and records analytics when the menu opens and when an
 * entry is chosen. getMenuItems checks the user's scopes to tag each entry with either the
 * semi-authenticated or the regular cardless scope. It also localizes the labels and pairs each
 * one with an icon and a view id that the fragment matches on tap. Each send method forwards one
 * fixed event to AnalyticsManager.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode

class CardlessMenuViewModel(
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager,
) :
    MenuViewModel() {

    private fun hasUserSemiAuth(): Boolean {
        return scopeManager.hasRight(Scope.SEMI)
    }

    /**
     * Each of the three checks asks ScopeManager again. If the user holds SEMI, the items carry
     * SEMI_CARDLESS_SMS_WITHDRAWAL, SEMI_CARDLESS_QR_WITHDRAWAL and SEMI_CARDLESS_QR_DEPOSIT;
     * otherwise they carry the same names without the SEMI_ prefix.
     */
    fun getMenuItems(): List<MenuItem> {
        val smsWithdrawalScope = if (hasUserSemiAuth()) {
            Scope.SEMI_CARDLESS_SMS_WITHDRAWAL
        } else Scope.CARDLESS_SMS_WITHDRAWAL

        val qrWithdrawalScope = if (hasUserSemiAuth()) {
            Scope.SEMI_CARDLESS_QR_WITHDRAWAL
        } else Scope.CARDLESS_QR_WITHDRAWAL

        val qrDepositScope = if (hasUserSemiAuth()) {
            Scope.SEMI_CARDLESS_QR_DEPOSIT
        } else Scope.CARDLESS_QR_DEPOSIT

        // Labels come from the localization R class, while icons and ids come from the
        // uicomponents R class. These ids must stay equal to the ones the fragment switches on.
        return listOf(
            MenuItem(
                smsWithdrawalScope, stringProvider.getLocalizedTextById(R.string.sms_withdrawal),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_sms_withdrawal,
                al.com.bkt.mobile.uicomponents.R.id.btn_sms_withdrawal
            ),
            MenuItem(
                qrWithdrawalScope, stringProvider.getLocalizedTextById(R.string.qr_withdrawal),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_qr_withdrawal,
                al.com.bkt.mobile.uicomponents.R.id.btn_qr_withdrawal
            ),
            MenuItem(
                qrDepositScope, stringProvider.getLocalizedTextById(R.string.qr_deposit),
                al.com.bkt.mobile.uicomponents.R.drawable.ic_qr_deposit,
                al.com.bkt.mobile.uicomponents.R.id.btn_qr_deposit
            ),
        )

    }

    fun sendCardlessMenuOpenEvent(worksOnMode: CardlessWorksOnMode) {
        // IN_APP is labelled Post Login, and any other mode is labelled Pre Login.
        val cardlessWorksOnMode =
            if (worksOnMode == CardlessWorksOnMode.IN_APP) "Post Login" else "Pre Login"
        analyticsManager.recordEvent(Event.CardlessMenuOpenedEvent(cardlessWorksOnMode))
    }

    fun sendQrDepositMenuOpenEvent() {
        analyticsManager.recordEvent(Event.QrDepositMenuOpenedEvent)
    }

    fun sendQrWithdrawalMenuOpenEvent() {
        analyticsManager.recordEvent(Event.QrWithdrawalMenuOpenedEvent)
    }

    /**
     * Called when the SMS withdrawal entry is chosen.
     */
    fun sendUniCodeWithdrawalMenuOpenEvent() {
        analyticsManager.recordEvent(Event.UniqueCodeWithdrawalMenuOpenedEvent)
    }


}
