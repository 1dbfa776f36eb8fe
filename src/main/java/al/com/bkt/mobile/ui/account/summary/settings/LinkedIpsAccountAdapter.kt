/*
 * Shows InstantPaymentAccount rows through ListAdapter, whose comparator decides which rows change
 * when a new list is submitted. Each row is bound by position from currentList. Taps on edit and
 * delete go to listeners that the screen sets on the adapter.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentAccountComparator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows show the easy addresses linked to an account: the registration value, an icon for its type,
 * and buttons to edit or unlink it.
 */
class LinkedIpsAccountAdapter :
    ListAdapter<InstantPaymentAccount, LinkedIpsAccountAdapter.ViewHolder>(InstantPaymentAccountComparator()) {

    /**
     * Both listeners start null and can be set back to null, which turns their clicks off.
     */
    private var unlinkListener: ((InstantPaymentAccount) -> Unit)? = null
    private var editListener: ((InstantPaymentAccount) -> Unit)? = null

    fun setOnUnlinkClickListener(unlinkListener: ((InstantPaymentAccount) -> Unit)?) {
        this.unlinkListener = unlinkListener
    }

    fun setOnEditClickListener(editListener: ((InstantPaymentAccount) -> Unit)?) {
        this.editListener = editListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list the ListAdapter last applied, so positions match the rows on
        // screen.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemLinkedIpsAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemLinkedIpsAccountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InstantPaymentAccount) {
            binding.apply {
                tvRegistrationValue.text = item.registrationValue
                // Listeners are read when a click happens, so setting them after rows are bound
                // still takes effect; while null, clicks do nothing.
                ivEdit.click { editListener?.invoke(item) }
                ivDelete.click { unlinkListener?.invoke(item) }

                // The when has no else branch, so a new account type must get an icon here before
                // the code compiles.
                val typeIcon = when (item.accountType) {
                    InstantPaymentAccountType.PHONE -> R.drawable.ic_ips_type_phone
                    InstantPaymentAccountType.SSN -> R.drawable.ic_ips_type_ssn
                    InstantPaymentAccountType.MAIL -> R.drawable.ic_ips_type_mail
                }
                ivAccountType.setImageDrawable(itemView.context.drawable(typeIcon))
            }
        }
    }
}
