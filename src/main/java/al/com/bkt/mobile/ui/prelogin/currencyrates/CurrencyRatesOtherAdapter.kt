/*
 * Shows a list of exchange rates as rows, each with its sell and buy rate printed to two decimals.
 * The fragment pushes in whole lists through setItems, and the inner view holder fills each row.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CurrencyRatesOtherAdapter : RecyclerView.Adapter<CurrencyRatesOtherAdapter.CurrencyRateOtherViewHolder>() {
    private val items = arrayListOf<ExchangeRate>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not show. An empty list leaves zero rows, and every row is redrawn.
     */
    fun setItems(currencies: List<ExchangeRate>) {
        items.clear()
        items.addAll(currencies)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurrencyRateOtherViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyRateOtherViewHolder {
        val binding = ItemCurrencyRateOtherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CurrencyRateOtherViewHolder(binding)
    }

    inner class CurrencyRateOtherViewHolder(val binding: ItemCurrencyRateOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExchangeRate) {
            binding.item = item
            // Uses the device's default locale, so 118.456 prints as 118.46 or 118,46.
            binding.tvBankSell.text = "%.2f".format((item.sellRate))
            binding.tvBankBuy.text = "%.2f".format((item.buyRate))
        }
    }
}
