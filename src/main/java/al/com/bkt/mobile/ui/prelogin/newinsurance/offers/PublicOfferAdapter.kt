/*
 * Shows insurance quotes in a RecyclerView and forwards taps on each row's select and read-more
 * buttons to two replaceable callbacks. Submitted lists are diffed first by quote code and then by
 * equality. Handlers are set again on every bind, so a recycled row reports the quote it currently
 * shows.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PublicOfferAdapter() : ListAdapter<Quote, PublicOfferAdapter.OfferViewHolder>(OfferComparator()) {

    /**
     * Both callbacks default to no-ops. The button handlers read these properties only when
     * tapped, so the callbacks can be assigned after rows are bound.
     */
    var selectClickListener: (Quote) -> Unit = {}
    var readMoreClickListener: (Quote) -> Unit = {}

    inner class OfferViewHolder(val binding: ItemInsuranceOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(quote: Quote) {
            binding.quote = quote

            binding.btnReadMore.click {
                readMoreClickListener(quote)
            }

            binding.btnSelect.click {
                selectClickListener(quote)
            }
        }

    }

    class OfferComparator : DiffUtil.ItemCallback<Quote>() {

        /**
         * Quotes with the same code count as one item, so a changed quote keeps its row and is
         * rebound instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            //condition to show two elements like the same
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            //here you can compare all the content of the class.
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ItemInsuranceOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

}
