/*
 * Parcelable record of one transfer listed under a beneficiary, holding its amount, direction,
 * both customers and accounts, date and an optional chat conversation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.transfers.chat.Conversation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, including the mutable transferFlow, which
 * stays null unless passed in.
 */
@Parcelize
data class TransferItem(
    val name: String
    , val amount: Amount
    , val type: TransferType
    , val idUserReference: String
    , val fromCustomer: String
    , val fromAccountNumber: String
    , val toCustomer: String
    , val toAccountNumber: String
    , val date: String
    , val conversation: Conversation?
    , var transferFlow: TransferFlow? = null
) : BeneficiaryTransfer(2), Parcelable
