/*
 * Adapts a retail customer's personal, address and agreement records to the shared profile
 * contract. Branch comes from branchCode and email from personalInformation, each becoming an
 * empty string when null.
 */
package al.com.bkt.mobile.data.authentication.customerinformation

import al.com.bkt.mobile.data.authentication.customerinformation.retail.PersonalInformation
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetailCustomerInformation(
    val personalInformation: PersonalInformation,
    val addressInformation: AddressInformation,
    val agreementInformation: AgreementInformation
) : CustomerProfileInformation() {

    override val branch
        get() = personalInformation.branchCode ?: ""

    override val customerProfileAddressInformation: AddressInformation
        get() = addressInformation

    override val email: String
        get() = personalInformation.email ?: ""

    /**
     * A null first or last name is interpolated as the text "null" rather than being skipped.
     */
    override val fullName: String
        get() = "${personalInformation.firstName} ${personalInformation.lastName}"
}
