/*
 * Turns a reviewed education payment into the request that executes it. The institution code comes
 * from the faculty, the service name from the service description, and the account number and
 * branch from the chosen account, with null account fields sent as empty strings.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem

class EducationPaymentReviewToRequestMapper : Mapper<EducationPaymentReviewItem, ExecutePaymentRequest> {
    /**
     * Returns an empty list whatever the input, so only map produces requests.
     */
    override fun listMap(unmappedList: List<EducationPaymentReviewItem>): List<ExecutePaymentRequest> {
        return emptyList()
    }

    override fun map(unmappedObject: EducationPaymentReviewItem): ExecutePaymentRequest {
        // billNo is always sent as null, and the amount's value and currency go into separate
        // request fields.
        return ExecutePaymentRequest(
            institutionCode = unmappedObject.faculty.institutionCode,
            serviceName = unmappedObject.service.serviceDescription,
            studentId = unmappedObject.studentId,
            studentName = unmappedObject.studentName,
            accountNumber = unmappedObject.account.number.orEmpty(),
            billNo = null,
            amount = unmappedObject.amount.value,
            description = unmappedObject.details,
            paymentDate = unmappedObject.date,
            currency = unmappedObject.amount.currency,
            accountBranch = unmappedObject.account.branch.orEmpty()
        )
    }
}
