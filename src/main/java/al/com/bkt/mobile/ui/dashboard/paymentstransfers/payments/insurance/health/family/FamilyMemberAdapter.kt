/*
 * Shows FamilyMember rows in a RecyclerView and diffs each submitted list by id for identity and
 * by full equality for content. Each row binds the member to its layout. It fills a key-value
 * block with localized labels for SSN, father's name and birth date, and offers delete and edit
 * icons. Clicks on those icons report the holder's adapter position through deleteListener and
 * editListener, which the host sets. The delete icon is hidden when no delete callback is set at
 * bind time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemFamilyMemberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FamilyMemberAdapter :
    ListAdapter<FamilyMember, FamilyMemberAdapter.FamilyViewHolder>(
        FamilyMemberComparator()
    ) {
    override fun onBindViewHolder(holder: FamilyViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyViewHolder {
        val binding = ItemFamilyMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FamilyViewHolder(binding)
    }

    class FamilyMemberComparator : DiffUtil.ItemCallback<FamilyMember>() {
        override fun areItemsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses full data-class equality, so a change in any field, fullName included, rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean =
            oldItem == newItem
    }

    inner class FamilyViewHolder(private val binding: ItemFamilyMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The callbacks and the position are read at click time, so listeners set after
            // holders are created still apply.
            binding.ivDelete.click { view: ImageView ->
                deleteListener?.invoke(bindingAdapterPosition)
            }
            binding.ivEdit.click { view: ImageView ->
                editListener?.invoke(bindingAdapterPosition)
            }
        }


        fun bind(item: FamilyMember) {
            binding.item = item

            binding.kvlInfo.values = listOf(
                binding.root.context.localizedText(R.string.insurance_parameter_ssn) to item.ssn,
                binding.root.context.localizedText(R.string.insurance_parameter_fathers_name) to item.fatherName,
                binding.root.context.localizedText(R.string.insurance_parameter_birthday) to item.birthDate
            )

            // Deletion is offered only when a delete callback exists at the moment the row is
            // bound.
            if (deleteListener == null) {
                binding.ivDelete.gone()
            }
        }
    }

    var deleteListener: ((position: Int) -> Unit)? = null
    var editListener: ((position: Int) -> Unit)? = null

}
