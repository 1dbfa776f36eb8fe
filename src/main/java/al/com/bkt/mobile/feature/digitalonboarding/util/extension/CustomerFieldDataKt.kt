/*
 * Supplies a blank CustomerFieldData and a null-to-blank fallback, so callers can skip null
 * checks.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.extension

import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData

fun emptyCustomerField() = CustomerFieldData("", "")

fun CustomerFieldData?.orEmpty() = this ?: emptyCustomerField()
