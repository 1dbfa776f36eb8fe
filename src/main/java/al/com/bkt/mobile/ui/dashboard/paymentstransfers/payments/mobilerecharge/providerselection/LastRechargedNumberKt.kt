/*
 * Converts a recent recharge into a previously used recharge, keeping only the operator logo, the
 * full name and the mobile number.
 */
@file:JvmName("LastRechargedNumberKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge

fun LastRechargedNumber.mapIntoPreviouslyUsedRecharge() =
    PreviouslyUsedRecharge(
        imageUrl = mobileOperatorLogo,
        name = fullName,
        phone = mobileNumber
    )
