/*
 * Converts a PhoneNumberValidateResponse into the Parcelable PhoneNumberValidate by copying its
 * five fields by name, and @file:JvmName sets the class name that Java callers use.
 */
@file:JvmName("PhoneNumberValidateKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.data.model.dashboard.PhoneNumberValidateResponse

fun PhoneNumberValidateResponse.mapToPhoneNumberValidate(): PhoneNumberValidate {
    return PhoneNumberValidate(
        firstName = firstName,
        lastName = lastName,
        customerNumber = customerNumber,
        accountNumberIban = accountNumberIban,
        accountBranchCode = accountBranchCode
    )
}
