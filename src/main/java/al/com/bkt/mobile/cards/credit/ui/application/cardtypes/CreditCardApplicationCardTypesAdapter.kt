/*
 * Lists credit card type models in a RecyclerView, one data-bound row each, and passes a tapped
 * row's model to a callback that can be replaced. setData replaces the whole list. Each ViewHolder
 * looks up its model in that same list when the click happens, so a click always resolves against
 * the current contents.
 */
package al.com.bkt.mobile.cards.credit.ui.application.cardtypes

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel
import al.com.bkt.mobile.cards.databinding.ItemCreditCardApplicationCardTypeBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CreditCardApplicationCardTypesAdapter :
    RecyclerView.Adapter<CreditCardApplicationCardTypesAdapter.ViewHolder>() {

    private val items: ArrayList<CreditCardTypeModel> = ArrayList()

    /**
     * The default does nothing, so taps before the owner assigns a listener are dropped; the
     * ViewHolders call whatever listener is set at click time.
     */
    var itemClickedListener: (CreditCardTypeModel) -> Unit = { noOpItemClick(it) }

    private fun noOpItemClick(model: CreditCardTypeModel) = Unit

    override fun getItemCount() = items.size

    fun setData(items: List<CreditCardTypeModel>) {
        // Copies the models into the adapter's own list and redraws every row; an empty list
        // leaves no rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCreditCardApplicationCardTypeBinding.inflate(
            layoutInflater, parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemCreditCardApplicationCardTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.click {
                // The position is read at click time, and NO_POSITION is skipped, so a row that is
                // being removed or rebound never indexes the list.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickedListener(items[position])
            }
        }

        fun bind(data: CreditCardTypeModel) {
            binding.setData(data)
        }

    }
}
