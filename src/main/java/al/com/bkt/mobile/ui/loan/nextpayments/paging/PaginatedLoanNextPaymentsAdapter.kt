/*
 * Shows LoanNextPaymentModel items from PagingData in a RecyclerView, with each row inflated from
 * a data-bound layout that receives the whole model. The comparator drives diffing between pages:
 * rows with equal payment dates count as the same item, and they are redrawn only when their
 * models differ by equals.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBinding
import al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class PaginatedLoanNextPaymentsAdapter :
    PagingDataAdapter<LoanNextPaymentModel, PaginatedLoanNextPaymentsAdapter.ViewHolder>(
        LoanInstallmentComparator()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder positions, and those rows are left unbound.
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemLoanNextPaymentsBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )

    class ViewHolder(
        private val binding: ItemLoanNextPaymentsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoanNextPaymentModel) {
            // setData hands the whole model to the layout's binding expressions.
            binding.setData(item)
        }

    }

    class LoanInstallmentComparator : DiffUtil.ItemCallback<LoanNextPaymentModel>() {
        /**
         * Two installments with the same payment date are treated as one item, so the diff may
         * match them to each other.
         */
        override fun areItemsTheSame(oldItem: LoanNextPaymentModel, newItem: LoanNextPaymentModel) =
            oldItem.paymentDate == newItem.paymentDate

        /**
         * Content equality is whatever equals LoanNextPaymentModel defines.
         */
        override fun areContentsTheSame(
            oldItem: LoanNextPaymentModel,
            newItem: LoanNextPaymentModel
        ) = oldItem == newItem
    }

}
