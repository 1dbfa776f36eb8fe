/*
 * Shows Pos items in a RecyclerView, with updates diffed by PosComparator. Each row's data binding
 * receives its Pos, and a tap reports the Pos currently at that row to onClickListener.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.databinding.ItemSmartPosBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PosAdapter : ListAdapter<Pos, PosAdapter.ViewHolder>(PosComparator()) {

    /**
     * Read at tap time, so it can be set after rows exist. While it is null, taps do nothing.
     */
    var onClickListener: ((Pos) -> Unit)? = null

    inner class ViewHolder(val binding: ItemSmartPosBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.click {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after list changes. NO_POSITION, such as during a removal, is
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener?.invoke(currentList[position])
                }
            }
        }

        fun bind(item: Pos) {
            binding.pos = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSmartPosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(
            item = currentList[position]
        )
}
