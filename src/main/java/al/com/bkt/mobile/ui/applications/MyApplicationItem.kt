/*
 * The sealed base for every row kind in the applications list, which fixes each subclass's _id
 * string and numeric viewType when it is built.
 */
package al.com.bkt.mobile.ui.applications

sealed class MyApplicationItem(
    val _id: String,
    val viewType: Int
) {
    /**
     * The codes run from 1001 upward in steps of one, and each subclass shown passes a different
     * one, so viewType alone tells these row kinds apart.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1001
        const val VIEW_TYPE_CARD = 1002
        const val VIEW_TYPE_ADD_NEW = 1003
        const val VIEW_TYPE_ERROR = 1004
        const val VIEW_TYPE_LOADING = 1005
        const val VIEW_TYPE_EMPTY = 1006
        const val VIEW_TYPE_LOAN = 1007
    }
}
