/*
 * Feeds a RecyclerView with date-picker cells from a list of DateSelectionView.Day values, each
 * choosing its layout through viewType. The owner replaces the list with setItems, either
 * redrawing everything or only listed positions. RecyclerView then creates a day or margin holder
 * and binds the Day to it. Taps on day cells return to the owner through onItemClickListener,
 * which reads the same items list the adapter binds from.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionDayBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionMarginBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class DaysAdapter internal constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<DateSelectionView.Day> = ArrayList()
    /**
     * Defaults to a no-op, so a tap before the owner assigns a handler does nothing.
     */
    var onItemClickListener: (DateSelectionView.Day) -> Unit = {}

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DayViewHolder) {
            holder.bind(items[position])
        }

        if (holder is MarginViewHolder) {
            holder.bind(items[position])
        }
    }

    // View type 1 is a day cell, 2 and 3 are margin cells
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {

                DayViewHolder(
                    ItemDateSelectionDayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2,
            3 -> {

                MarginViewHolder(
                    ItemDateSelectionMarginBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Unsupported view type")
        }

    fun setItems(days: List<DateSelectionView.Day>) {
        items.clear()
        items.addAll(days)
        notifyDataSetChanged()
    }

    /**
     * Swaps the data but redraws only the given positions, for example the old and new selected
     * day; unlisted positions keep their bound views until RecyclerView rebinds them.
     */
    fun setItems(days: List<DateSelectionView.Day>, updateItemIndexes: List<Int>) {
        items.clear()
        items.addAll(days)

        updateItemIndexes.forEach {
            notifyItemChanged(it)
        }
    }

    inner class DayViewHolder(
        private val binding: ItemDateSelectionDayBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Inner class, so the listener reads the adapter's current items and handler at tap time,
         * not the Day bound earlier.
         */
        init {
            binding.root.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed or a layout is pending;
                // indexing items with it would throw.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener.invoke(items[absoluteAdapterPosition])
            }
        }

        fun bind(day: DateSelectionView.Day) {
            binding.day = day
        }
    }

    /**
     * Nested rather than inner because margin cells take no clicks and need nothing from the
     * adapter.
     */
    class MarginViewHolder(
        private val binding: ItemDateSelectionMarginBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(day: DateSelectionView.Day) {
            binding.day = day
        }
    }
}
