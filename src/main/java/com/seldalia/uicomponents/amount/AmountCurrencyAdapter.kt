/*
 * Shows currency items in a RecyclerView where the row just after the first visible one counts as
 * selected and is drawn with selectedTextStyle. setItems pads short lists with an extra item at
 * each end, or repeats longer lists three times and adds more copies as scrolling nears either
 * end. The scroll listener, which the owner attaches to the same RecyclerView, moves
 * selectionIndex while the user drags and reports the selected item through
 * currencyChangedCallback once scrolling stops. setSelectionTo maps an index in the source list
 * onto these rows.
 */
package com.seldalia.uicomponents.amount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldalia.uicomponents.R
import kotlin.math.max

internal class AmountCurrencyAdapter(
    @StyleRes private val textStyle: Int, @StyleRes private val selectedTextStyle: Int
) : RecyclerView.Adapter<AmountCurrencyAdapter.CurrencyViewHolder>() {

    /**
     * The list as given to setItems; items holds the displayed rows built from it, so positions in
     * the two lists differ.
     */
    private val sourceItems = ArrayList<AmountInputView.CurrencyItem>()
    private val items = ArrayList<AmountInputView.CurrencyItem>()
    private val emptyItem = object : AmountInputView.CurrencyItem {
        override fun textValue(): String {
            return ""
        }
    }
    /**
     * Adapter position of the selected row, compared with adapterPosition in bind; it is -1 until
     * setItems or setSelectionTo runs.
     */
    private var selectionIndex = -1
    /**
     * True when the list was tripled; this turns on the copy-adding logic in onScrolled and
     * changes the index mapping in setSelectionTo.
     */
    private var isInfinite = false
    var currencyChangedCallback: (AmountInputView.CurrencyItem) -> Unit = {}

    private fun updateSelection(recyclerView: RecyclerView, position: Int) {
        selectionIndex = position
        // Posting defers the rebind of the three rows until the current scroll callback has
        // returned.
        recyclerView.post {
            refreshItemsAround(this, position)
        }
    }

    val infiniteScrollListener = object : RecyclerView.OnScrollListener() {
        // Last position this listener selected, so repeated callbacks at the same position do not
        // rebind again.
        var cachedVisibleItemPosition = 0
        var cachedScrollState = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            cachedScrollState = newState
            // When scrolling stops, the row after the first visible one becomes the selection, and
            // its item is reported even if the position did not change.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + 1
                    if (cachedVisibleItemPosition != firstVisibleItemPosition) {
                        cachedVisibleItemPosition = firstVisibleItemPosition
                        updateSelection(recyclerView, firstVisibleItemPosition)
                    }
                }
                currencyChangedCallback(items[selectionIndex])
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                if (dy < 0) {
                    val visibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition() + 1
                    // Near the top, a full copy is prepended so the user can keep scrolling up;
                    // e.g. with 4 items and row 1 first visible, the position is 2 and the list
                    // grows from 12 to 16 rows.
                    if (isInfinite && visibleItemPosition < 3) { // Scrolling top
                        items.addAll(0, sourceItems)
                        notifyItemRangeInserted(0, sourceItems.size)
                    }
                    // Update Selection
                    if (cachedVisibleItemPosition != visibleItemPosition && cachedScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Selection follows the scroll only while dragging; a fling's final
                        // position is picked up when the state reaches idle.
                        cachedVisibleItemPosition = visibleItemPosition
                        updateSelection(recyclerView, visibleItemPosition)
                    }
                } else {
                    // Despite its name this is a position: the row before the last visible one,
                    // which is the middle row when three rows show.
                    val visibleItemCount = layoutManager.findLastVisibleItemPosition() - 1
                    // Within three rows of the end, a full copy is appended after the current
                    // rows.
                    if (isInfinite && visibleItemCount >= items.size - 3) { // Scrolling bottom
                        val currSize = items.size
                        items.addAll(sourceItems)
                        notifyItemRangeInserted(currSize, sourceItems.size)
                    }
                    // Update Selection
                    if (cachedVisibleItemPosition != visibleItemCount && cachedScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        cachedVisibleItemPosition = visibleItemCount
                        updateSelection(recyclerView, visibleItemCount)
                    }
                }

            }
        }
    }

    fun clearItems() {
        sourceItems.clear()
        items.clear()
        // Only the lists are reset; selectionIndex and isInfinite keep their values until the next
        // setItems.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun setItems(recyclerView: RecyclerView, newItems: List<AmountInputView.CurrencyItem>) {
        sourceItems.clear()
        sourceItems.addAll(newItems)
        items.clear()
        if (newItems.size < 3) { // Sanki elingde baska currency yokmus gibi davran
            isInfinite = false
            items.add(emptyItem)
            items.addAll(newItems)
            items.add(emptyItem)
            // For items A and B the rows become [pad, A, B, pad], so selection 1 is A, and the
            // pads let each real item reach the middle row.
            selectionIndex = 1
            notifyDataSetChanged()
        } else { // Normal akisinda 3 kere ekle
            isInfinite = true
            items.addAll(newItems)
            items.addAll(newItems)
            items.addAll(newItems)
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(newItems.size - 1)
            // With 4 items there are 12 rows; scrolling to row 3 puts row 4, the first item of the
            // middle copy, in the selected slot.
            selectionIndex = newItems.size
            notifyDataSetChanged()
        }
    }

    fun setSelectionTo(recyclerView: RecyclerView, index: Int) {
        // Maps a source index onto the displayed rows: into the middle copy when tripled, or past
        // the leading pad otherwise; e.g. index 2 of 4 gives row 6.
        selectionIndex = if (isInfinite) {
            index + sourceItems.size
        } else {
            index + 1
        }
        notifyDataSetChanged()
        // Scrolling to the row before the selection puts it second from the top, the same slot the
        // scroll listener treats as selected.
        recyclerView.scrollToPosition(selectionIndex - 1)
        currencyChangedCallback(items[selectionIndex])
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_amount_currency, parent, false)
        )
    }


    inner class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val currencyText = view.findViewById<TextView>(R.id.txt_currency)

        fun bind(currency: AmountInputView.CurrencyItem) {
            currencyText.text = currency.textValue()
            // The style is chosen by position, so rows must be rebound after selectionIndex
            // changes.
            if (adapterPosition == selectionIndex) {
                TextViewCompat.setTextAppearance(currencyText, selectedTextStyle)
            } else {
                TextViewCompat.setTextAppearance(currencyText, textStyle)
            }
        }
    }

    companion object {
        private fun refreshItemsAround(adapter: AmountCurrencyAdapter, index: Int) {
            // Rebinds the row at index and one row on each side; max clamps the start, e.g. index
            // 0 rebinds rows 0 to 2.
            adapter.notifyItemRangeChanged(max(0, index - 1), 3)
        }
    }
}
