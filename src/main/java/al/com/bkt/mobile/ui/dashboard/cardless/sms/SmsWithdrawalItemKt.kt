/*
 * Converts a data-layer SMS withdrawal into the parcelable display item, reformatting its
 * transaction date and resolving its transaction status into an icon and a localization key.
 */
@file:JvmName("SmsWithdrawalItemKt")

package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawal
import al.com.bkt.mobile.ui.dashboard.cardless.enum_.TransactionStatus

/**
 * Arguments follow constructor order by position, and the amount text is the number followed
 * directly by the currency with no space, so 50.0 and EUR give 50.0EUR.
 */
fun SmsWithdrawal.mapToWithdrawalItem(isAvailable: Boolean) =
    SmsWithdrawalItem(
        id,
        amount,
        currency,
        "$amount$currency",
        atmName,
        accountNumber,
        this.transactionDate.formatStringDate(
            DateFormats.TRANSACTION_FILTER_FORMAT,
            DateFormats.DATE_FORMAT_CUSTOMER_CLAIM
        ),
        isAvailable,
        TransactionStatus.getDrawableForTransactionStatus(this.transactionStatus),
        TransactionStatus.getLocalizationKeyForTransactionStatus(
            this.transactionStatus
        )
    )
