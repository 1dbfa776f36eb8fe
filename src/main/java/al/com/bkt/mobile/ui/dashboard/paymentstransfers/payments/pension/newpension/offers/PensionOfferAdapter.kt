/*
 * Feeds a RecyclerView with pension offers, one data-bound row per offer with a select button and
 * a read-more button. The host replaces the whole list through setItems and registers the two
 * callbacks separately. When a button is pressed, the holder looks up its offer in the shared
 * items list by its adapter position and passes it to the matching callback.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.databinding.ItemPensionOfferBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PensionOfferAdapter : RecyclerView.Adapter<PensionOfferAdapter.OfferViewHolder>() {

    private val items = mutableListOf<PensionOffer>()

    private var offerClickListener: Function1<PensionOffer, Unit>? = null
    private var readMoreClickListener: Function1<PensionOffer, Unit>? = null

    override fun getItemCount() = items.size

    /**
     * Clears and refills the existing list rather than swapping it, so holders keep reading the
     * same object. With no diff computed, notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(itemList: List<PensionOffer>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    fun setOfferClickListener(listener: Function1<PensionOffer, Unit>?) {
        offerClickListener = listener
    }

    fun setReadMoreClickListener(listener: Function1<PensionOffer, Unit>?) {
        readMoreClickListener = listener
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding =
            ItemPensionOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    /**
     * Declared inner so each holder can read the adapter's items and both listeners at click time.
     */
    inner class OfferViewHolder(private val binding: ItemPensionOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are read at click time, so one set after this holder is created still
            // takes effect; bindingAdapterPosition becomes NO_POSITION (-1) once the item is
            // removed, in which case the click is ignored.
            binding.btnSelect.click { items.getOrNull(bindingAdapterPosition)?.let { offer -> offerClickListener?.invoke(offer) } }
            binding.btnReadMore.click { items.getOrNull(bindingAdapterPosition)?.let { offer -> readMoreClickListener?.invoke(offer) } }
        }

        /**
         * Only sets the layout's offer variable; what the row shows comes from the layout's
         * binding expressions.
         */
        fun bind(item: PensionOffer) {
            binding.offer = item
        }
    }
}
