/*
 * Holds a single boolean result, true when the Akshi status check reports it down.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class CheckAkshiStatusResult(
    val isAkshiDown: Boolean
)
