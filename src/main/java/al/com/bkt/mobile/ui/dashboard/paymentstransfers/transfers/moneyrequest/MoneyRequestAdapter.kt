/*
 * Shows money requests in a RecyclerView, either all of them or only the first three. setItems
 * replaces the whole list and the showAllItems switch, then redraws, and getItemCount applies the
 * limit. Each view holder binds a MoneyRequestItem to the data-binding layout and loads its
 * beneficiary image with the current access token. Taps are reported through the replaceable
 * itemClickListener, which receives the item and its adapter position.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MoneyRequestAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<MoneyRequestAdapter.MoneyRequestViewHolder>() {

    private val items = mutableListOf<MoneyRequestItem>()
    private var showAllItems = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyRequestViewHolder {
        val binding = ItemMoneyRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoneyRequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoneyRequestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * With five items the list shows three while showAllItems is false and all five once it is
     * true; with two items both rows show either way.
     */
    override fun getItemCount(): Int {
        return if (showAllItems){
            items.size
        } else {
            if (items.size > 3){
                3
            } else {
                items.size
            }
        }
    }

    var itemClickListener: (MoneyRequestItem, Int) -> Unit = { _, _ -> }

    /**
     * The full list is stored even when only three rows are displayed, because the limit is
     * applied only in getItemCount.
     */
    fun setItems(requests: List<MoneyRequestItem>, showAllItems: Boolean) {
        this.showAllItems = showAllItems
        items.clear()
        items.addAll(requests)
        notifyDataSetChanged()
    }

    inner class MoneyRequestViewHolder(val binding: ItemMoneyRequestsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // while it is being removed, so the tap is ignored.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener(items[position], position)
            }
        }

        fun bind(request: MoneyRequestItem) {
            binding.request = request
            // The raw path is converted by BeneficiaryIconUtil before loading, and the access
            // token is read from tokenProvider on every bind.
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(request.imagePath)
            binding.ivRequestsLogo.setBeneficiaryImagePath(
                imagePath,
                tokenProvider.accessToken,
                request.user
            )
        }
    }
}
