/*
 * Formats recharge item fields by delegating. The date string is re-rendered from one DateFormats
 * pattern to another through formatStringDate. The amount goes through toMoneyFormat with the held
 * Context and the given currency. The type label is read from StringProvider on each call.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import android.content.Context

class RechargeDateItemParamDecider(val context: Context, val stringProvider: StringProvider) {

    fun formatRechargeDate(rechargeDate: String?): String {
        return rechargeDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DAY_LONG_MONTH_YEAR_FORMAT)
    }

    fun getRechargeAmountString(rechargeAmount: Double, currency: String): String {
        return rechargeAmount.toMoneyFormat(context, currency)
    }

    fun getRechargeType(): String {
        return stringProvider.rechargeType
    }

}
