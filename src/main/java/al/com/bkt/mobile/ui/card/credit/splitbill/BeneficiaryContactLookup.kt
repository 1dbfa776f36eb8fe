package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel

/**
 * The view model's contact lookup as a paging map step: each beneficiary becomes the known
 * contact with its id, or a new contact that the view model then keeps.
 */
class BeneficiaryContactLookup(private val model: SplitBillViewModel) :
    suspend (MobileBeneficiary) -> ContactSelectionModel {
    override suspend fun invoke(beneficiary: MobileBeneficiary): ContactSelectionModel =
        model.beneficiaryContactLookup(beneficiary)
}
