/*
 * Holds regulatory reporting details as key-value pairs; the list itself may be null.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class RegulatoryReportResponse(
    val regulatoryReportingDetails: List<KeyValue>?
)
