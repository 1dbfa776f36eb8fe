/*
 * Wraps a non-null list of BillInstitution entries, which may be empty.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class BillInstitutionResponse(
    val billInstitutions : List<BillInstitution>
)
