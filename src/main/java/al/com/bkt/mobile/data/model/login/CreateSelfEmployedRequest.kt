/*
 * Pairs a company identifier with a customer identifier, both required and non-null.
 */
package al.com.bkt.mobile.data.model.login

data class CreateSelfEmployedRequest(
    val companyId: String,
    val customerId: String
)
