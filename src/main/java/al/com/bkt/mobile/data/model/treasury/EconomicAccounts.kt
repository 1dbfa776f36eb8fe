/*
 * Holds an economic account entry whose id and description may both be null.
 */
package al.com.bkt.mobile.data.model.treasury

data class EconomicAccounts(
    val id: String?,
    val description: String?,
)
