/*
 * Carries the user's pay-TV top-up choices as a Parcelable value, so they can travel in navigation
 * arguments into the confirmation screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * priceWithDiscount is shown only when hasDiscount is true. Otherwise the confirmation screen
 * shows the product amount instead.
 */
@Parcelize
data class TvConfirmationItem(
    val selectedInstitution: MobileRechargeInstitution?,
    val mobileNumber: String,
    val contractNumber: String,
    val selectedAccount: Account?,
    val productInformation: ProductInformation?,
    val hasDiscount: Boolean,
    val priceWithDiscount: Double,
) : Parcelable
