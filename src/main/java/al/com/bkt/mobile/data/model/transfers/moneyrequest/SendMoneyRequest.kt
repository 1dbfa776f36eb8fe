/*
 * Bundles requester account, customer number and branch with amount, currency and customerNumber;
 * only details and otherInfo are nullable.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

data class SendMoneyRequest(

    val requesterAccountNumber: String,

    val requesterCustomerNumber: String,

    val requesterBranch: String,

    val amount: Double,

    val currency: String,

    val details: String?,

    val otherInfo: String?,

    val customerNumber: String
)
