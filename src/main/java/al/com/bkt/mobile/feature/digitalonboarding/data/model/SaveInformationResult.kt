/*
 * Outcome of a save request, carrying only whether it was saved.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class SaveInformationResult(
    val saved: Boolean
)
