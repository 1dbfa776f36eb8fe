/*
 * Lists loan offers in a RecyclerView and diffs updates with OfferComparator. A tap on an offer's
 * apply button goes to one optional listener. Each holder sets its click handler once, when it is
 * created, and looks up the item by position only at tap time, so a recycled holder reports the
 * offer it currently shows. Money amounts are formatted with loanAmount.second.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.digitalapplications.databinding.ItemLoanOfferBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.util.setValueText
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class OffersAdapter : ListAdapter<LoanOffer, OffersAdapter.OfferViewHolder>(OfferComparator()) {

    /**
     * While this is null, taps on apply are ignored.
     */
    private var offerSelectedListener: ((LoanOffer) -> Unit)? = null

    fun setOnOfferSelectedListener(listener: ((LoanOffer) -> Unit)?) {
        offerSelectedListener = listener
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ItemLoanOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(private val binding: ItemLoanOfferBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnApply.click {
                // The position is read when the button is tapped, not captured at bind time.
                offerSelectedListener?.invoke(getItem(bindingAdapterPosition))
            }
        }

        fun bind(item: LoanOffer) {
            binding.apply {
                tvOfferName.text = item.offerName
                tvLoanAmount.text = item.loanAmountString
                kvlMaturity.setValueText(item.maturity)
                // The installment is formatted with item.loanAmount.second, the same value used
                // for the commission amount below.
                kvlInstallment.setValueText(
                    item.monthlyInstallment.toMoneyFormat(
                        root.context,
                        item.loanAmount.second
                    )
                )
                // The percentage is shown as stored with "%" appended, so 1.5 displays as "1.5%".
                kvlCommision.setValueText("${item.commissionPercentage}%")
                // The disbursement row shows the commission amount, formatted the same way as the
                // installment.
                kvlDisbursment.setValueText(
                    item.commissionAmount.toMoneyFormat(
                        root.context,
                        item.loanAmount.second
                    )
                )
            }
        }
    }

}
