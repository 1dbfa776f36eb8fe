/*
 * Wraps the list of pension plans returned as one response object.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionPlanResponse(
    val plans: List<PensionPlan>
)
