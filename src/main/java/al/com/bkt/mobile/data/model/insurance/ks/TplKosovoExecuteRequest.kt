/*
 * Plain immutable request for executing a payment, naming the debited account and branch, the
 * amount and currency, the payee institution, and the overdraft and email flags.
 */
package al.com.bkt.mobile.data.model.insurance.ks

data class TplKosovoExecuteRequest(
    val uniref: String,
    val accountNumber: String,
    val accountBranch: String,
    val description: String,
    val currency: String,
    val billDate: String,
    val institutionId: String,
    val amount: Double,
    val institutionName: String,
    val useOverdraft: Boolean,
    val sendEmail: Boolean,
    val clientName: String,
)
