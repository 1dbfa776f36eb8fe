/*
 * Wraps the institution list, which defaults to empty when omitted.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryInstitutionsResponse(
    val institutions: List<TreasuryInstitutions> = emptyList(),
)
