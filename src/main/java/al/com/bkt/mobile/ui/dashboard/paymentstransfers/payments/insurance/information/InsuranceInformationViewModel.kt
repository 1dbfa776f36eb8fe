package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

/**
 * Holds the policy being bought while the vehicle or property details are collected: the chosen
 * subcategory and offer shown at the top, and the start date picked on this screen.
 */
class InsuranceInformationViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set by the activity before the layout is bound; null until then.
     */
    var insurancePaymentDomain: InsurancePaymentDomain? = null

    /**
     * The picker's date (DATE_PICKER_FORMAT) is kept in the domain as DEFAULT_FORMAT_WITHOUT_TIME,
     * the form the confirmation screen reads; null clears it.
     */
    fun setStartDate(date: String?) {
        insurancePaymentDomain?.startingDate =
            date?.formatStringDate(DateFormats.DATE_PICKER_FORMAT, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
    }

    fun sendVehicleInformationEvent() {
        val domain = insurancePaymentDomain
        // Missing subcategory or offer names are recorded as empty strings.
        analyticsManager.recordEvent(
            Event.CarInsuranceVehicleInformationEvent(
                selectedSubcategory = domain?.subcategory?.name.orEmpty(),
                selectedOffer = domain?.quote?.name.orEmpty()
            )
        )
    }
}
