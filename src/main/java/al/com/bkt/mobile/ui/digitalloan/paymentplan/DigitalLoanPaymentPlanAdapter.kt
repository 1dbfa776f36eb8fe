/*
 * Shows a loan payment plan as a list of expandable rows, each pairing a PaymentPlan with a
 * showDetail flag that opens or hides its detail section. The adapter never flips that flag
 * itself. A tap only passes the row's model to itemClickListener, so the owner must submit a new
 * list with the flag changed. Rows are matched by installment number and rebound when any field of
 * the model differs. currency is read at bind time for every amount shown.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.databinding.ItemPaymentPlanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DigitalLoanPaymentPlanAdapter : ListAdapter<DigitalLoanPaymentPlanAdapter.PaymentModel, DigitalLoanPaymentPlanAdapter.PaymentPlanViewHolder>(PaymentPlanComparator()) {

    /**
     * Changing it does not refresh rows already on screen; they pick it up only when rebound.
     */
    var currency: String? = null

    /**
     * Defaults to a no-op, so taps do nothing until a listener is assigned.
     */
    var itemClickListener: (PaymentModel) -> Unit = {}

    override fun onBindViewHolder(holder: PaymentPlanViewHolder, position: Int) {
        val paymentModel = getItem(position)
        holder.bind(paymentModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentPlanViewHolder {
        return PaymentPlanViewHolder(ItemPaymentPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    data class PaymentModel(val paymentPlan: PaymentPlan, val showDetail: Boolean)

    class PaymentPlanComparator : DiffUtil.ItemCallback<PaymentModel>() {
        /**
         * Compares both fields of the data class, so toggling showDetail alone counts as a change
         * and triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: PaymentModel, newItem: PaymentModel): Boolean {
            return oldItem == newItem
        }

        /**
         * The installment number is the row identity; two plans with the same number would be
         * treated as the same item across updates.
         */
        override fun areItemsTheSame(oldItem: PaymentModel, newItem: PaymentModel): Boolean {
            return oldItem.paymentPlan.number == newItem.paymentPlan.number
        }
    }

    inner class PaymentPlanViewHolder(val binding: ItemPaymentPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder ignores the returned plan.
         */
        fun bind(paymentModel: PaymentModel): PaymentPlan {
            val paymentPlan = paymentModel.paymentPlan

            // Null amounts are shown as zero through orZero rather than left blank.
            binding.tvAmount.setAmount(paymentPlan.payment.orZero(), currency)
            binding.tvDate.text =
                paymentPlan.date.formatStringDate(DateFormats.BUDGET_REQUEST_FORMAT, DateFormats.DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME)
            binding.tvIndex.text = paymentPlan.number.toString()
            // tvPeriod displays the ending balance.
            binding.tvPeriod.setAmount(paymentPlan.endingBalance.orZero(), currency)
            binding.tvPrincipal.setAmount(paymentPlan.principal.orZero(), currency)
            binding.tvInterest.setAmount(paymentPlan.interest.orZero(), currency)

            // Both branches set the rotation and visibility, so a recycled view never keeps
            // another row's expanded state. A rotation of 180 marks the row as open and 0 as
            // closed.
            if (paymentModel.showDetail) {
                binding.imgExpand.rotation = 180F
                binding.clContent.visible()
            } else {
                binding.imgExpand.rotation = 0F
                binding.clContent.gone()

            }

            // The click handler is reattached on each bind, so it captures the model of the row
            // currently shown.
            binding.root.click {
                itemClickListener(paymentModel)
            }
            return paymentPlan
        }
    }
}
