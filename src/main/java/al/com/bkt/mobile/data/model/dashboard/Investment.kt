/*
 * Holds a named amount with a state title and percentage, all nullable.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Amount

data class Investment (
    val name : String?,
    val amount : Amount?,
    val stateTitle : String?,
    val statePercent: Float?
    )
