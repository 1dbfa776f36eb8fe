package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.ui.prelogin.smartpos.Pos

import androidx.recyclerview.widget.DiffUtil

/**
 * A point of sale is the same row when its id is; its contents when every field is equal.
 */
class PosComparator : DiffUtil.ItemCallback<Pos>() {

    override fun areItemsTheSame(oldItem: Pos, newItem: Pos): Boolean = oldItem.id == newItem.id

    /**
     * Relies on Pos's equals; a field it leaves out will not rebind.
     */
    override fun areContentsTheSame(oldItem: Pos, newItem: Pos): Boolean = oldItem == newItem
}
