/*
 * Models the rows of the FAQ list as either a header with a section name or a question/answer
 * item, each carrying its RecyclerView view type.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

sealed class Faq constructor(val viewType: Int) {

    data class FaqItem constructor(val question: String?, val answer: String?) :
        Faq(VIEW_TYPE_FAQ_ITEM)

    data class FaqHeader constructor(val name: String) : Faq(VIEW_TYPE_FAQ_HEADER)

    companion object {
        const val VIEW_TYPE_FAQ_ITEM = 0
        const val VIEW_TYPE_FAQ_HEADER = 1
    }
}
