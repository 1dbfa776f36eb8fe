/*
 * Builds the RechargeDateItem shown for a SubscriptionRecharge, taking the display texts from
 * RechargeDateItemParamDecider and keeping the raw amount and the parsed date beside them. The
 * recharge type comes from the decider without reading the record. The Context is held only to
 * format the offer amount as money.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToLong
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import android.content.Context

class SubscriptionRechargeToRechargeDateItemMapper(
    private val paramDecider: RechargeDateItemParamDecider,
    private val context: Context
) :
    Mapper<SubscriptionRecharge, RechargeDateItem> {

    override fun listMap(unmappedList: List<SubscriptionRecharge>): List<RechargeDateItem> =
        unmappedList.map { map(it) }

    /**
     * A null offerAmount leaves offerAmountValue null, and offerCurrency copies rechargeCurrency
     * even when that is null.
     */
    override fun map(unmappedObject: SubscriptionRecharge): RechargeDateItem =
        with(unmappedObject) {
            // A null rechargeDate is formatted as an empty string and gives rechargeDateLong 0L.
            // Otherwise the date is parsed with TRANSACTION_FILTER_FORMAT, and 0L is used if
            // parsing yields null.
            RechargeDateItem(
                rechargeType = paramDecider.getRechargeType(),
                rechargeAmount = paramDecider.getRechargeAmountString(
                    rechargeAmount.orZero(),
                    rechargeCurrency ?: ""
                ),
                rechargeDate = paramDecider.formatRechargeDate(rechargeDate ?: ""),
                isOfferAvailable = rechargeOfferFlag ?: false,
                offerAmount = offerAmount,
                offerCurrency = rechargeCurrency,
                offerAmountValue = offerAmount?.toMoneyFormat(context, rechargeCurrency),
                rechargeAmountDouble = rechargeAmount.orZero(),
                rechargeDateLong = rechargeDate?.convertStringDateToLong(DateFormats.TRANSACTION_FILTER_FORMAT)
                    ?: 0L
            )
        }
}
