package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MoneyRequestBeneficiariesCollector constructor(
    private val collector: FlowCollector<PagingData<ContactSelectionModel>>,
    private val model: SplitBillViewModel
)
    : FlowCollector<PagingData<MobileBeneficiary>> {
    override suspend fun emit(value: PagingData<MobileBeneficiary>) {
        // Filtering comes before mapping, so unregistered beneficiaries never reach the contact
        // lookup; an empty page stays empty.
        collector.emit(value
            .filter { it.registered }
            .map(BeneficiaryContactLookup(model)))
    }
}

/**
 * The view model's contact lookup as a paging map step: each beneficiary becomes the known
 * contact with its id, or a new contact that the view model then keeps.
 */
class BeneficiaryContactLookup(private val model: SplitBillViewModel) :
    suspend (MobileBeneficiary) -> ContactSelectionModel {
    override suspend fun invoke(beneficiary: MobileBeneficiary): ContactSelectionModel =
        model.beneficiaryContactLookup(beneficiary)
}
