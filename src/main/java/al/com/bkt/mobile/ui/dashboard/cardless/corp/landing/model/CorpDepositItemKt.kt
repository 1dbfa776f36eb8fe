/*
 * Maps a CorpDeposits record to the CorpDepositItem that the adapter binds. It reformats the
 * transaction date and takes the status key, icon and availability from transactionStatus.
 */
@file:JvmName("CorpDepositItemKt")

package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpDeposits
import al.com.bkt.mobile.ui.dashboard.cardless.enum_.TransactionStatus

fun CorpDeposits.toCorpDepositItem(): CorpDepositItem {
    // isAvailable is true only when the status is exactly "AVAILABLE", so a null or differently
    // cased status gives false.
    return CorpDepositItem(
        id = id,
        employeeName = employeeName,
        atmName = atmName,
        accountNumber = accountNumber,
        validityTime = validityTime,
        transactionDate = transactionDate.formatStringDate(DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS, DateFormats.CORP_DEPOSITS_OUTPUT_FORMAT),
        transactionStatusResKey = TransactionStatus.getLocalizationKeyForTransactionStatus(transactionStatus),
        transactionStatus = transactionStatus,
        isAvailable = transactionStatus == "AVAILABLE",
        depositIcon = TransactionStatus.getDrawableForTransactionStatus(transactionStatus),
        depositAmount = amount
    )
}
