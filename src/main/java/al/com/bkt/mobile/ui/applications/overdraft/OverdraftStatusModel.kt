/*
 * Holds one overdraft application's status, image, info string pairs and amount as a read-only
 * value.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.data.model.base.Amount

data class OverdraftStatusModel(
    val id: String,
    val imageUrl: String,
    val statusType: OverdraftApplicationStatus,
    val status: String,
    val info: List<Pair<String, String>>,
    val overdraftAmount: Amount,
    val statusOfProvider: String,
)
