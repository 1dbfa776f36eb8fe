/*
 * Adapts a business customer's nested records to the shared profile contract. Branch, email and
 * address all come from customerInformation, and a missing branch or email becomes an empty
 * string.
 */
package al.com.bkt.mobile.data.authentication.customerinformation

import al.com.bkt.mobile.data.authentication.customerinformation.business.BusinessCompanyInformation
import al.com.bkt.mobile.data.authentication.customerinformation.business.CustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.business.PortfolioManagerInformation
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCustomerInformation(
    val customerInformation: CustomerInformation,
    val companyInformation: BusinessCompanyInformation,
    val customerPortfolioManagerInformation: PortfolioManagerInformation
) : CustomerProfileInformation() {

    override val branch
        get() = customerInformation.branch ?: ""

    override val customerProfileAddressInformation: AddressInformation
        get() = customerInformation.addressInformation

    override val email: String
        get() = customerInformation.email ?: ""

    /**
     * No fallback is applied to the name parts, so a first name "A" with a null last name yields
     * "A null".
     */
    override val fullName: String
        get() = "${customerInformation.firstName} ${customerInformation.lastName}"

    /**
     * Joins the two numbers with "@": customerNumber 123 and companyNumber 45 give "123@45". This
     * is outside the shared contract, so callers need the business type to read it.
     */
    val fullCustomerNumber: String
        get() = "${customerInformation.customerNumber}@${companyInformation.companyNumber}"
}
