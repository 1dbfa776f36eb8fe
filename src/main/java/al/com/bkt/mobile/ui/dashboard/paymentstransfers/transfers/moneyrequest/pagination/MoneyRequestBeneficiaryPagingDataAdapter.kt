/*
 * Shows a paged list of money request beneficiaries in a RecyclerView, mixing section headers with
 * beneficiary rows. getItemViewType reads each item's viewType. onCreateViewHolder inflates a
 * header layout for type 2 and a row layout for any other type, and onBindViewHolder casts the
 * item to BeneficiaryHeader or MobileBeneficiaryItem to match. Rows load the beneficiary image
 * with the current access token and show an invited or declined badge based on the status code.
 * Tapping a row passes its MobileBeneficiaryItem to the listener set through setItemListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class MoneyRequestBeneficiaryPagingDataAdapter(
    val stringProvider: StringProvider,
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) : PagingDataAdapter<Beneficiary,
        RecyclerView.ViewHolder>(MoneyRequestBeneficiaryComparator()) {

    /**
     * It starts as an empty lambda, so taps that happen before setItemListener is called are
     * ignored rather than failing.
     */
    private var itemListener: (MobileBeneficiaryItem) -> Unit = {

    }

    private fun notifyItemClicked(beneficiary: Beneficiary, view: View) {
        // This is called only from rows bound as view type 0, whose item onBindViewHolder has
        // already cast to MobileBeneficiaryItem.
        itemListener.invoke(beneficiary as MobileBeneficiaryItem)
    }

    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a placeholder that has not loaded yet; the resulting null
        // viewType goes through orZero.
        return getItem(position)?.viewType.orZero()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // View type 2 is a header, 0 a beneficiary row
        when (getItemViewType(position)) {
            2 -> {
                (holder as BeneficiaryHeaderViewHolder).bind(currentItem as BeneficiaryHeader)
            }
            0 -> {
                (holder as BeneficiaryItemViewHolder).apply {
                    val beneficiary = currentItem as MobileBeneficiaryItem
                    bind(beneficiary)
                    // The click listener is set again on every bind because holders are recycled,
                    // so each tap reports the beneficiary now at this position.
                    holder.itemView.setOnClickListener { view ->
                        notifyItemClicked(beneficiary, view)
                    }
                }
            }
            else -> error("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 2 gets the row layout, while onBindViewHolder accepts only types 2
        // and 0 and raises an error for any other.
        return if (viewType == 2) {
            BeneficiaryHeaderViewHolder(
                ItemHeaderAndSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            BeneficiaryItemViewHolder(
                ItemBeneficiaryMoneyRequestBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * This replaces the previous listener. Rows that were bound earlier read the field at tap
     * time, so the new listener applies to them too.
     */
    fun setItemListener(itemListener: (MobileBeneficiaryItem) -> Unit) {
        this.itemListener = itemListener
    }

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryMoneyRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MobileBeneficiaryItem) {
            binding.apply {
                beneficiary = item
                val path = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
                ivUser.setBeneficiaryImagePath(
                    data = path,
                    token = tokenProvider.accessToken,
                    user = item.user
                )
                tvStatus.apply {
                    // Statuses other than invited and declined hide the badge. Calling gone
                    // explicitly clears a badge that a recycled holder still shows.
                    if (item.statusCode == MobileBeneficiaryStatus.INVITED.statusCode) {
                        text = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.invited)
                        // The text appearance is applied on every bind because a recycled view may
                        // still carry the style of the other status.
                        TextViewCompat.setTextAppearance(
                            this,
                            al.com.bkt.mobile.uicomponents.R.style.InvitedTextAppearance
                        )
                        visible()
                    } else if (item.statusCode == MobileBeneficiaryStatus.DECLINED.statusCode) {
                        text = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.declined)
                        TextViewCompat.setTextAppearance(
                            this,
                            al.com.bkt.mobile.uicomponents.R.style.DeclinedTextAppearance
                        )
                        visible()
                    } else {
                        gone()
                    }
                }
            }
        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryHeader) {
            binding.apply {
                title = item.name
                // absoluteAdapterPosition is read at bind time, so the header binding gets its
                // position in the whole adapter.
                position = absoluteAdapterPosition
            }
        }
    }

    class MoneyRequestBeneficiaryComparator : DiffUtil.ItemCallback<Beneficiary>() {

        override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
            // Identity depends only on _id, so an item whose fields change but whose _id stays the
            // same is updated in place instead of being removed and inserted.
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
            // This relies on Beneficiary's equals; any difference it reports makes the paging
            // library rebind the row.
            return oldItem == newItem
        }
    }
}
