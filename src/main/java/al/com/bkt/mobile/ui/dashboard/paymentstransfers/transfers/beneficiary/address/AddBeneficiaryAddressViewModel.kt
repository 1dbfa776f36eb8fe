/*
 * Handles the address step of adding or updating a beneficiary by changing the NewBeneficiary that
 * the base view model returns from getNewBeneficiary(). It also records one analytics event for
 * each flow. Every update here uses safe calls, so it does nothing when no beneficiary is in
 * progress.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base.AddBeneficiaryBaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.util.DrawableProvider

class AddBeneficiaryAddressViewModel(
    private val analyticsManager: AnalyticsManager,
    transferRepository: TransferRepository,
    drawableProvider: DrawableProvider
) : AddBeneficiaryBaseViewModel(
    transferRepository,
    drawableProvider
) {
    /**
     * Only ADD and UPDATE record an event. Any other flow falls into the empty branch and records
     * nothing.
     */
    fun sendBeneficiaryEvents(flow: BeneficiaryFlow) {
        when (flow) {
            BeneficiaryFlow.ADD ->
                analyticsManager.recordEvent(Event.AddNewBeneficiaryAddressEvent)

            BeneficiaryFlow.UPDATE ->
                analyticsManager.recordEvent(Event.UpdateBeneficiaryAddressEvent)

            else -> {}
        }
    }

    fun updateBeneficiaryCountry(country: Country) {
        // If the beneficiary has no address yet, the safe call drops the country. An address must
        // be set first, for example through updateBeneficiaryAddress.
        getNewBeneficiary()?.address?.country = country
    }

    fun updateBeneficiaryMobileNumber(mobileNumber: String) {
        getNewBeneficiary()?.mobileNumber = mobileNumber
    }


    fun updateBeneficiaryAddress(address: Address) {
        // This replaces the whole address object, so a country set earlier through
        // updateBeneficiaryCountry is lost unless the new address carries one.
        getNewBeneficiary()?.address = address
    }

    /**
     * The lookup in countriesLiveData always runs, but its result is returned only when the
     * beneficiary's stored country is null. A stored country always wins. If countriesLiveData has
     * no value yet and no country is stored, the result is null.
     */
    fun getSelectedBeneficiaryCountryDefault(): Country? {
        val default: Country? = countriesLiveData.value?.firstOrNull { option ->
            option.code?.containsIgnoreCase(getNewBeneficiary()?.address?.country?.code ?: "").isTrue()
        }
        return getNewBeneficiary()?.address?.country ?: default
    }
}
