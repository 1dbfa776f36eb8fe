/*
 * Carries beneficiary classification details as a list of KeyValue entries.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class BeneficiaryClassificationResponse(
    val classificationBeneficiaryInformation: List<KeyValue>
)
