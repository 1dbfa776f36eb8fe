/*
 * Shows vehicles in a RecyclerView, each row bound through data binding to a VehicleItem, with a
 * nested list of that vehicle's paid fines. setItems replaces the whole backing list, and
 * onBindViewHolder hands each item and the current click listener to its holder. The holder shows
 * only the first paid fine at first, and a button expands or collapses the nested list. A tap on
 * the card is passed to the listener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemCarBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

class VehiclesAdapter : RecyclerView.Adapter<VehiclesAdapter.VehicleHolder>() {

    /**
     * Owned by the adapter; setItems copies the entries in, so later structural changes to the
     * caller's list do not reach it.
     */
    private val items = mutableListOf<VehicleItem>()

    /**
     * Read at bind time, so a listener assigned later only reaches rows bound after that.
     */
    var vehicleClickListener: VehicleClickListener? = null

    override fun getItemCount() = items.size

    fun setItems(vehicles: List<VehicleItem>) {
        items.clear()
        items.addAll(vehicles)
        // Redraws every row without per-row animation, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VehicleHolder, position: Int) {
        val item = items[position]
        holder.bind(item, vehicleClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleHolder {
        val binding =
            ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleHolder(binding)
    }

    class VehicleHolder(val binding: ItemCarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleItem, listener: VehicleClickListener?) {
            binding.car = item
            // With a null listener a card tap does nothing.
            binding.clCar.click { onCardClicked(listener, item, it) }
            val paidFines = item.paidFines
            // Null or empty paidFines skips the nested list setup entirely.
            if (paidFines.isNullOrEmpty().not()) {
                // A new nested adapter is built on every bind and seeded with only the first fine;
                // for example, three fines show one row until expanded.
                val adapter = FinePaymentAdapter().apply {
                    setItems(item.paidFines.subList(0, 1))
                    notifyItemInserted(0)
                }

                binding.rvFinePayments.adapter = adapter
                binding.btnShowMorePayments.click {
                    onShowMorePaymentsClicked(adapter, item, binding, this, it)
                }
            }
        }

        private fun onCardClicked(
            listener: VehicleClickListener?,
            item: VehicleItem,
            view: ConstraintLayout
        ) {
            listener?.onVehicleClicked(item)
        }

        // Toggles between showing only the first paid fine and all of them
        private fun onShowMorePaymentsClicked(
            finePaymentAdapter: FinePaymentAdapter,
            item: VehicleItem,
            binding: ItemCarBinding,
            holder: VehicleHolder,
            view: MaterialButton
        ) {
            // One visible row means collapsed. With 4 fines, expanding inserts rows 1 to 3 (start
            // 1, count 3), and collapsing removes that same range and restores the first fine
            // only.
            if (finePaymentAdapter.itemCount == 1) {
                finePaymentAdapter.setItems(item.paidFines)
                finePaymentAdapter.notifyItemRangeInserted(
                    1,
                    item.paidFines.size - 1
                )
                binding.btnShowMorePayments.text =
                    holder.itemView.context.localizedText(R.string.hide_payments)
            } else {
                finePaymentAdapter.setItems(item.paidFines.subList(0, 1))
                finePaymentAdapter.notifyItemRangeRemoved(
                    1,
                    item.paidFines.size - 1
                )
                binding.btnShowMorePayments.text =
                    holder.itemView.context.localizedText(R.string.show_more_payments)
            }
        }
    }

    interface VehicleClickListener {
        fun onVehicleClicked(vehicle: VehicleItem)
    }
}
