/*
 * Holds the state of one pension payment as it is put together. Only the pension offer is
 * required; every other field defaults to null, so an instance can be made early and filled in
 * later through copy.
 */
package al.com.bkt.mobile.data.model.pension.newpension

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must itself be parcelable for
 * this class to be passed between screens.
 */
@Parcelize
data class PensionPaymentDomain(
    val pensionOffer: PensionOffer,
    val customerInformation: CustomerInformation? = null,
    val selectedAccount: Account? = null,
    val amount: Amount? = null,
    val paymentType: PensionPaymentType? = null,
    val registeredAccountNumber: String? = null,
    val contractNumber: String? = null,
    val autoDepositInformation: AutoDepositInformation? = null
) : Parcelable
