/*
 * Shows the user's instant payment registrations, each a phone, SSN or mail value with its linked
 * account and that account's available balance, and passes row taps and edit-icon taps to
 * callbacks set by the host. ListAdapter diffs each submitted list with
 * InstantPaymentAccountComparator. onCreateViewHolder inflates one row binding, and
 * onBindViewHolder hands the item at that position to ViewHolder.bind. Both callbacks live on the
 * adapter, and the click lambdas read them only when a tap happens.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ItemIpsAccountBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class InstantPaymentAccountAdapter(private val stringProvider: StringProvider) :
    ListAdapter<InstantPaymentAccount, InstantPaymentAccountAdapter.ViewHolder>(InstantPaymentAccountComparator()) {

    /**
     * Either callback may be null, and then the matching tap does nothing.
     */
    private var clickListener: ((InstantPaymentAccount) -> Unit)? = null
    private var editListener: ((InstantPaymentAccount) -> Unit)? = null

    fun setOnClickListener(clickListener: ((InstantPaymentAccount) -> Unit)? = null) {
        this.clickListener = clickListener
    }

    fun setOnEditListener(editListener: ((InstantPaymentAccount) -> Unit)?) {
        this.editListener = editListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIpsAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemIpsAccountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InstantPaymentAccount) {
            binding.apply {
                tvRegistrationValue.text = item.registrationValue
                // The lambda reads editListener at tap time, so a listener set after rows are
                // bound still gets the taps.
                ivEdit.click { editListener?.invoke(item) }
                itemView.click { clickListener?.invoke(item) }

                // This when has no else branch, so each account type needs its own icon branch
                // here.
                val ivTypeIcon = when (item.accountType) {
                    InstantPaymentAccountType.PHONE -> R.drawable.ic_ips_type_phone
                    InstantPaymentAccountType.SSN -> R.drawable.ic_ips_type_ssn
                    InstantPaymentAccountType.MAIL -> R.drawable.ic_ips_type_mail
                }
                ivType.setImageDrawable(itemView.context.drawable(ivTypeIcon))
                // Keeps the linked account text on one line and cuts off the end of long text.
                linkedAccount.setSingleLine(TextUtils.TruncateAt.END)
                linkedAccount.setAccountData(
                    SelectedAccountModel(
                        item.linkedAccountDescription,
                        stringProvider.getAvailableAmount(item.linkedAccountAvailableBalance, item.linkedAccountCurrency),
                        null,
                        item.linkedAccountImage
                    )
                )
            }
        }
    }
}
