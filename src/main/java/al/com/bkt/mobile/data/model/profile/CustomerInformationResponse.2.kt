package al.com.bkt.mobile.data.model.profile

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
