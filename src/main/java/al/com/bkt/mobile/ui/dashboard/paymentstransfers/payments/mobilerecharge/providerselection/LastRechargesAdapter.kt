/*
 * Shows recently recharged numbers as rows, each with a repeat action, a show-more link and its
 * latest recharge detail. Lists are submitted through ListAdapter, and LastChargesComparator
 * decides which rows changed so that only those are rebound. Each bind registers new click
 * handlers that capture that row's item. The two optional listeners are read at click time, so
 * they can be set or replaced after the rows exist.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.databinding.ItemLastRechargeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LastRechargesAdapter :
    ListAdapter<LastRechargedNumber, LastRechargesAdapter.LastRechargeViewHolder>(
        LastChargesComparator()
    ) {

    /**
     * When a listener is null, a tap on its control does nothing.
     */
    var repeatActionListener: ((LastRechargedNumber) -> Unit)? = null
    var showMorePaymentsActionListener: ((LastRechargedNumber) -> Unit)? = null

    override fun onBindViewHolder(holder: LastRechargeViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LastRechargeViewHolder {
        val binding =
            ItemLastRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LastRechargeViewHolder(
            binding
        )
    }

    inner class LastRechargeViewHolder(private val binding: ItemLastRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LastRechargedNumber) {
            with(binding) {
                with(apbRechargePerson) {
                    // With a name, the number goes in the description; without one, the number
                    // becomes the title and the description is cleared.
                    if (item.fullName.isNotEmpty()) {
                        setTitle(item.fullName)
                        setDescription(
                            if (!item.isPayTv) {
                                item.mobileNumber
                            } else {
                                item.subscriptionNumber
                            }
                        )
                    } else {
                        // For example, with fullName empty and isPayTv false, the title becomes
                        // mobileNumber and the description is set to empty, so a recycled row
                        // keeps no text from its previous item.
                        setDescription("")
                        setTitle(
                            if (!item.isPayTv) {
                                item.mobileNumber
                            } else {
                                item.subscriptionNumber
                            }
                        )
                    }

                    setActionImage(R.drawable.ic_repeat)
                    // The profile URL is passed together with a drawable chosen by isPayTv: the TV
                    // icon for pay TV and the phone icon otherwise.
                    setImage(
                        item.userProfileUrl,
                        if (item.isPayTv) {
                            R.drawable.ic_tv_round_icon
                        } else {
                            R.drawable.ic_account_phone
                        }
                    )
                    setDescriptionDrawable(item.mobileOperatorLogo)
                    setListener {
                        repeatActionListener?.invoke(item)
                    }
                }

                tvShowMorePayments.click {
                    showMorePaymentsActionListener?.invoke(item)
                }

                // Only the first recharge date is shown; when the list is empty, null is passed.
                rechargeDateView.setRechargeDetail(item.rechargeDates.firstOrNull())
            }
        }
    }

    class LastChargesComparator : DiffUtil.ItemCallback<LastRechargedNumber>() {
        override fun areItemsTheSame(
            oldItem: LastRechargedNumber,
            newItem: LastRechargedNumber
        ): Boolean =
            oldItem.subscriptionNumber == newItem.subscriptionNumber

        override fun areContentsTheSame(
            oldItem: LastRechargedNumber,
            newItem: LastRechargedNumber
        ): Boolean =
            oldItem.userProfileUrl == newItem.userProfileUrl &&
                    oldItem.subscriptionNumber == newItem.subscriptionNumber &&
                    oldItem.mobileNumber == newItem.mobileNumber &&
                    oldItem.fullName == newItem.fullName &&
                    oldItem.mobileOperatorLogo == newItem.mobileOperatorLogo &&
                    oldItem.rechargeDates.firstOrNull() == newItem.rechargeDates.firstOrNull() &&
                    oldItem.showMoreOperationCompleted == newItem.showMoreOperationCompleted
    }
}
