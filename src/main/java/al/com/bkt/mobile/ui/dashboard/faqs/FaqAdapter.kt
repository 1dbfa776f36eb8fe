/*
 * Renders a flat list of Faq rows, where each entry's viewType picks the layout.
 * onCreateViewHolder inflates a header or question row for that type, and onBindViewHolder casts
 * the holder and item back by the same type. setItems replaces the whole list. Question holders
 * handle their own expand and collapse taps, and the adapter keeps no state for them.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.databinding.ItemFaqsHeaderBinding
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter for FAQ screen.
 *
 * Supports two item types:
 * - HEADER → section title
 * - ITEM → collapsible question-answer row
 *
 * Implements expand/collapse behavior with an arrow icon change.
 */
class FaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: (Faq.FaqItem, Int) -> Unit = ::ignoreItemClick
    private val items = mutableListOf<Faq>()

    private fun ignoreItemClick(item: Faq.FaqItem, position: Int) = Unit

    override fun getItemCount(): Int = items.size

    /**
     * The value comes straight from the sealed class, so FaqItem rows report 0 and FaqHeader rows
     * report 1.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the header type is matched; every other type, which for the Faq subclasses means
        // VIEW_TYPE_FAQ_ITEM, gets a question row.
        return when (viewType) {
            Faq.VIEW_TYPE_FAQ_HEADER -> {
                val binding = ItemFaqsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FaqHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemFaqsQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FaqItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The casts hold because RecyclerView only binds a holder that was created for the same
        // view type as the item at this position.
        when (getItemViewType(position)) {
            Faq.VIEW_TYPE_FAQ_ITEM -> {
                holder as FaqItemViewHolder
                holder.bind(item as Faq.FaqItem)
            }

            Faq.VIEW_TYPE_FAQ_HEADER -> {
                holder as FaqHeaderViewHolder
                holder.bind(item as Faq.FaqHeader)
            }

            else -> throw IllegalStateException("Unknown item")
        }
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen. The full refresh rebinds every row, which also collapses any answer that was
     * open.
     */
    fun setItems(newItems: List<Faq>) {
        items.clear()
        items += newItems
        notifyDataSetChanged()
    }

    /**
     * Header row (category title)
     */
    inner class FaqHeaderViewHolder(
        private val binding: ItemFaqsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Faq.FaqHeader) {
            binding.title = item.name
            // The position is read at bind time, so a header at the top of the list gets 0.
            binding.position = absoluteAdapterPosition
        }
    }

    /**
     * Collapsible FAQ item (question/answer)
     */
    inner class FaqItemViewHolder(private val binding: ItemFaqsQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is registered once per holder rather than in bind, so rebinding never
         * stacks listeners. The toggle reads the view's current visibility, so it acts on whatever
         * item is bound at that moment.
         */
        init {
            binding.txtQuestion.setOnClickListener { toggleAnswer(binding, it) }
        }

        /**
         * Toggles expand/collapse state of answer section.
         * Also updates arrow icon direction.
         */
        private fun toggleAnswer(binding: ItemFaqsQuestionBinding, view: View) {
            // Expanded state lives only in the view's visibility; bind resets it to collapsed.
            if (binding.txtAnswer.visibility == View.VISIBLE) {
                // Collapse
                binding.arrowImg.setImageDrawable(
                    binding.root.context.drawable(R.drawable.ic_right_arrow)
                )
                binding.txtAnswer.gone()
            } else {
                // Expand
                binding.arrowImg.setImageDrawable(
                    binding.root.context.drawable(R.drawable.ic_bottom_arrow)
                )
                binding.txtAnswer.visible()
            }
        }

        fun bind(item: Faq.FaqItem) {
            binding.faq = item
            binding.arrowImg.setImageDrawable(
                binding.root.context.drawable(R.drawable.ic_right_arrow)
            )
            // A holder recycled while expanded therefore shows its new question collapsed, with
            // the right-pointing arrow.
            binding.txtAnswer.gone()
        }
    }
}
