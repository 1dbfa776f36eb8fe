/*
 * Wraps a non-nullable list of PensionContribution entries whose own fields may be null.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionContributionsResponse(
    val contributions: List<PensionContribution>
)
