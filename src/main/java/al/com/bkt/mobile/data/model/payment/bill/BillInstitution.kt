/*
 * Ten non-null fields describe one institution: eight strings, with the payment days kept as text,
 * and two lists.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class BillInstitution(
    val id : String,
    val name : String,
    val shortName : String,
    val paymentStartDay : String,
    val paymentEndDay : String,
    val lastPaymentDay : String,
    val serviceCategory : String,
    val imagePath : String,
    val customerInformations : List<CustomerInformation>,
    val extraFields : List<ExtraField>

)
