/*
 * Shows the selected family members in a RecyclerView, one row for each FamilyMember. Each row is
 * data-bound to its member and shows a single localized label-value pair for the SSN. setMembers
 * copies the given list into the adapter's own ArrayList, so changing the caller's list afterwards
 * does not change what is shown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemSelectedMemberBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectedFamilyMemberAdapter : RecyclerView.Adapter<SelectedFamilyMemberAdapter.SelectedMemberViewHolder>() {

    inner class SelectedMemberViewHolder(private val binding: ItemSelectedMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FamilyMember) {
            binding.member = item
            // The key-value view takes a list of label-to-value pairs. Here there is one pair,
            // whose label is resolved from localization resources through the row's context.
            binding.kvlInfo.values = listOf(
                    binding.root.context.localizedText(R.string.insurance_parameter_ssn) to item.ssn,
                )
        }
    }

    private val members = arrayListOf<FamilyMember>()

    fun setMembers(list: List<FamilyMember>) {
        // The contents are replaced wholesale. notifyDataSetChanged then redraws every row with no
        // diffing or item animations.
        members.clear()
        members.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedMemberViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemSelectedMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedMemberViewHolder(binding)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: SelectedMemberViewHolder, position: Int) {
        // RecyclerView passes a position in 0 until getItemCount, which indexes members directly.
        holder.bind(members[position])
    }
}
