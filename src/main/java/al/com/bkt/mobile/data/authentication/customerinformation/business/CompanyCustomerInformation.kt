/*
 * Pairs a business customer's own details with its company's details in one Parcelable value.
 */
package al.com.bkt.mobile.data.authentication.customerinformation.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyCustomerInformation(
    val customerInformation: CustomerInformation,
    val companyInformation: BusinessCompanyInformation
) : Parcelable
