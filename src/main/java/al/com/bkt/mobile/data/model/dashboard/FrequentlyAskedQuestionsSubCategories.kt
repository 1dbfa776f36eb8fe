/*
 * Pairs one FAQ subcategory name with its FrequentlyAskedQuestions value.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FrequentlyAskedQuestionsSubCategories(
    val subcategory : String,
    val faqList: FrequentlyAskedQuestions
)
