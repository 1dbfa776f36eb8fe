/*
 * RecyclerView adapter that lists biller customers with avatar, name and identifier. It keeps its
 * own list, which setItems replaces as a whole. Each view holder binds one customer into an
 * inflated item layout.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.databinding.ItemCustomerAccountSelectionBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CancelBillerCustomerAdapter :
    RecyclerView.Adapter<CancelBillerCustomerAdapter.CustomerViewHolder>() {

    private val items = ArrayList<BillerCustomer>()

    override fun getItemCount(): Int = items.size

    /**
     * Copies into the internal list, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun setItems(customers: List<BillerCustomer>) {
        items.clear()
        items.addAll(customers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomerViewHolder =
        CustomerViewHolder(binding = ItemCustomerAccountSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    inner class CustomerViewHolder(val binding: ItemCustomerAccountSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillerCustomer) {
            binding.ivUser.setUser(item.user)
            binding.tvName.text = item.user.name
            binding.tvAccountNo.text = item.customerIdentifier
        }
    }
}
