/*
 * Holds one treasury institution's codes, name and branch details; every field may be null.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryInstitutions(
    val institutionCode: String?,
    val institutionId: String?,
    val institutionName: String?,
    val treasuryBranch: String?,
    val treasuryBranchDescription: String?,
    val treasuryCode: String?,
)
