/*
 * A RecyclerView adapter for the pre-login buttons. setData replaces its private list, each row
 * shows a button's localized title, icon and a fade-in animation, and taps or long presses pass
 * the tapped model to listeners the caller can replace.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.databinding.ItemPreLoginButtonBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.setLocalizedTitleText

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

class PreLoginButtonsAdapter: RecyclerView.Adapter<PreLoginButtonsAdapter.ViewHolder>() {

    private val items = ArrayList<PreLoginButtonModel>()

    /**
     * Defaults to doing nothing, so taps before a listener is set are ignored.
     */
    var itemClickedListener: (PreLoginButtonModel) -> Unit = {}

    var itemLongClickedListener: (PreLoginButtonModel) -> Unit = {}

    override fun getItemCount() = items.size

    /**
     * Copies the given list into the adapter's own list and redraws every row, since no finer
     * change is reported.
     */
    fun setData(buttons: List<PreLoginButtonModel>) {
        items.clear()
        items.addAll(buttons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPreLoginButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Listeners are set once per holder in init, not on each bind, and look up the current item by
     * adapter position when fired.
     */
    inner class ViewHolder(val binding: ItemPreLoginButtonBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.click(true) {
                val position = bindingAdapterPosition
                // A holder being removed or not yet laid out reports NO_POSITION; the check keeps
                // that -1 from being used as an index.
                if (position != RecyclerView.NO_POSITION) itemClickedListener(items[position])
            }
            itemView.setOnTouchListener(null)
            itemView.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemLongClickedListener(items[position])
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
        }

        fun bind(data: PreLoginButtonModel) {
            // The row's root view takes the id of its button type.
            binding.root.id = data.type.id
            binding.btnWithTitle.setLocalizedTitleText(data.textId)
            binding.btnWithTitle.setIcon(data.iconResId)

            // A new animation is loaded on each bind, so a recycled view animates again when it
            // shows a new item.
            val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in_with_scale)
            binding.root.animation = anim
        }
    }

}
