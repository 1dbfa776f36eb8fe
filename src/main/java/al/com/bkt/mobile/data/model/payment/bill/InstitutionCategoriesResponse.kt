/*
 * Wraps a list of InstitutionCategories under the single field serviceCategories.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class InstitutionCategoriesResponse(
    val serviceCategories: List<InstitutionCategories>
)
