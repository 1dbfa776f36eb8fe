/*
 * Two treasury kinds, each paired with a fixed string in type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

enum class TreasuryType(val type: String) {
    TREASURY("Bono"),
    BONDS("Obligacione")
}
