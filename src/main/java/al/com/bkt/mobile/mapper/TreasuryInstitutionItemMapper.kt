/*
 * Maps TreasuryInstitutions records to TreasuryInstitutionsItem entries, replacing every null text
 * field with an empty string. It also adds a combined description-and-code text from
 * StringProvider.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem

class TreasuryInstitutionItemMapper(
    private val stringProvider: StringProvider
) : Mapper<TreasuryInstitutions, TreasuryInstitutionsItem> {

    /**
     * Keeps input order.
     */
    override fun listMap(unmappedList: List<TreasuryInstitutions>): List<TreasuryInstitutionsItem> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: TreasuryInstitutions): TreasuryInstitutionsItem =
        with(unmappedObject) {
            // treasuryDescAndCode is built from the same defaulted values as
            // treasuryBranchDescription and treasuryCode. So when both are null, the provider
            // receives two empty strings rather than nulls.
            TreasuryInstitutionsItem(
                institutionCode = institutionCode ?: "",
                institutionId = institutionId ?: "",
                institutionName = institutionName ?: "",
                treasuryBranch = treasuryBranch ?: "",
                treasuryBranchDescription = treasuryBranchDescription ?: "",
                treasuryCode = treasuryCode ?: "",
                treasuryDescAndCode = stringProvider.getTreasuryDescriptionAndCode(
                    branchDescription = treasuryBranchDescription ?: "",
                    treasuryCode = treasuryCode ?: ""
                )
            )
        }

}
