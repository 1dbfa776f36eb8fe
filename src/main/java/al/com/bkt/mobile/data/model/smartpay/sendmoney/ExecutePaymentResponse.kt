/*
 * Holds the result of an executed payment, where every value, including amounts, balance and date,
 * arrives as text.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class ExecutePaymentResponse(
    val sentAmount: String,
    val fromAccountName: String,
    val fromAccountRemainingBalance: String,
    val processDate: String,
    val sentUserName: String,
    val fromAccountNo: String,
    val refNumber: String,
)
