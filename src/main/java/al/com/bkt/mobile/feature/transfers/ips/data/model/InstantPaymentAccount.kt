/*
 * Defines a parcelable instant payment account and converts a network EasyAddress into one. The
 * mapper switches on the address's type code to get the registration value twice: once as a
 * display string and once as a typed RegistrationValue. It copies the linked account's details,
 * using empty-string fallbacks, and resolves the enum through
 * InstantPaymentAccountType.getTypeFromCode. Any type outside the three known codes, including
 * null, throws IllegalStateException.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.network.model.ips.EasyAddress
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantPaymentAccount(
    val id: String,
    val registrationValue: String,
    val registrationValueType: RegistrationValue,
    val linkedAccountDescription: String,
    val linkedAccountImage: String,
    val linkedAccountAvailableBalance: Double,
    val linkedAccountCurrency: String,
    val accountType: InstantPaymentAccountType,
    val verificationStatus: VerificationStatus?,
    val easyAddressRefCode: String?,
    val otpRefCode: String?,
    val firstName: String?,
    val lastName: String?,
    val iban: String?,
) : Parcelable

fun EasyAddress.mapToInstantPaymentAccount(): InstantPaymentAccount {
    // Falls back to an empty string when refCode is null, whereas easyAddressRefCode below keeps
    // the null.
    val id = refCode ?: ""
    val value = when (type) {
        InstantPaymentAccountType.SSN.code -> nationalID ?: ""
        InstantPaymentAccountType.MAIL.code -> email ?: ""
        // Joins country code and number with no separator, so code "355" and number "123" give
        // "355123".
        InstantPaymentAccountType.PHONE.code -> "${phoneNumber?.phoneCountryCode}${phoneNumber?.phoneNumber ?: ""}"
        else -> throw IllegalStateException("Unknown registration value for this type")
    }
    // Same type switch as above, but it builds the typed value and keeps country code and number
    // apart.
    val registrationValue = when (type) {
        InstantPaymentAccountType.SSN.code -> NationalIdRegistrationValue(nationalID ?: "")
        InstantPaymentAccountType.MAIL.code -> MailRegistrationValue(email ?: "")
        InstantPaymentAccountType.PHONE.code -> PhoneNumberRegistrationValue(phoneNumber?.phoneCountryCode ?: "", phoneNumber?.phoneNumber ?: "")
        else -> throw IllegalStateException("Unknown registration value for this type")
    }
    val accountDescription = account?.description ?: ""
    val accountImageUrl = account?.mediumIconUrl ?: ""
    val accountAvailableBalance = account?.availableBalance.orZero()
    val accountCurrency = account?.currency ?: ""
    // Reached only after type matched a known code in both switches above, so the lookup always
    // finds a constant and the empty fallback is never used.
    val accountType = InstantPaymentAccountType.getTypeFromCode(type ?: "")
    val verificationStatus = null
    val easyAddressRefCode = refCode
    val otpRefCode = otpReference
    val firstName = null
    val lastName = null
    val iban = this.iban
    return InstantPaymentAccount(
        id = id,
        registrationValue = value,
        registrationValueType = registrationValue,
        linkedAccountDescription = accountDescription,
        linkedAccountImage = accountImageUrl,
        linkedAccountAvailableBalance = accountAvailableBalance,
        linkedAccountCurrency = accountCurrency,
        accountType = accountType,
        verificationStatus = verificationStatus,
        easyAddressRefCode = easyAddressRefCode,
        otpRefCode = otpRefCode,
        firstName = firstName,
        lastName = lastName,
        iban = iban
    )
}
