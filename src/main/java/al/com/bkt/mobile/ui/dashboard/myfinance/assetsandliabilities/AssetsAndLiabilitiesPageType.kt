/*
 * Picks which list the fragment loads: assets or liabilities.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

enum class AssetsAndLiabilitiesPageType {
    ASSETS,
    LIABILITIES
}
