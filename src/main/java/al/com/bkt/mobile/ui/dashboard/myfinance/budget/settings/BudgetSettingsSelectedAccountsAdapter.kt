/*
 * Shows a list of selected accounts in a RecyclerView, with each row drawn through a data-bound
 * item layout. The owner pushes a new list with setData, which replaces the whole contents and
 * redraws every row. onCreateViewHolder and onBindViewHolder then inflate rows and hand each model
 * to its binding.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBinding
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BudgetSettingsSelectedAccountsAdapter :
    RecyclerView.Adapter<BudgetSettingsSelectedAccountsAdapter.ViewHolder>() {

    private val selectedAccounts = ArrayList<SelectedAccountModel>()

    override fun getItemCount() = selectedAccounts.size

    /**
     * Returns the backing list itself, so edits made through it skip notifyDataSetChanged and are
     * not shown until the next refresh.
     */
    fun getItems() = selectedAccounts

    fun setData(items: List<SelectedAccountModel>) {
        // Clearing first means an empty input leaves the adapter empty. addAll copies the
        // elements, so later edits to the caller's list do not reach the adapter.
        selectedAccounts.clear()
        selectedAccounts.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectedAccounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBudgetSettingsSelectedAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemBudgetSettingsSelectedAccountsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: SelectedAccountModel) {
            // Only the model is assigned here; the layout's binding expressions decide what each
            // row shows.
            binding.account = account
        }
    }
}
