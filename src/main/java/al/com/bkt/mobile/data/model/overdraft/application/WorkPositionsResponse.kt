/*
 * Wraps one non-null list of CustomerFieldData entries named workPositions.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class WorkPositionsResponse(val workPositions: List<CustomerFieldData>)
