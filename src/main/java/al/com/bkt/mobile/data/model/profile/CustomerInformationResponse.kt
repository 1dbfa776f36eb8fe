/*
 * Holds a customer's profile as one flat, parcelable record and converts it into a
 * RetailCustomerInformation split into personal, address and agreement parts. Almost every field
 * is a nullable String and is passed through the conversion as it is. The extension function reads
 * only the receiver and builds new objects from it, so it can be called any number of times. Data
 * flows one way: from the flat response into the three grouped objects.
 */
package al.com.bkt.mobile.data.model.profile

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import al.com.bkt.mobile.data.authentication.customerinformation.AgreementInformation
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.retail.PersonalInformation
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInformationResponse(
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val phoneNumber: String?,
    val email: String?,
    val category: String?,
    val dateOfBirth: String?,
    val country: String?,
    val nationality: String?,
    val branchCode: String?,
    val addressFirst: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val addressFourth: String?,
    val kshbiVersion: String?,
    val identityNumber: String?,
    val passportNumber: String?,
    val residentStatus: String?,
    val gender: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
    val addressThirdCity:String?,
    val addressThirdCountry:String?,
    val addressThirdZipCode:String?,
    val fatherName:String?,
    val birthPlace:String?,
    val ipsOnboarded: Boolean?,
    val customerPortfolioManagerInformation: PortfolioManagerResponse?
) : Parcelable

/**
 * Copies fields one to one by name into three new objects. The four addressFirst..addressFourth
 * lines and the three addressThird city, country and zip parts go into AddressInformation; the
 * rest of the mapped fields go into PersonalInformation.
 */
fun CustomerInformationResponse.mapToRetailCustomerInformation(): RetailCustomerInformation {
    // ipsOnboarded is the only field given a default: null becomes ipsAgreement false, while true
    // and false pass unchanged.
    return RetailCustomerInformation(
        personalInformation = PersonalInformation(
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            description = description,
            phoneNumber = phoneNumber,
            email = email,
            category = category,
            dateOfBirth = dateOfBirth,
            country = country,
            nationality = nationality,
            branchCode = branchCode,
            kshbiVersion = kshbiVersion,
            identityNumber = identityNumber,
            passportNumber = passportNumber,
            residentStatus = residentStatus,
            gender = gender,
            profilePhoto = profilePhoto,
            usePhotoInTransactions = usePhotoInTransactions,
            fatherName = fatherName,
            birthPlace = birthPlace
        ),
        addressInformation = AddressInformation(
            addressFirst = addressFirst,
            addressSecond = addressSecond,
            addressThird = addressThird,
            addressFourth = addressFourth,
            addressThirdCity = addressThirdCity,
            addressThirdCountry = addressThirdCountry,
            addressThirdZipCode = addressThirdZipCode,
        ),
        agreementInformation = AgreementInformation(
            ipsAgreement = ipsOnboarded ?: false,
        )
    )
}
