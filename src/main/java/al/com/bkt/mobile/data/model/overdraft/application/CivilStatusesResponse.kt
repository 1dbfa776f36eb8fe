/*
 * Wraps civil status options as CustomerFieldData entries with code and name.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class CivilStatusesResponse(val civilStatuses: List<CustomerFieldData>)
