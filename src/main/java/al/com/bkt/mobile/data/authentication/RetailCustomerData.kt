/*
 * Retail customer variant whose CIF is the bare customer number, so "123" stays "123".
 */
package al.com.bkt.mobile.data.authentication

data class RetailCustomerData(
    val customerNumber: String,
    val firstName: String,
    val lastName: String
) : CustomerData() {
    override fun getCif() = customerNumber

    override fun getFullName(): String = "$firstName $lastName"
}
