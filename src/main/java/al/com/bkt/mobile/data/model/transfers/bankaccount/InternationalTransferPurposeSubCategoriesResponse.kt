/*
 * Wraps international transfer purpose subcategories as a list of KeyValue entries.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

import al.com.bkt.mobile.data.model.KeyValue

data class InternationalTransferPurposeSubCategoriesResponse(
    val purposeSubCategories: List<KeyValue>
)
