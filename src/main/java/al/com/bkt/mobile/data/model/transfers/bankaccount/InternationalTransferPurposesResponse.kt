/*
 * Wraps international transfer purposes as a list of KeyValue entries.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class InternationalTransferPurposesResponse(
    val purposes: List<KeyValue>
)
