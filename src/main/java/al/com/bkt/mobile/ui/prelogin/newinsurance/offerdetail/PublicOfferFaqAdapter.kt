/*
 * Shows FAQ entries as rows in a RecyclerView that can be expanded and collapsed. The ListAdapter
 * diffs each submitted list with the comparator, builds holders from the item layout and binds
 * each FAQ into its row's data binding. Each holder keeps its open or closed state in the answer's
 * visibility, which taps switch and binding resets to open.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.databinding.ItemFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PublicOfferFaqAdapter : ListAdapter<FAQ, PublicOfferFaqAdapter.OfferFaqViewHolder>(OfferFaqComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferFaqViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFaqBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return OfferFaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferFaqViewHolder, position: Int) {
        val faq = getItem(position)
        holder.bind(faq)
    }

    inner class OfferFaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder; bind resets the row to open, as a new view starts,
         * so a recycled view does not carry its state to a different FAQ.
         */
        init {
            // Toggles the answer and swaps the arrow icon on tap
            itemView.click {
                // The answer's visibility is the only toggle state; both branches set the arrow to
                // match it, down when collapsed and up when shown.
                if (binding.tvAnswer.isVisible) {
                    binding.ivArrow.setImageDrawable(
                        binding.root.context.drawable(
                            R.drawable.ic_arrow_down
                        )
                    )
                    binding.tvAnswer.gone()
                } else {
                    binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_up))
                    binding.tvAnswer.visible()
                }
            }
        }

        fun bind(faq: FAQ) {
            binding.faq = faq
            binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_up))
            binding.tvAnswer.visible()
        }
    }

    class OfferFaqComparator : DiffUtil.ItemCallback<FAQ>() {
        override fun areItemsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
            // Items match on answer text alone, so two FAQs with the same answer are treated as
            // one item, and a change to only the question is diffed as a content change of that
            // row.
            return oldItem.answer == newItem.answer
        }

        override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
            return oldItem == newItem
        }
    }
}
