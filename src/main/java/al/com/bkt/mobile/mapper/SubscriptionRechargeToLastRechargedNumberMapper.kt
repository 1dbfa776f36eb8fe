/*
 * Converts SubscriptionRecharge records into LastRechargedNumber entries, replacing null text
 * fields with empty strings and passing isPayTv through unchanged. The recharge history of each
 * entry comes from the injected date item mapper, which is fed only that same record, so each
 * entry holds exactly one RechargeDateItem.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargedNumber
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

class SubscriptionRechargeToLastRechargedNumberMapper(
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper
) :
    Mapper<SubscriptionRecharge, LastRechargedNumber> {

    /**
     * Keeps input order, and an empty input gives an empty list.
     */
    override fun listMap(unmappedList: List<SubscriptionRecharge>): List<LastRechargedNumber> =
        unmappedList.map { map(it) }

    /**
     * rechargeDates wraps the record in a one-element list for the date mapper, and the
     * MutableList cast relies on that mapper's listMap returning the list built by map.
     */
    override fun map(unmappedObject: SubscriptionRecharge): LastRechargedNumber =
        with(unmappedObject) {
            // Every null text field becomes an empty string.
            LastRechargedNumber(
                userProfileUrl = subscriptionImage ?: "",
                subscriptionNumber = subscriptionNumber ?: "",
                mobileNumber = mobileNumber ?: "",
                fullName = subscriptionName ?: "",
                mobileOperatorLogo = institutionImagePath ?: "",
                rechargeDates = rechargeDateMapper.listMap(listOf(unmappedObject)) as MutableList<RechargeDateItem>,
                institutionId = institutionId ?: "",
                isPayTv = isPayTv
            )
        }
}
