/*
 * Wraps the civil status options as a list declared non-nullable.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class CivilStatusesResponse(
    val civilStatuses: List<CodeValue>
)
