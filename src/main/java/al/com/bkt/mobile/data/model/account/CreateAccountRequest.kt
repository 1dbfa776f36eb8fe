/*
 * Bundles the fields for opening an account; statementOption must be given, while the other
 * statement settings and the icon may be null.
 */
package al.com.bkt.mobile.data.model.account

data class CreateAccountRequest(
    val type: String,
    val name: String,
    val currency: String,
    val statementOption: Boolean,
    val statementFrequency: String?,
    val statementPeriodStart: Int?,
    val statementEmail: String?,
    val iconName: String?
)
