/*
 * Shows a flat list that mixes section titles and claim rows, diffed by ClaimComparator. The view
 * type of each position comes from the item's own viewType: 0 builds a claim row holder and 1
 * builds a title holder. onBindViewHolder casts by holder type, so a ClaimItem must report 0 and a
 * ClaimTitle must report 1, or the cast fails. A tap on a claim row looks up the item at the
 * holder's current position and passes it to itemClickedListener.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.databinding.ItemClaimTitleBinding
import al.com.bkt.mobile.databinding.LayoutClaimItemsBinding
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CustomerClaimsAdapter() :
    ListAdapter<ClaimObject,RecyclerView.ViewHolder >(ClaimComparator()) {

    /**
     * Defaults to a no-op, so taps before the fragment assigns a listener are ignored.
     */
    var itemClickedListener: (item: ClaimItem) -> Unit = {  }

    override fun getItemViewType(position: Int): Int {
        // This value selects the branch in onCreateViewHolder, where any value other than 0 or 1
        // throws.
        return currentList[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // claim item row
            0 -> LayoutClaimItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                CustomerClaimsViewHolder(this)
            }

            // section title row
            1 -> ItemClaimTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                ClaimTitleViewHolder(this)
            }
            else -> throw IllegalStateException("Unknown state")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ClaimTitleViewHolder -> holder.bind(currentList[position] as ClaimTitle)
            is CustomerClaimsViewHolder -> holder.bind(currentList[position] as ClaimItem)
        }
    }

    inner class ClaimTitleViewHolder(private val binding: ItemClaimTitleBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: ClaimTitle){
            binding.title = item.title
            // The title layout receives isFirst, so it can style the first section differently.
            binding.isFirst = item.isFirst
        }
    }

    inner class CustomerClaimsViewHolder(val binding: LayoutClaimItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once when the holder is created. The item is read at click time, so a
            // recycled holder reports the item it currently shows.
            itemView.setOnClickListener {
                itemClickedListener(currentList[bindingAdapterPosition] as ClaimItem)
            }
        }

        fun bind(item: ClaimItem) {
            this.binding.item = item

            val params = binding.headerDate.layoutParams as ConstraintLayout.LayoutParams
            // Holders are recycled, so both branches must set the margin. For example, the first
            // item gets 0 and every later item gets space_xlarge.
            if (item.isFirstItem) params.topMargin = 0
            else{
                val space = binding.root.context.resources.getDimensionPixelSize(R.dimen.space_xlarge)
                params.topMargin = space
            }
            // Assigning the params back is what applies the new margin, because setLayoutParams
            // requests a new layout.
            binding.headerDate.layoutParams = params
        }


    }


}
