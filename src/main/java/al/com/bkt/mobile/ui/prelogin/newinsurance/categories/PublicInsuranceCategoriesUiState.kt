/*
 * Holds the category list and its error view state as one immutable snapshot that the fragment
 * renders; the defaults give an empty list with no error.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class PublicInsuranceCategoriesUiState(
    val insuranceCategories: List<InsuranceCategory> = listOf(),
    val error: ErrorViewState = ErrorViewState(null, null),
) {
    /**
     * Computed on each read, so it is true for the default state until categories arrive.
     */
    val isCategoriesEmpty: Boolean
        get() = insuranceCategories.isEmpty()
}
