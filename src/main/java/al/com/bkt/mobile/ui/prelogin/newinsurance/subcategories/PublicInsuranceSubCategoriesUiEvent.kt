package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.Quote

/**
 * One-off events of the subcategories screen, sent once to the current collector.
 */
sealed class PublicInsuranceSubCategoriesUiEvent {
    /**
     * Carries the quotes found for the chosen subcategory, to be shown as offers.
     */
    data class InsuranceOffers(val quotes: List<Quote>) : PublicInsuranceSubCategoriesUiEvent()
}
