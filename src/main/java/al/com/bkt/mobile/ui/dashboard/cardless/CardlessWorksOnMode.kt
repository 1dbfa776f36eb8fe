/*
 * Marks whether cardless runs inside the app or before login; it is passed as an intent extra.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

enum class CardlessWorksOnMode {
    IN_APP, PRE_LOGIN
}
