/*
 * Describes one biller institution as a Parcelable subtype of Biller, built with the value 2 where
 * BillerItem passes 0.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.CustomerInformation
import al.com.bkt.mobile.data.model.payment.bill.ExtraField
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the ID, name and image path are required; every other field defaults to null.
 */
@Parcelize
data class BillerInstitution(
    val institutionID: String,
    val institutionName: String,
    val institutionImagePath: String,
    val institutionDescription: String? = null,
    val customerInformations: List<CustomerInformation>? = null,
    val paymentInformation: ProviderInformation? = null,
    val extraFields: List<ExtraField>? = null
) : Biller(2), Parcelable
