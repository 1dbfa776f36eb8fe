/*
 * Narrows the mobile beneficiary list view model for the my-network searcher. Every search query
 * is paged either through the parent's own search or through the inherited money request source,
 * and searcherType decides which one is used. searcherType has to be assigned before the first
 * search, because getMobileBeneficiaries reads it on every call.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

class MyNetworkSearcherViewModel(
    mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
    contactRepository: ContactRepository,
    stringProvider: StringProvider,
) : TransferToMobileBeneficiaryListViewModel(
    contactRepository,
    stringProvider,
    mobileBeneficiaryPagingRepository
) {

    /**
     * Set from the sheet's arguments before anything reads it; reading it first throws.
     */
    lateinit var searcherType: SearcherType

    /**
     * Sending money searches the contacts, a money request searches the money request
     * beneficiaries.
     */
    override fun getMobileBeneficiaries(searchQuery: String): Flow<PagingData<Beneficiary>> =
        if (searcherType == SearcherType.SEND_MONEY) {
            // Each call builds a new Flow, so the branch follows searcherType as it stands at that
            // call; changing the type later does not switch a flow that is already being
            // collected.
            super.getMobileBeneficiaries(searchQuery)
        } else {
            getMoneyRequestMobileBeneficiaries(searchQuery)
        }
}
