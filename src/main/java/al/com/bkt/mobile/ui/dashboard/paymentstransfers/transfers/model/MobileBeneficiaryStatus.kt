/*
 * Ties each mobile beneficiary status to its integer statusCode, from 0 to 4.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

enum class MobileBeneficiaryStatus(val statusCode: Int) {
    INVITED(0), ACCEPTED(1), DECLINED(2), REINVITED(3), MOBILETRANSFER(4)
}
