/*
 * Holds a branch's name, code, country and addresses, with every field nullable.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftBranch(
    val address1: String?,
    val address2: String?,
    val code: String?,
    val country: String?,
    val customerBranch: Boolean?,
    val name: String?
)
