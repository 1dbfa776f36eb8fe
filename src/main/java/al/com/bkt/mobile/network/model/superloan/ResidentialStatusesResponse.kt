/*
 * Wraps a non-null list of CodeValue entries under the name residentialStatuses.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class ResidentialStatusesResponse(
    val residentialStatuses: List<CodeValue>,
)
