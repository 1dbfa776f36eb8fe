/*
 * Holds the state of a pending money request flow and runs its two network calls, loading a
 * request's details and approving or rejecting it. getMoneyRequestDetails turns a successful
 * detail response into a TransactionItem, stores it in transactionItem and publishes it on
 * customerInsightItemLiveData. approveMoneyRequest later builds its request from that item, from
 * selectedAccount and from description. Both calls set progressLiveData to true before the work
 * and back to false in finally, and send failures to the base class's error, confirmation and
 * approval channels.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.mapToTransactionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PendingMoneyRequestViewModel(
    private val transferRepository: TransferRepository,
    private val moneyRequestRepository: MoneyRequestRepository
) : BaseViewModel() {

    private val _customerInsightItemLiveData = MutableLiveData<TransactionItem>()
    val customerInsightItemLiveData: LiveData<TransactionItem> = _customerInsightItemLiveData

    private val _approveMoneyRequestLiveData = MutableLiveData<MoneyApproveResponse>()
    val approveMoneyRequestLiveData: LiveData<MoneyApproveResponse> = _approveMoneyRequestLiveData

    /**
     * Gives the branch, currency and number of the accepting account when approving; if it is
     * still null, those three fields are sent as null.
     */
    var selectedAccount: Account? = null

    var localAmount: Double? = null
    var flowMode: PendingRequestFlowMode? = null
    var description: String = ""
    var transactionItem: TransactionItem? = null
    private var invitationItem: InvitationItem? = null
    var transferDate: String = ""

    /**
     * With approve true, the request uses selectedAccount, the id of the item last published on
     * customerInsightItemLiveData, and description as the reason; with false, every field comes
     * from transactionItem. Only a non-null response body is posted to
     * approveMoneyRequestLiveData, so an empty body leaves observers untouched.
     */
    fun approveMoneyRequest(approve: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = if (approve) {
                    MoneyApproveRequest(
                        accepterAccountBranch = selectedAccount?.branch,
                        accepterAccountCurrency = selectedAccount?.currency,
                        accepterAccountNumber = selectedAccount?.number,
                        approved = approve,
                        id = customerInsightItemLiveData.value?.id,
                        reason = description
                    )
                } else {
                    // Rejecting with no transactionItem leaves the coroutine before any call is
                    // made; the finally block still resets progress to false.
                    val item = transactionItem ?: return@launch
                    MoneyApproveRequest(
                        accepterAccountBranch = item.branch,
                        accepterAccountCurrency = item.amount?.currency,
                        accepterAccountNumber = item.accountNumber,
                        approved = approve,
                        id = item._id,
                        reason = item.description
                    )
                }

                val response = transferRepository.approveMoneyRequest(request)

                response.response?.let {
                    _approveMoneyRequestLiveData.value = it
                }

            } catch (ex: Throwable) {
                handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getMoneyRequestDetails(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = moneyRequestRepository.getMoneyRequestDetail(id)

                // The confirmation check runs first, then the approval check, then the status
                // code, so a confirmation or approval response never reaches the success branch
                // even if its code is 2xx.
                val (isConfirmation, type) = response.checkForConfirmation()

                when {
                    isConfirmation -> {
                        handleConfirmation(response.responseMessage, type)
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode gives null, which is not in the range, so it falls to
                    // the error branch. For example, "200" or "302" is treated as success and
                    // "404" goes to setErrorLiveData; a non-numeric code throws inside toInt and
                    // ends in the catch block.
                    response.responseCode?.toInt() in 200..399 -> {
                        val moneyRequest = response.response as MoneyRequest
                        // Kept in transactionItem as well as published, so a later rejection in
                        // approveMoneyRequest can read it.
                        transactionItem = moneyRequest.mapToTransactionItem()
                        _customerInsightItemLiveData.value = transactionItem
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (ex: Throwable) {
                // An HTTP error body is parsed and run through the same confirmation and approval
                // checks as a normal response, so those flows can start from an error status. If
                // the body cannot be parsed, or the failure is not an HttpException, the raw
                // exception goes to handleError.
                if (ex is HttpException) {
                    val errorResponse = ex.toBaseResponse()
                    if (errorResponse != null) {
                        val (isConfirmation, type) = errorResponse.checkForConfirmation()
                        when {
                            isConfirmation -> {
                                handleConfirmation(errorResponse.responseMessage, type)
                            }
                            errorResponse.checkForApproval() -> {
                                approvalLiveData.value = errorResponse
                            }
                            else -> {
                                handleError(errorResponse)
                            }
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * JvmName gives these functions JVM names that do not clash with the getters and setters
     * Kotlin generates for the matching public var properties.
     */
    @JvmName("getSelectedAccountOf")
    fun getSelectedAccount() = selectedAccount
    @JvmName("setSelectedAccountOf")
    fun setSelectedAccount(account: Account) {
        selectedAccount = account
    }

    @JvmName("getLocalAmountOf")
    fun getLocalAmount() = localAmount
    @JvmName("setLocalAmountOf")
    fun setLocalAmount(amount: Double?) {
        localAmount = amount
    }

    @JvmName("getFlowModeOf")
    fun getFlowMode(): PendingRequestFlowMode? = flowMode
    @JvmName("setFlowModeOf")
    fun setFlowMode(flowMode: PendingRequestFlowMode) {
        this.flowMode = flowMode
    }

    @JvmName("getDescriptionOf")
    fun getDescription() = description
    @JvmName("setDescriptionOf")
    fun setDescription(description: String) {
        this.description = description
    }

    @JvmName("getTransactionItemOf")
    fun getTransactionItem() = transactionItem
    @JvmName("setTransactionItemOf")
    fun setTransactionItem(item: TransactionItem?) {
        transactionItem = item
    }

    /**
     * invitationItem is private, so Kotlin generates no accessors for it, and these functions need
     * no JvmName.
     */
    fun getInvitationItem() = invitationItem
    fun setInvitationItem(item: InvitationItem?) {
        invitationItem = item
    }

    // Stores the item and also publishes it to the customer insight observers
    fun getTransactionItem(item: TransactionItem) {
        transactionItem = item
        _customerInsightItemLiveData.value = item
    }

    /**
     * Only stores the item; unlike the TransactionItem overload, it publishes nothing to
     * observers.
     */
    fun getInvitationItem(item: InvitationItem) {
        invitationItem = item
    }

    @JvmName("getTransferDateOf")
    fun getTransferDate() = transferDate
    @JvmName("setTransferDateOf")
    fun setTransferDate(date: String) {
        transferDate = date
    }
}
