package al.com.bkt.mobile.data.model.profile

/**
 * Portfolio manager information is nullable, while company and customer information are always
 * required.
 */
data class CorporateProfileInformationResponse(
    val companyInformation: CompanyInformation,
    val customerInformation: CorporateCustomerInformation,
    val customerPortfolioManagerInformation: PortfolioManagerResponse?
)
