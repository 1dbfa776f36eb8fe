package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.data.model.base.User
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.data.model.card.credit.splitbill.ImagePath
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplittedBill
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import androidx.lifecycle.MutableLiveData

/**
 * Holds the state of one split-bill flow; the lateinit fields must be set before splitBill runs,
 * or reading them throws UninitializedPropertyAccessException.
 */
class SplitBillViewModel(
    private val moneyRequestRepository: MoneyRequestRepository
) : BaseViewModel() {
    val contactList = mutableListOf<ContactSelectionModel>()
    val participantList = mutableListOf<ParticipantModel>()

    var selectedTransactionItem: TransactionItem? = null
    lateinit var selectedAccountNumber: String
    lateinit var selectedBranch: String
    lateinit var details: String

    private val successSplitBillEvent = MutableLiveData<SplitBillRequest>()

    // Returns the known contact for the beneficiary, registering a new one when none matches.
    private suspend fun beneficiaryContactLookup(beneficiary: MobileBeneficiary): ContactSelectionModel? {
        // Matches on id only, so a beneficiary seen twice reuses the first contact and contactList
        // never holds two entries with the same id.
        return contactList.firstOrNull { it.id == beneficiary.id }
            ?: ContactSelectionModel(
                id = beneficiary.id,
                user = User(
                    beneficiary.nickname ?: "",
                    "",
                    0,
                    beneficiary.phoneNumber
                ),
                customerNumber = beneficiary.customerNumber,
                imagePath = ImagePath(
                    imageUrl = beneficiary.userImageUrl ?: "",
                    smallImagePath = beneficiary.smallImagePath ?: "",
                    mediumImagePath = beneficiary.mediumImagePath ?: "",
                    bigImagePath = beneficiary.bigImagePath ?: ""
                )
            ).apply { contactList.add(this) }
    }

    fun splitBill() {
        handleAsync {
            // A null selectedTransactionItem still yields a request, with null total, currency,
            // name and id.
            val request = SplitBillRequest(
                branch = selectedBranch,
                destinationAccountNumber = selectedAccountNumber,
                totalAmount = selectedTransactionItem?.amount?.value,
                currency = selectedTransactionItem?.amount?.currency,
                splittedParticipants = participantList.filter {
                    // The current customer is dropped from the request, so only the other
                    // participants are asked to pay their share.
                    it.customerNumber != CustomerInfoProviderFactory.customerInfoProvider.customerId
                }.map {
                    SplittedBill(
                        amount = it.amount.value,
                        currency = it.amount.currency,
                        customerNumber = it.customerNumber,
                        details = details,
                        participantName = it.name
                    )
                },
                transactionName = selectedTransactionItem?.name,
                transactionId = selectedTransactionItem?._id
            )

            val response = moneyRequestRepository.splitBill(request)
            // A null or non-numeric responseCode never equals the success code; toInt on a
            // non-numeric string throws NumberFormatException inside handleAsync.
            if (response.responseCode?.toInt() == ResponseMatrix.SUCCESS.code) {
                // Posted only on success, carrying the request that was sent rather than the
                // response.
                successSplitBillEvent.value = request
            }
        }
    }
}
