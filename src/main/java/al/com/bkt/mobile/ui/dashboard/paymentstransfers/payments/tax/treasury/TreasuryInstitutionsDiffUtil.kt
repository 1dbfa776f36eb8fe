/*
 * Item callback for a ListAdapter of treasury institutions. Two entries are the same row when
 * institutionId matches, and unchanged when the id, code, name, branch, branch description and
 * treasury code all match.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import androidx.recyclerview.widget.DiffUtil

class TreasuryInstitutionsDiffUtil : DiffUtil.ItemCallback<TreasuryInstitutionsItem>() {
    override fun areItemsTheSame(oldItem: TreasuryInstitutionsItem, newItem: TreasuryInstitutionsItem): Boolean {
        return oldItem.institutionId == newItem.institutionId
    }

    override fun areContentsTheSame(oldItem: TreasuryInstitutionsItem, newItem: TreasuryInstitutionsItem): Boolean {
        // Fields are compared one by one rather than with equals, so a change in any unlisted
        // field does not cause a rebind.
        return oldItem.institutionId == newItem.institutionId &&
                oldItem.institutionCode == newItem.institutionCode &&
                oldItem.institutionName == newItem.institutionName &&
                oldItem.treasuryBranch == newItem.treasuryBranch &&
                oldItem.treasuryBranchDescription == newItem.treasuryBranchDescription &&
                oldItem.treasuryCode == newItem.treasuryCode
    }
}
