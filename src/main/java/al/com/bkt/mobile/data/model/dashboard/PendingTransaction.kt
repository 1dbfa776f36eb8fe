/*
 * Describes one pending transaction; every field is nullable, so callers must handle any part
 * being absent.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.User

data class PendingTransaction(
    val name: String?,
    val action: String?,
    val date: String?,
    val amount: Amount?,
    val user: User?
)
