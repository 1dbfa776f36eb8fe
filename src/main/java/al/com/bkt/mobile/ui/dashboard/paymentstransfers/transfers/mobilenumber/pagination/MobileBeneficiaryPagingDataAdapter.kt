/*
 * Shows a paged list of mobile-transfer beneficiaries with two row kinds, picked per item by its
 * viewType: 2 is a header row, 0 a beneficiary row. onCreateViewHolder inflates the header layout
 * for type 2 and the beneficiary layout for any other type, and onBindViewHolder casts holder and
 * item to the matching pair. Beneficiary rows load their picture using BeneficiaryIconUtil and the
 * TokenProvider access token, and a tap passes the row's MobileBeneficiaryItem to the current
 * itemListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryComparator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class MobileBeneficiaryPagingDataAdapter(
	val tokenProvider: TokenProvider,
	val beneficiaryIconUtil: BeneficiaryIconUtil
) : PagingDataAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Starts as a no-op so taps before setItemListener do nothing; the private setter leaves
     * setItemListener as the only outside way to change it.
     */
    var itemListener: (MobileBeneficiaryItem) -> Unit = {}
        private set

    fun setItemListener(itemListener: (MobileBeneficiaryItem) -> Unit) {
        this.itemListener = itemListener
    }

    /**
     * getItem gives null for a not-yet-loaded placeholder, so the nullable viewType passes through
     * orZero before being returned.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.viewType.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Types other than 0 and 2 throw IllegalStateException here even though onCreateViewHolder
        // gave them a beneficiary holder.
        when (getItemViewType(position)) {
            0 -> {
                val beneficiaryItemViewHolder = holder as BeneficiaryItemViewHolder
                beneficiaryItemViewHolder.bind(item as MobileBeneficiaryItem)
                // The lambda reads itemListener at tap time, so a listener set after this bind
                // still receives the tap.
                holder.itemView.setOnClickListener { itemListener(item) }
            }
            2 -> {
                val beneficiaryHeaderViewHolder = holder as BeneficiaryHeaderViewHolder
                beneficiaryHeaderViewHolder.bind(item as BeneficiaryHeader)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return when (viewType) {
             2 -> {
                 val binding = ItemHeaderAndSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 BeneficiaryHeaderViewHolder(binding)
             }
             else -> {
                 val binding = ItemBeneficiaryMobileBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false
                 )
                 BeneficiaryItemViewHolder(binding)
             }
         }
    }

    /**
     * Declared inner so bind can reach the adapter's beneficiaryIconUtil and tokenProvider.
     */
    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryMobileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MobileBeneficiaryItem) {
            binding.apply {
                beneficiary = item
                val beneficiaryImagePathProperty: BeneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
                // The access token is read on every bind, so a rebound row uses whatever token is
                // current then.
                ivUser.setBeneficiaryImagePath(beneficiaryImagePathProperty,
                    tokenProvider.accessToken, item.user)
            }
        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding):
            RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: BeneficiaryHeader) {
            binding.apply {
                title = item.name
                // absoluteAdapterPosition is taken during bind, so the layout only sees a new
                // position when the row is bound again.
                position = absoluteAdapterPosition
            }
        }
    }
}
