/*
 * Defines TO and FROM, each with a code equal to its own name.
 */
package al.com.bkt.mobile.ui.deposit.model

enum class AccountIndicator(val code: String) {
    TO("TO"),
    FROM("FROM")
}
