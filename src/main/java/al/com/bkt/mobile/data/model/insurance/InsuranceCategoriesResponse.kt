/*
 * Wraps a list of insurance categories in one response object.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceCategoriesResponse(
    val categories: List<InsuranceCategory>
)
