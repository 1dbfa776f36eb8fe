package al.com.bkt.mobile.data.model.profile

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import al.com.bkt.mobile.data.authentication.customerinformation.AgreementInformation
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.retail.PersonalInformation

/**
 * Maps the retail response into personal, address and agreement parts. Unlike the corporate
 * mapper, city, country and zip code come from the response's addressThird fields instead of being
 * left empty.
 */
fun CustomerInformationResponse.mapToRetailCustomerInformation(): RetailCustomerInformation {
    // A missing ipsOnboarded flag is treated as false, so the agreement model never carries null
    // for it.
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
            first = addressFirst,
            second = addressSecond,
            third = addressThird,
            fourth = addressFourth,
            city = addressThirdCity,
            country = addressThirdCountry,
            zipCode = addressThirdZipCode,
        ),
        agreementInformation = AgreementInformation(
            ipsOnboarded = ipsOnboarded ?: false,
        )
    )
}
