/*
 * Wraps employment type options as a list of CustomerFieldData entries.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class EmploymentTypesResponse(val employmentTypes: List<CustomerFieldData>)
