/*
 * Converts a corporate profile reply into the BusinessCustomerInformation model through one
 * extension function. The reply has three parts: company data, the customer's personal data and an
 * optional portfolio manager. The mapper builds one target object for each part, in the order
 * customer, company, manager, and then wraps all three in the result. Customer fields are copied
 * unchanged, nulls included. The company name, description and profile image, and every portfolio
 * manager field, become an empty string when null. All three addresses get empty strings for city,
 * country and zip code. The registration address takes only three lines from the reply, and its
 * fourth line is empty.
 */
package al.com.bkt.mobile.data.model.profile

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.business.BusinessCompanyInformation
import al.com.bkt.mobile.data.authentication.customerinformation.business.CustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.business.PortfolioManagerInformation

/**
 * The portfolio manager part is the only nullable part of this reply. The mapper below turns its
 * absence into a manager record whose fields are all empty.
 */
data class CorporateProfileInformationResponse(
    val companyInformation: CompanyInformation,
    val customerInformation: CorporateCustomerInformation,
    val customerPortfolioManagerInformation: PortfolioManagerResponse?
)

/**
 * The local vals reuse the receiver's property names. Inside each initializer the local is not yet
 * in scope, so the name still refers to the receiver's property. After the declaration, the name
 * refers to the mapped object, and that is what the return statement passes on.
 */
fun CorporateProfileInformationResponse.mapToBusinessCustomerInformation(): BusinessCustomerInformation {

    /**
     * Customer fields are copied one to one with no defaults. A null fullName, email or address
     * line therefore stays null in the result, unlike most of the company fields and all of the
     * manager fields below.
     */
    val customerInformation = CustomerInformation(
        customerNumber = customerInformation.customerNumber,
        fullName = customerInformation.fullName,
        firstName = customerInformation.firstName,
        lastName = customerInformation.lastName,
        description = customerInformation.description,
        phoneNumber = customerInformation.phoneNumber,
        email = customerInformation.email,
        country = customerInformation.country,
        nationality =customerInformation.nationality,
        branch = customerInformation.branch,
        addressInformation = AddressInformation(
            addressFirst = customerInformation.addressFirst,
            addressSecond = customerInformation.addressSecond,
            addressThird = customerInformation.addressThird,
            addressFourth = customerInformation.addressFourth,
            addressThirdCity = "",
            addressThirdCountry = "",
            addressThirdZipCode = ""
        ),
        profilePhoto = customerInformation.profilePhoto,
        businessSupervisor = customerInformation.businessSupervisor,
        usePhotoInTransactions = customerInformation.usePhotoInTransactions
    )
    // map businessCompanyInformation
    val businessCompanyInformation = BusinessCompanyInformation(
        companyNumber = companyInformation.companyNumber,
        name = companyInformation.name ?: "",
        description = companyInformation.description ?: "",
        country = companyInformation.country,
        branch = companyInformation.branch,
        category = companyInformation.category,
        identityNumber = companyInformation.identityNumber,
        companyProfileImage = companyInformation.companyProfileImage ?: "",
        usePhotoInTransactions = companyInformation.usePhotoInTransactions,
        addressInformation = AddressInformation(
            addressFirst = companyInformation.addressFirst,
            addressSecond = companyInformation.addressSecond,
            addressThird = companyInformation.addressThird,
            addressFourth =  companyInformation.addressFourth,
            addressThirdCity = "",
            addressThirdCountry = "",
            addressThirdZipCode = ""
        ),
        registrationAddress = AddressInformation(
            addressFirst = companyInformation.registrationAddressFirst,
            addressSecond = companyInformation.registrationAddressSecond,
            addressThird = companyInformation.registrationAddressThird,
            addressFourth = "",
            addressThirdCity = "",
            addressThirdCountry = "",
            addressThirdZipCode = ""
        ),
    )

    // map customerPortfolioManagerInformation

    val customerPortfolioManagerInformation = PortfolioManagerInformation(
        customerNumber = customerPortfolioManagerInformation?.customerNumber ?: "",
        name = customerPortfolioManagerInformation?.name ?: "",
        surname = customerPortfolioManagerInformation?.surname ?: "",
        email = customerPortfolioManagerInformation?.email ?: "",
        telNo = customerPortfolioManagerInformation?.telNo ?: "",
        codBranch = customerPortfolioManagerInformation?.codBranch ?: "" ,
        nameBranch = customerPortfolioManagerInformation?.nameBranch ?: "",
        portfolioManager = customerPortfolioManagerInformation?.portfolioManager ?: "",
        mobile = customerPortfolioManagerInformation?.mobile ?: "",
        image = customerPortfolioManagerInformation?.image ?: "",
    )
    /**
     * For example, if customerPortfolioManagerInformation is null, all ten manager fields become
     * empty strings. Callers always receive a non-null manager object, so its type cannot show
     * whether the manager was missing or simply blank.
     */
    return BusinessCustomerInformation(
        customerInformation = customerInformation,
        companyInformation = businessCompanyInformation,
        customerPortfolioManagerInformation = customerPortfolioManagerInformation
    )
}
