package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from changing a stage
 */
data class ChangeStageResponse(
    val changed: Boolean?
)
