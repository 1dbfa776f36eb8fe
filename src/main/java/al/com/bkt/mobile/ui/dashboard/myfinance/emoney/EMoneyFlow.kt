/*
 * Marks which direction an e-money flow moves funds.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney

enum class EMoneyFlow {
    ADD_FUNDS, WITHDRAW
}
