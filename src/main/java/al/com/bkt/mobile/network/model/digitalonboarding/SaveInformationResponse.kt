/*
 * Holds a nullable flag, so absence stays distinct from false.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SaveInformationResponse(
    val saved: Boolean?
)
