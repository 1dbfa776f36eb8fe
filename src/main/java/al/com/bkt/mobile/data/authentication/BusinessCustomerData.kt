/*
 * Business customer variant whose CIF joins both numbers: customer "123" and company "45" give
 * "123@45".
 */
package al.com.bkt.mobile.data.authentication

data class BusinessCustomerData(
    val customerNumber: String,
    val companyNumber: String,
    val firstName: String,
    val lastName: String
) : CustomerData() {
    override fun getCif() = "$customerNumber@$companyNumber"
    override fun getFullName(): String = "$firstName $lastName"
}
