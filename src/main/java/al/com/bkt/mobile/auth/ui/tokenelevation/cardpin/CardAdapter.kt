/*
 * Shows CardItem rows in a RecyclerView, binding each row to an ItemCardBinding. setItems copies
 * the given list into the adapter's own list, so later changes to the caller's list do not reach
 * the adapter. onBindViewHolder's cast to CardViewHolder holds because onCreateViewHolder only
 * creates that type.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.mobile.auth.databinding.ItemCardBinding
import al.com.bkt.mobile.uicomponents.CardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CardAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<CardItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    /**
     * Assign items to the adapter
     */
    fun setItems(cardList: List<CardItem>) {
        items.clear()
        items.addAll(cardList)
        // Every row is refreshed with no diffing, since the whole list is replaced.
        notifyDataSetChanged()
    }


    inner class CardViewHolder(private val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardItem) {
            binding.item = item
        }
    }
}
