/*
 * Shows a list of recharge offers, with one activate button per row. `setItems` replaces the whole
 * list and the button label together, then redraws every row. Each row binds its offer through
 * data binding, then sets the shared label on the button. Tapping a row's button passes that row's
 * offer to `listener`, which must be assigned before any tap.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RechargeOfferAdapter : RecyclerView.Adapter<RechargeOfferAdapter.OfferViewHolder>() {

    private val items = mutableListOf<Offer>()
    private lateinit var binding: ItemMobileRechargeOfferBinding

    /**
     * Read only when a button is tapped. If it has not been assigned by then, accessing it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listener: (Offer) -> Unit
    /**
     * One label shared by every row. It stays empty until the first `setItems` call.
     */
    private var activateButtonLabel: String = ""

    /**
     * The elements are copied into the adapter's own list, so changing `newItems` later does not
     * alter the rows.
     */
    fun setItems(newItems: List<Offer>, activateButtonLabel: String) {
        this.activateButtonLabel = activateButtonLabel
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = items[position]

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        binding = ItemMobileRechargeOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(val binding: ItemMobileRechargeOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: Offer) {
            with(binding) {
                this.offer = offer
                // Applies the offer immediately rather than on the next frame, so a recycled row
                // never shows the previous offer.
                executePendingBindings()

                btnActivate.text = activateButtonLabel

                // The handler is replaced on every bind and captures the offer being shown now, so
                // a recycled row reports its current offer.
                btnActivate.click { _ ->
                    listener.invoke(offer)
                }
            }
        }
    }
}
