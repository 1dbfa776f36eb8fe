/*
 * Mutable filter state for the recharge list, where each null field leaves that bound unset.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

data class RechargeFilter (
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null
)
