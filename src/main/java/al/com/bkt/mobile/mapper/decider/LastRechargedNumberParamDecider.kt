/*
 * Prefixes "+" to a subscription number unless already present; "+12" stays, "12" becomes "+12".
 */
package al.com.bkt.mobile.mapper.decider

class LastRechargedNumberParamDecider {

    fun formatSubscriptionNumber(subscriptionNumber: String): String {
        return if (subscriptionNumber.startsWith("+")) subscriptionNumber else "+${subscriptionNumber}"
    }

}
