/*
 * Defines an InsuranceEvent subtype that carries a search query tagged with an id.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class SearchEvent(val id: String, val query: String) : InsuranceEvent()
