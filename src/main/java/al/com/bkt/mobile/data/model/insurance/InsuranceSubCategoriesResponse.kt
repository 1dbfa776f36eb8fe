/*
 * Wraps a list of InsuranceCategory values under a subcategories field.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceSubCategoriesResponse(
    val subcategories: List<InsuranceCategory>
)
