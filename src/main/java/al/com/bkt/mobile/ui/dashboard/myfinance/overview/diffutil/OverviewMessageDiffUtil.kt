package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage

import androidx.recyclerview.widget.DiffUtil

/**
 * A message has no id: the same title is the same row, and equal title and text the same contents.
 */
class OverviewMessageDiffUtil : DiffUtil.ItemCallback<OverviewMessage>() {

    /**
     * Messages with the same title count as one row, so a changed text redraws that row instead of
     * removing and re-adding it.
     */
    override fun areItemsTheSame(oldItem: OverviewMessage, newItem: OverviewMessage): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: OverviewMessage, newItem: OverviewMessage): Boolean =
        oldItem == newItem
}
