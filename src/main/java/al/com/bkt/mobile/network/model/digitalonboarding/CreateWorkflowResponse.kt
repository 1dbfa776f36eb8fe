package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from creating a workflow
 */
data class CreateWorkflowResponse(
    val created: Boolean
)
