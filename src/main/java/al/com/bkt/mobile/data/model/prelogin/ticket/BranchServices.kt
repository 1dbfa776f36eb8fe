/*
 * Pairs each service constant with a fixed code string that differs from its name.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

enum class BranchServices(val code: String) {
    CASH_DESK("Arka"),
    CUSTOMER_SERVICE("Sherbimi i Klientit"),
    LOAN_SERVICE("Kredia")
}
