/*
 * Describes one branch by code, name and two address lines, plus a nullable customerBranch flag.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanBranch(
    val code: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val customerBranch: Boolean?
)
