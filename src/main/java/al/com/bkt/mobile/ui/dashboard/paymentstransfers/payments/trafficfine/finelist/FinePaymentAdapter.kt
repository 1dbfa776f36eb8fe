/*
 * Shows fine payment items in a RecyclerView. setItems copies the given list into the adapter's
 * own list. onCreateViewHolder inflates one data-bound row per holder. onBindViewHolder passes the
 * item at each position to its holder, which sets it as the binding's fine variable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FinePaymentAdapter : RecyclerView.Adapter<FinePaymentAdapter.FinePaymentHolder>() {

    /**
     * Adapter-owned copy of the rows that getItemCount and onBindViewHolder read, so later adds or
     * removes on the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<FinePaymentItem>()

    fun setItems(items: List<FinePaymentItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FinePaymentHolder, position: Int) {
        holder.bind(items[position])
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinePaymentHolder =
        FinePaymentHolder(
            ItemTrafficFinePaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class FinePaymentHolder(val binding: ItemTrafficFinePaymentBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FinePaymentItem) {
            binding.fine = item
        }
    }
}
