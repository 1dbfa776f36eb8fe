/*
 * Holds one FAQ category name with the subcategories listed under it.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FrequentlyAskedQuestionsCategories(
    val category : String,
    val subcategories: List<FrequentlyAskedQuestionsSubCategories>
)
