/*
 * Holds the public insurance offers screen state and derives two values on each read: one company
 * filter entry per distinct company among the offers, and the currently selected sort option. With
 * the defaults, both come out empty or null.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem

data class PublicInsuranceOffersUiState(
    val insured: Insured? = null,
    val insuranceOffers: List<Quote> = listOf(),
    val vehicleDetail: VehicleDetailInfo? = null,
    val insuranceOffersFilterItem: InsuranceOffersFilterItem? = null,
    val paymentDomain: InsurancePaymentDomain? = null
) {
    /**
     * Keeps the first quote for each companyId in list order, so ids 1, 2, 1 give two entries
     * named from the first and second quotes. Each entry starts selected, and a missing icon path
     * becomes an empty url.
     */
    val companyFilterList: List<CompanyFilterItem>
        get() = insuranceOffers
            .distinctBy { it.companyId }
            .map {
                CompanyFilterItem(
                    _id = it.companyId,
                    _name = it.company,
                    url = it.smallCompanyIconPath ?: "",
                    selected = true
                )
            }

    /**
     * Null when there is no filter item, no sort options or no selected option; if several are
     * selected, the first one wins.
     */
    val selectedSortOption: SortItem?
        get() = insuranceOffersFilterItem?.sortOptions?.firstOrNull { it.isSelected }

}
