/*
 * Shows a list of category names and reports the name of a tapped row to a single callback. The
 * callback does nothing until setItemClickListener replaces it, and setItems replaces the list and
 * redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FaqCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: (String) -> Unit = ::ignoreCategoryClick
    private val items = mutableListOf<String>()

    private fun ignoreCategoryClick(category: String) = Unit

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFaqsCategoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FaqCategoryViewHolder
        holder.bind(items[position])
        // The listener is replaced on each bind and captures the position from that bind, which
        // notifyCategoryClicked maps back to a name.
        holder.itemView.setOnClickListener {
            notifyCategoryClicked(position, it)
        }
    }

    /**
     * For example, after setItems(listOf("Cards", "Loans")), tapping the second row passes "Loans"
     * to the callback.
     */
    private fun notifyCategoryClicked(position: Int, view: View) {
        val category = items[position]
        itemClickListener(category)
    }

    fun setItemClickListener(itemListener: (String) -> Unit) {
        itemClickListener = itemListener
    }

    fun setItems(newItems: List<String>) {
        items.clear()
        items += newItems
        notifyDataSetChanged()
    }

    inner class FaqCategoryViewHolder(
        private val binding: ItemFaqsCategoriesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.category = item
        }
    }
}
