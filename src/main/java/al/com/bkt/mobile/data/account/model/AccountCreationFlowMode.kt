/*
 * Two account-creation flow modes, each with a string code matching its constant name.
 */
package al.com.bkt.mobile.data.account.model

enum class AccountCreationFlowMode(
    val code: String
) {
    EXCHANGE(
        code = "EXCHANGE"
    ),
    CARD_APPLICATION(
        code = "CARD_APPLICATION"
    )
}
