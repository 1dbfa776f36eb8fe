package al.com.bkt.mobile.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the rows of a list be reordered by long-press and drag, up or down; rows cannot be swiped
 * away. The adapter moves its items in [ItemTouchHelperContract.onRowMoved] and hears when a drag
 * ends in [ItemTouchHelperContract.onRowMoveFinished].
 */
class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)

        fun onRowMoveFinished()
    }

    /**
     * Dragging starts on a long press, so no drag handle is needed.
     */
    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Vertical movement only. The 0 turns off swipe directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Called for each step past a neighbour, so one drag can produce many moves, each from the
        // current position.
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs once when the dragged row is released, after its view is restored. Final order can
        // be saved here.
        adapter.onRowMoveFinished()
    }
}
