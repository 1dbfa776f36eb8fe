/*
 * Holds a single boolean result, true when the checked application already exists.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class CheckApplicationResult(
    val exist: Boolean
)
