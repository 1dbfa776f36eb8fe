/*
 * Holds recently recharged numbers, with an empty list when the constructor omits it.
 */
package al.com.bkt.mobile.data.model.mobile

data class LastRechargedResponse(
    val mobileNumberList: List<LastRechargeNumber> = emptyList()
)
