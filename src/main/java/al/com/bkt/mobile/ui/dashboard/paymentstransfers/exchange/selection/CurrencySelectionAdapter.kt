/*
 * Shows a list of currencies in a RecyclerView, each row labelled with the currency's name
 * followed by its code in brackets. setItems replaces the whole list, and a tap on a row passes
 * that row's Currency to the listener given through setItemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.ItemCurrencyBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CurrencySelectionAdapter : RecyclerView.Adapter<CurrencySelectionAdapter.CurrencySelectionListViewHolder>() {

    private val items: MutableList<Currency> = mutableListOf()

    /**
     * Starts as a no-op, so a row tapped before setItemClickListener is called does nothing.
     */
    private var itemClickListener: (Currency) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurrencySelectionListViewHolder {
        return ItemCurrencyBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                CurrencySelectionListViewHolder(binding = binding)
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemClickListener(itemListener: (Currency) -> Unit) {
        itemClickListener = itemListener
    }

    /**
     * The new currencies are copied into this adapter's own list, and every row is redrawn rather
     * than only the changed ones.
     */
    fun setItems(currencies: List<Currency>) {
        this.items.clear()
        this.items.addAll(currencies)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurrencySelectionListViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class CurrencySelectionListViewHolder(val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Currency) {
            binding.item = item
            // For example, name "Euro" with code "EUR" gives the title "Euro (EUR)".
            binding.tvTitle.text = buildString {
                append(item.name)
                append(" (")
                append(item.code)
                append(")")
            }
            // The inner holder reads itemClickListener when the row is tapped, not when it is
            // bound, so a listener set after binding still applies to rows already on screen.
            binding.root.click { itemClickListener(item) }
        }
    }
}
