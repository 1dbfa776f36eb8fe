/*
 * Describes one branch by code, name, two address lines, country and a customerBranch flag; every
 * field is nullable.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardBranchDto(
    val address1: String?,
    val address2: String?,
    val code: String?,
    val country: String?,
    val customerBranch: Boolean?,
    val name: String?,
)
