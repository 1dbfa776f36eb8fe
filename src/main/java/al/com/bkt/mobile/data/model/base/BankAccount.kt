/*
 * Read-only account record; as a data class, equality and hashing use all five fields, including
 * id.
 */
package al.com.bkt.mobile.data.model.base

data class BankAccount(
    val accountNumber: String,
    val isMobile: Boolean,
    val isInternational: Boolean,
    val bankIcon: String,
    val id: String
)
