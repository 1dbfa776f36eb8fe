/*
 * Lists traffic fines in a RecyclerView, each row with a pay button. setItems replaces the owned
 * list and redraws all rows. onBindViewHolder passes each fine and the current payClickListener to
 * its holder, which binds the fine, a masked owner name and a click handler on btnPay. A tap calls
 * the listener with that row's fine when a listener is set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.databinding.ItemTrafficFineBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.uicomponents.AppButton
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TrafficFineAdapter : RecyclerView.Adapter<TrafficFineAdapter.TrafficFineViewHolder>() {

    private val fines = mutableListOf<TrafficFineItem>()
    /**
     * Read at bind time, so rows bound before this is assigned keep a null listener until they are
     * bound again.
     */
    var payClickListener: PayClickListener? = null

    override fun getItemCount(): Int {
        return fines.size
    }

    fun setItems(fines: List<TrafficFineItem>) {
        this.fines.clear()
        this.fines.addAll(fines)
        // Redraws every row, since the whole list may differ from the previous one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrafficFineViewHolder, position: Int) {
        holder.bind(fines[position], payClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficFineViewHolder = TrafficFineViewHolder(
        ItemTrafficFineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class TrafficFineViewHolder(
        val binding: ItemTrafficFineBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun handlePayClick(
            listener: PayClickListener?,
            item: TrafficFineItem,
            button: AppButton
        ) {
            // A null listener makes a tap do nothing.
            listener?.onPayClicked(item)
        }

        fun bind(item: TrafficFineItem, listener: PayClickListener?) {
            with(binding) {
                fine = item
                // A null carOwner gives an empty owner name instead of null.
                ownerName = item.carOwner?.maskName().orEmpty()
                // The handler captures the item and listener passed to this bind call.
                btnPay.click { handlePayClick(listener, item, it) }
            }
        }
    }

    /**
     * Callback for a pay tap on a row; it receives that row's fine.
     */
    interface PayClickListener {
        fun onPayClicked(fine: TrafficFineItem)
    }
}
