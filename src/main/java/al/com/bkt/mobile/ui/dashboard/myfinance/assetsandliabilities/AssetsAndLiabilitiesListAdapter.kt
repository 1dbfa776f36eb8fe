/*
 * Shows the rows of the assets or liabilities list in a RecyclerView. ListAdapter diffs each
 * submitted list against the previous one with DIFF_CALLBACK, then creates and binds one
 * data-bound row per item.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows under the assets or liabilities chart: each item's name and amount, and a circle in
 * the color of its chart segment.
 */
class AssetsAndLiabilitiesListAdapter :
    ListAdapter<AssetsAndLiabilitiesListItem, AssetsAndLiabilitiesListAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(val binding: ItemAssetsAndLiabilitiesListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AssetsAndLiabilitiesListItem) {
            binding.data = item
            // Tints the circle image with the item's color in code, on top of what the layout
            // binds from data.
            binding.ivCircle.setColorFilter(item.circleColor)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself; parent only supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAssetsAndLiabilitiesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AssetsAndLiabilitiesListItem>() {
            // Rows with the same id count as the same row, so a changed item is updated in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: AssetsAndLiabilitiesListItem, newItem: AssetsAndLiabilitiesListItem) =
                oldItem.id == newItem.id

            // Uses the item's equals, so any difference in its fields rebinds the row.
            override fun areContentsTheSame(oldItem: AssetsAndLiabilitiesListItem, newItem: AssetsAndLiabilitiesListItem) =
                oldItem == newItem
        }
    }
}
