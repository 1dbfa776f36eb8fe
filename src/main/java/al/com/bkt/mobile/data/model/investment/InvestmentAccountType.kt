/*
 * Enumerates five investment account type constants, with no properties or behaviour attached.
 */
package al.com.bkt.mobile.data.model.investment

enum class InvestmentAccountType() {
    ENABLE, INVEST, WITHDRAW, CLOSE, ADDACC
}
