/*
 * Carries an alias type and card number, both required non-null strings.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusCreateAliasRequest (
    val aliasType: String,
    val cardNo: String
)
