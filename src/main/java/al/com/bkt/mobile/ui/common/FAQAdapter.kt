/*
 * Shows FAQ entries in a RecyclerView, binding each one into an item layout through data binding.
 * Tapping a row toggles the visibility of its answer and swaps the arrow icon to match. setItems
 * replaces the whole list and refreshes every row.
 */
package al.com.bkt.mobile.ui.common

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.databinding.ItemFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FAQAdapter : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {

    private val items = mutableListOf<FAQ>()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces rather than appends; notifyDataSetChanged makes every visible row rebind.
     */
    fun setItems(offers: List<FAQ>) = items.run {
        clear()
        addAll(offers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder =
        FAQViewHolder(
            ItemFaqBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class FAQViewHolder(private val itemBinding: ItemFaqBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        // The listener is attached once per holder at creation, not in bind, so recycled holders
        // never gain extra listeners.
        init {
            itemView.click {
                toggleAnswer(itemBinding, it)
            }
        }

        val binding: ItemFaqBinding
            get() = itemBinding

        // The answer's current visibility decides the direction: visible means hide it with a down
        // arrow, otherwise show it with an up arrow.
        private fun toggleAnswer(binding: ItemFaqBinding, view: View) {
            if (binding.tvAnswer.visibility == View.VISIBLE) {
                binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_down))
                binding.tvAnswer.gone()
            } else {
                binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_up))
                binding.tvAnswer.visible()
            }
        }

        // Only sets the layout's faq variable; the binding expressions decide what text appears.
        fun bind(faq: FAQ) {
            itemBinding.faq = faq
        }
    }
}
