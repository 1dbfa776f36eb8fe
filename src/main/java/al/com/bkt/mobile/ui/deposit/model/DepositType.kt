/*
 * Names two deposit kinds, each with a matching string value.
 */
package al.com.bkt.mobile.ui.deposit.model

enum class DepositType(val depositType: String) {
    MATURITY("MATURITY"),
    PRODUCT("PRODUCT")
}
