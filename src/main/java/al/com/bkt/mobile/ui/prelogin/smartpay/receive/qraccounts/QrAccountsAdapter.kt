/*
 * Fills a list whose first row is an add button and whose other rows are QR accounts, each one
 * position after its index in the backing list. onCreateViewHolder picks the layout by view type,
 * and each holder wires its click once when it is created. Clicks go out through two listener
 * properties, which do nothing until a caller assigns them.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.databinding.ItemQrAccountAddBinding
import al.com.bkt.mobile.databinding.ItemQrAccountBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

class QrAccountsAdapter : RecyclerView.Adapter<QrAccountsAdapter.QrAccountViewHolder>() {

    private val items = mutableListOf<QrAccountModel>()

    var itemClickedListener: (QrAccountModel) -> Unit = this::ignoreItemClick
    private fun ignoreItemClick(item: QrAccountModel) {}

    /**
     * With two accounts the count is 3: position 0 is the add button, and positions 1 and 2 show
     * items 0 and 1.
     */
    override fun getItemCount(): Int = items.size + 1 // for the add account btn

    override fun getItemViewType(position: Int): Int {
        return if (position != 0) {
            CellType.QrAccount.value
        } else {
            CellType.AddBtn.value
        }
    }

    /**
     * Replaces the whole list and redraws every row, including the add button.
     */
    fun setItems(newItems: List<QrAccountModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QrAccountViewHolder, position: Int) {
        // Position 0 is the add button, which has no account data to bind.
        if (position > 0) {
            val item = items[position - 1]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrAccountViewHolder {
        val binding: ViewDataBinding
        if (viewType == CellType.AddBtn.value) {
            binding = ItemQrAccountAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            binding = ItemQrAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        return QrAccountViewHolder(binding)
    }

    var addNewBtnClickedListener: () -> Unit = this::ignoreAddNewBtnClick
    private fun ignoreAddNewBtnClick() {}

    enum class CellType(var value: Int) {
        AddBtn(0),
        QrAccount(1)
    }

    inner class QrAccountViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Clicks are attached once per holder, not on each bind, so the account handler reads the
         * holder's current adapter position at click time and subtracts one for the add row.
         */
        init {
            if (binding is ItemQrAccountAddBinding) {
                binding.btnAdd.click { onAddClicked(it) }
            } else {
                itemView.click { onItemClicked(it) }
            }
        }

        private fun onAddClicked(view: MaterialTextView) {
            addNewBtnClickedListener()
        }

        private fun onItemClicked(view: View) {
            itemClickedListener(items[bindingAdapterPosition - 1])
        }

        fun bind(item: QrAccountModel) {
            (binding as ItemQrAccountBinding).qrAccount = item
        }
    }
}
