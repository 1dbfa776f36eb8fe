/*
 * Base adapter for overview sections. Subclasses supply view types, holders and per-item binding,
 * while this class keeps the item list, applies diffs and appends one blank row when the current
 * OverviewItem asks for it. Assigning overviewItem is the entry point; its setter diffs the new
 * items against the old ones and dispatches the changes. View type 1 is reserved for the blank
 * row, so subclasses must not return it. Shared title, loading and error holders live here for
 * subclasses to create.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.OverViewAdapterDiffUtil

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

abstract class OverviewAdapter<ItemType, HolderType : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items: ArrayList<ItemType> = arrayListOf()

    /**
     * Holds the flag of the previously shown OverviewItem; the diff needs it to size the old list.
     */
    private var hasExtraEmptyItem = false

    var overviewItem: OverviewItem<ItemType>? = null
        set(value) {
            // Must run before field is replaced so it captures the old flag, while setItems reads
            // the new flag through overviewItem.
            hasExtraEmptyItem = field?.hasExtraEmptyItem ?: false
            field = value
            // A null value, or one without items, leaves the current list untouched.
            value?.items?.let { setItems(it) }
        }

    /**
     * The diff is computed against the still-unchanged list. The list is replaced before
     * dispatchUpdatesTo, so the adapter already reports the new contents when RecyclerView is
     * notified.
     */
    private fun setItems(newItems: List<ItemType>) {
        val diffUtilResult = DiffUtil.calculateDiff(
            OverViewAdapterDiffUtil(
                items,
                newItems,
                hasExtraEmptyItem,
                overviewItem?.hasExtraEmptyItem ?: false
            )
        )
        items.clear()
        items.addAll(newItems)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    abstract var tryAgainActionListener: () -> Unit

    /**
     * Example: three items with hasExtraEmptyItem true give a count of four, and position three is
     * the blank row.
     */
    override fun getItemCount(): Int {
        return overviewItem?.let { overviewItem ->
            if (overviewItem.hasExtraEmptyItem) items.size + 1 else items.size
        } ?: items.size
    }

    override fun getItemViewType(position: Int): Int {
        // positions past the items belong to the extra empty row (view type 1)
        return if (position >= items.size) {
            1
        } else {
            getSubViewType(position, items[position])
        }
    }

    /**
     * The default returns RecyclerView's base type of 0 for every row.
     */
    open fun getSubViewType(position: Int, item: ItemType): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the list belong to the blank row, which has nothing to bind.
        if (position < items.size) {
            // Only the first row receives the section title. isTitleVisible is true for positions
            // 0 and 1 only.
            val title = if (position == 0) overviewItem?.title else null
            bindSubViewHolder(
                holder as HolderType,
                position,
                items[position],
                title,
                position < 2
            )
        }
    }

    abstract fun createSubViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HolderType

    abstract fun bindSubViewHolder(
        holder: HolderType,
        position: Int,
        item: ItemType,
        title: String?,
        isTitleVisible: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // The blank row is a bare View with no content of its own.
            EmptyViewHolder(View(parent.context))
        } else {
            createSubViewHolder(parent, viewType)
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class OverviewItemTitleViewHolder(val binding: ItemOverviewTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns null and leaves visibility unchanged when isTitleVisible is null. Otherwise it
         * returns Unit after showing or hiding the title.
         */
        fun bind(title: String?, isTitleVisible: Boolean?): Unit? {
            binding.txtGroupTitle.text = title ?: EMPTY_STRING
            return isTitleVisible?.let { visible ->
                binding.txtGroupTitle.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    class OverviewItemLoadingViewHolder(val binding: ItemOverviewLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    class OverviewItemErrorViewHolder(val binding: ItemOverviewErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onTryAgainClicked(tryAgainActionListener: () -> Unit, view: MaterialTextView) {
            tryAgainActionListener()
        }

        /**
         * Each bind installs a new click handler that calls the listener passed in at this bind,
         * not any later one.
         */
        fun bind(error: ErrorViewState, tryAgainActionListener: () -> Unit) {
            binding.errorViewState = error
            binding.layoutOverviewError.tvTryAgain.click { view ->
                onTryAgainClicked(
                    tryAgainActionListener,
                    view
                )
            }
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
