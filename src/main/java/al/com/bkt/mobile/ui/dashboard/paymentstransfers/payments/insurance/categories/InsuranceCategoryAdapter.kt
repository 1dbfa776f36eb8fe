/*
 * Shows insurance categories as a RecyclerView list, with one data-bound row per category, and
 * reports a tapped row's category to a single optional listener. setItems replaces the whole list
 * and redraws every row. Rows read the listener when clicked, not when bound.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InsuranceCategoryAdapter : RecyclerView.Adapter<InsuranceCategoryAdapter.MenuViewHolder>() {

    /**
     * Private copy that setItems fills, so later changes to the caller's list have no effect until
     * setItems runs again.
     */
    private val items: MutableList<InsuranceCategory> = mutableListOf()
    private var listener: ((InsuranceCategory) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<InsuranceCategory>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is redrawn, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Passing null turns off click reporting for rows that are already shown.
     */
    fun setListener(listener: ((InsuranceCategory) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemInsuranceCategoryMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MenuViewHolder(binding)
    }

    /**
     * This is an inner class so that bind can reach the adapter's current listener.
     */
    inner class MenuViewHolder(private val binding: ItemInsuranceCategoryMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceCategory) {
            binding.menuItem = item
            // The click handler is set again on each bind, so a recycled row reports the item it
            // shows now.
            binding.root.click(true) { view ->
                listener?.invoke(item)
            }
        }
    }
}
