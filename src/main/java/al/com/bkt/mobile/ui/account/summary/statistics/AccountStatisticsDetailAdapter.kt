package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the top incomes or expenses of a statistics period, each with its category image, amount
 * and share of the total.
 */
class AccountStatisticsDetailAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<AccountStatisticsDetailAdapter.DetailViewHolder>() {

    /**
     * A private copy of the list, so later changes to the caller's list do not alter what is
     * shown.
     */
    private val items: MutableList<TopStatisticsDetailWithPercent> = mutableListOf()

    // Incomes and expenses colour the progress differently; the flag is passed to every row.
    private var isIncome = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces every item at once; an empty list clears the view.
     */
    fun setItems(details: List<TopStatisticsDetailWithPercent>, isIncome: Boolean) {
        // This is set before the notify, so every rebound row uses the new colouring.
        this.isIncome = isIncome
        items.clear()
        items.addAll(details)
        // The whole list is notified without diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding = ItemStatisticsDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailViewHolder(binding)
    }

    inner class DetailViewHolder(
        val binding: ItemStatisticsDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopStatisticsDetailWithPercent) {
            // Both variables are set on every bind, because a recycled row keeps the last item's
            // values.
            binding.detail = item
            binding.selectedType = isIncome
            // The category image has no user image, so the largest stored size is shown.
            binding.imgProfile.setBeneficiaryImagePath(
                data = beneficiaryIconUtil.toBeneficiaryImagePath(
                    ImagePath(
                        null,
                        item.categoryImageBigPath,
                        item.categoryImageMediumPath,
                        item.categoryImageSmallPath
                    )
                ),
                token = tokenProvider.accessToken,
                user = null
            )
        }
    }
}
