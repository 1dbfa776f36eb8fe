/*
 * Wraps a non-null list of CodeValue entries under workingSectors.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class WorkingSectorsResponse(
    val workingSectors: List<CodeValue>
)
