/*
 * Displays fine transactions in a RecyclerView from the adapter's own copy of the list. setItems
 * replaces that copy and redraws all rows. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item at each position to the holder. The holder sets the transaction
 * binding variable and writes a reformatted payment date into tvDate.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FineTransactionsAdapter : RecyclerView.Adapter<FineTransactionsAdapter.FineTransactionHolder>() {
    private val items = mutableListOf<FineTransaction>()

    override fun getItemCount(): Int = items.size

    /**
     * Clearing first means an empty list leaves the view empty. Later changes to the caller's list
     * are not seen until setItems is called again.
     */
    fun setItems(vehicles: List<FineTransaction>) {
        items.clear()
        items.addAll(vehicles)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FineTransactionHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FineTransactionHolder {
        // attachToParent is false because RecyclerView attaches row views itself.
        return FineTransactionHolder(
            ItemTrafficFineTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class FineTransactionHolder(val binding: ItemTrafficFineTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FineTransaction) {
            binding.transaction = item
            // Converts paymentDate from the response format to the date picker format for display.
            binding.tvDate.text = item.paymentDate.formatStringDate(
                DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
                DateFormats.DATE_PICKER_FORMAT
            )
        }
    }
}
