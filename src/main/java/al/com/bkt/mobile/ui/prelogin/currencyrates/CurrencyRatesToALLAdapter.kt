/*
 * Shows exchange rates as rows with the buy and sell rates to two decimals and a round flag image
 * loaded from the rate's source-currency image path. Rows arrive as whole lists through setItems
 * and are drawn by the inner view holder.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBinding
import al.com.bkt.mobile.extensions.loadCircleImage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CurrencyRatesToALLAdapter : RecyclerView.Adapter<CurrencyRatesToALLAdapter.CurrencyRateToALLViewHolder>() {
    private val items = arrayListOf<ExchangeRate>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the content with a copy of the given list and redraws every row. An empty list
     * gives zero rows.
     */
    fun setItems(currencies: List<ExchangeRate>) {
        items.clear()
        items.addAll(currencies)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurrencyRateToALLViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyRateToALLViewHolder {
        val binding = ItemCurrencyRateToAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CurrencyRateToALLViewHolder(binding)
    }

    inner class CurrencyRateToALLViewHolder(val binding: ItemCurrencyRateToAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExchangeRate) {
            binding.item = item
            // Formatted with the default locale, so a rate of 0.5 shows as 0.50 or 0,50.
            binding.tvBankBuys.text = "%.2f".format((item.buyRate))
            binding.tvBankSells.text = "%.2f".format((item.sellRate))
            with(binding.imgFlag) {
                loadCircleImage(item.fromCurrencyImagePath)
            }

        }
    }
}
