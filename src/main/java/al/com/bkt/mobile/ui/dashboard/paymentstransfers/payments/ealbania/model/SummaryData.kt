/*
 * Holds an order with its optional source account, description, currency and overdraft flag as one
 * Parcelable value that can move between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class SummaryData(
    val order: OrderModel,
    val selectedAccount: AccountModel? = null,
    val description: String,
    val currency: String,
    val useOverdraft: Boolean
) : Parcelable
