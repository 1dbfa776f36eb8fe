/*
 * Wraps education level options as a list of CustomerFieldData entries.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class EducationLevelsResponse(val educationLevels: List<CustomerFieldData>)
