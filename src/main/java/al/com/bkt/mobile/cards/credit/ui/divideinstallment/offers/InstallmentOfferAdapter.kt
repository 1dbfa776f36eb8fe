/*
 * Shows a list of Offer items in a RecyclerView and passes taps on a row's pay button to a
 * callback that can be swapped out. The adapter keeps its own list, which setItems replaces as a
 * whole. Each view holder looks up its offer in that list by adapter position at click time.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.databinding.ItemInstallmentOfferBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InstallmentOfferAdapter(
) : RecyclerView.Adapter<InstallmentOfferAdapter.InstallmentViewHolder>() {

    private val items: MutableList<Offer> = mutableListOf()

    /**
     * Defaults to a no-op, so a tap before any listener is assigned does nothing.
     */
    var selectOfferListener: (offer: Offer) -> Unit = ::ignoreOffer

    override fun getItemCount(): Int {
        return items.size
    }

    private fun ignoreOffer(offer: Offer){}

    fun setItems(offers: List<Offer>) {
        // The old list is dropped and every row is redrawn. Passing an empty list clears the view.
        items.clear()
        items.addAll(offers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        return InstallmentViewHolder(
            ItemInstallmentOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class InstallmentViewHolder(val binding: ItemInstallmentOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is read when the tap happens, not when the holder is created. So
            // reassigning selectOfferListener later still reaches rows that already exist.
            binding.btnPay.setOnClickListener {
                selectOfferListener.invoke(items[bindingAdapterPosition])
            }
        }

        fun bind(item: Offer) {
            binding.item = item
        }
    }
}
