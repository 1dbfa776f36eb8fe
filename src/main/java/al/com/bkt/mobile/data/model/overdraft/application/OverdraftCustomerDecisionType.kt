/*
 * Pairs each customer decision with the fixed string code it carries.
 */
package al.com.bkt.mobile.data.model.overdraft.application

enum class OverdraftCustomerDecisionType(val code: String) {
    ACCEPT("Accept"),
    REJECT("Reject")
}
