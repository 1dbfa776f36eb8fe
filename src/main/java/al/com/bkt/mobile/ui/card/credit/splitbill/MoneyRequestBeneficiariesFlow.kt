/*
 * Turns a flow of beneficiary snapshots into contact-selection snapshots. Each collect call
 * collects the wrapped flow again through a MoneyRequestBeneficiariesCollector, which keeps only
 * registered beneficiaries and looks each one up through the view model.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoneyRequestBeneficiariesFlow constructor(private val flow: Flow<PagingData<MobileBeneficiary>>, private val model: SplitBillViewModel)
    : Flow<PagingData<ContactSelectionModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ContactSelectionModel>>) {
        flow.collect(MoneyRequestBeneficiariesCollector(collector, model))
    }
}
