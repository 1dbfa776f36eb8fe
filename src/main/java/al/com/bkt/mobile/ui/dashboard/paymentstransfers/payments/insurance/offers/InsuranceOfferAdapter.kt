/*
 * Shows a list of insurance quotes in a RecyclerView, one row per quote, each inflated from a
 * data-binding layout that receives its quote. Every row has a read-more button and a select
 * button, and each passes that row's quote to a replaceable callback. setItems swaps in a whole
 * new list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InsuranceOfferAdapter : RecyclerView.Adapter<InsuranceOfferAdapter.OfferViewHolder>() {

    private val items = mutableListOf<Quote>()
    /**
     * Both callbacks start as no-ops, so clicks made before a screen assigns its own listener are
     * dropped rather than failing.
     */
    var selectClickListener: (Quote) -> Unit = ::ignoreSelect
    var readMoreClickListener: (Quote) -> Unit = ::ignoreReadMore

    inner class OfferViewHolder(
        val binding: ItemInsuranceOfferBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnReadMore.click {
                // The holder looks up its position when the button is clicked, not when it is
                // bound. getOrNull turns NO_POSITION (-1), or a position past the end after
                // setItems, into null, so that click is ignored.
                items.getOrNull(absoluteAdapterPosition)?.let { readMoreClickListener(it) }
            }
            binding.btnSelect.click {
                items.getOrNull(absoluteAdapterPosition)?.let { selectClickListener(it) }
            }
        }

        fun bind(quote: Quote) {
            binding.quote = quote
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(offers: List<Quote>) {
        items.clear()
        // The list is copied into the adapter's own list, so later changes to the caller's list
        // are not shown until setItems is called again.
        items.addAll(offers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(
            ItemInsuranceOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
}

private fun ignoreSelect(quote: Quote) = Unit
private fun ignoreReadMore(quote: Quote) = Unit
