/*
 * Renders ExpandableButton items as fixed-width cells sized from the screen width, and reports
 * clicks through listener. The group view sets itemPerRow and horizontalMargin before items
 * arrive, because each width is computed once, when a holder is created.
 */
package al.com.bkt.mobile.uicomponents.expandablebuttongroup

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.databinding.ItemExpandableButtonGroupBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ExpandableButtonGroupAdapter : ListAdapter<ExpandableButton, ExpandableButtonGroupAdapter.ButtonViewHolder>(ExpandableButtonComparator()) {
    var itemPerRow: Float = 4.8f
    var horizontalMargin: Int = 0
    var listener: ((ExpandableButton) -> Unit)? = null

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = ItemExpandableButtonGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding).apply {
            // The width is the screen width minus both margins, divided by items per row. For
            // example, 1080 px with a 24 px margin gives (1080 - 48) / 4.8 = 215 px.
            val itemWidth = ((parent.context.resources.displayMetrics.widthPixels - horizontalMargin * 2) / itemPerRow).toInt()
            itemView.updateLayoutParams { width = itemWidth }
        }
    }

    inner class ButtonViewHolder(private val binding: ItemExpandableButtonGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpandableButton) {
            binding.item = item
            if (item.id != null) {
                binding.btnRedirection.id = item.id
            }
        }

        init {
            // Registered once per holder. The item is looked up at click time, so a recycled
            // holder reports the button currently bound to it.
            binding.btnRedirection.click(true, ::onRedirectionClicked)
        }

        private fun onRedirectionClicked(title: ButtonsWithTitle) {
            val position = bindingAdapterPosition
            // A holder that has no adapter position drops the click.
            if (position == RecyclerView.NO_POSITION) return
            listener?.invoke(getItem(position))
        }
    }
}
