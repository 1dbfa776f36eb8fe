package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import androidx.recyclerview.widget.DiffUtil

/**
 * An offer is identified by its name, the label that selectOffer sends for it.
 */
class OfferComparator : DiffUtil.ItemCallback<LoanOffer>() {

    /**
     * Same name means same row, so DiffUtil then compares contents and redraws a changed offer in
     * place.
     */
    override fun areItemsTheSame(oldItem: LoanOffer, newItem: LoanOffer): Boolean =
        oldItem.offerName == newItem.offerName

    override fun areContentsTheSame(oldItem: LoanOffer, newItem: LoanOffer): Boolean =
        oldItem == newItem
}
