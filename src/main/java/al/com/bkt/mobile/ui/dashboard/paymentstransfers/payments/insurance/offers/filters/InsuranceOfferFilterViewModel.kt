/*
 * Holds the offer filters and records the filter analytics event. Assign filters before calling
 * isAnyCompanySelected, or the lateinit read throws.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.framework.BaseViewModel

class InsuranceOfferFilterViewModel(private val analyticsManager: AnalyticsManager) : BaseViewModel() {
    lateinit var filters: InsuranceOffersFilterItem

    fun isAnyCompanySelected() = filters.companies.any { it.selected }

    fun sendOfferFilterEvent() {
        analyticsManager.recordEvent(Event.InsuranceOfferFilterEvent)
    }
}
