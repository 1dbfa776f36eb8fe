/*
 * Wraps the single created flag returned as the result of creating a workflow.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class CreateWorkflowResult(
    val created: Boolean
)
