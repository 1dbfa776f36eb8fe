/*
 * Wraps one non-null list of CustomerFieldData entries, homeResidentTypes.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class HomeResidentTypesResponse(
    val homeResidentTypes: List<CustomerFieldData>,
)
