/*
 * Holds the screen state for choosing an insurance subcategory and filling in its parameters. It
 * is an immutable data class whose defaults describe the first render: categories are loading,
 * nothing is selected and there are no errors. The selected subcategory is derived from the list
 * rather than stored, so a change of choice means copying the state with a new list.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

/**
 * A fresh state shows only the category loader, since categoriesLoading starts true and
 * parametersLoading starts false. Both error fields start with null values.
 */
data class PublicInsuranceSubCategoriesUiState(
    val insuranceSubCategories: List<InsuranceCategory> = emptyList(),
    val insuranceParameters: List<InsuranceParameter> = emptyList(),
    val quoteParameters: List<QuoteParameter> = emptyList(),
    val dynamicInputs: List<GenericInput> = emptyList(),
    val vehicleChassisResponse: VehicleChassisResponse? = null,
    val infoText: String = "",
    val categoriesLoading: Boolean = true,
    val parametersLoading: Boolean = false,
    val showFamilyAdd: Boolean = false,
    val familyMemberList: List<FamilyMember> = emptyList(),
    val familyMemberInputs: List<InsuranceParameter> = emptyList(),
    val categoriesError: ErrorViewState = ErrorViewState(null, null),
    val parametersError: ErrorViewState = ErrorViewState(null, null),
    ) {

    //region Properties
    val selectedSubCategory: InsuranceCategory? get() = insuranceSubCategories.firstOrNull { it.isSelected }

    /**
     * Uses the code of the first subcategory marked selected, so if several are marked, the
     * earliest wins. When none is selected, the lookup receives a null code.
     */
    val insuranceType: InsuranceType? get() = InsuranceType.getInsuranceTypeByCode(selectedSubCategory?.code)
    //endregion
}
