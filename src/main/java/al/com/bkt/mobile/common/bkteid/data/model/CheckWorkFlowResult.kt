/*
 * Pairs a nullable found flag with an optional workflow detail.
 */
package al.com.bkt.mobile.common.bkteid.data.model

import al.com.bkt.mobile.network.model.eid.WorkFlowDetail

data class CheckWorkFlowResult(
    val workflowFound: Boolean?,
    val workflowDetail: WorkFlowDetail?,
)
