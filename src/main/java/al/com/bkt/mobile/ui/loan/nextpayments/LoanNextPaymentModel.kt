/*
 * Holds one loan installment's amounts, its payment date as a display string, and its currency;
 * only currency can be reassigned after construction.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

data class LoanNextPaymentModel(val totalInstallment: Double,
                                val paymentAmount: Double,
                                val principal: Double,
                                val interest: Double,
                                val paymentDate: String,
                                var currency: String,
                                val outstandingAmount: Double)
