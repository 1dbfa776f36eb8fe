/*
 * Wraps a list of KeyValue entries as classifications and holds no logic.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class CustomerClassificationResponse(
    val classifications: List<KeyValue>
)
