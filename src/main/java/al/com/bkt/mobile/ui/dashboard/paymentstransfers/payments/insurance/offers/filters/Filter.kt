/*
 * Sealed base that gives every filter kind an id and name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

sealed class Filter(val id: String, val name: String)
