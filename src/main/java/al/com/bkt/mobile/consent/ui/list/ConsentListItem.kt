/*
 * Base type for every row of the consent list. _id identifies the row, and type holds one of the
 * VIEW_TYPE codes below, which the fragment checks when it builds navigation arguments.
 */
package al.com.bkt.mobile.consent.ui.list

sealed class ConsentListItem(val _id: String, val type: Int) {

    companion object {
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_ACTION_REQUIRED_GROUP = 2
        const val VIEW_TYPE_ACTION_NOT_REQUIRED_GROUP = 3
        const val VIEW_TYPE_EMPTY_STATE = 4
        const val VIEW_TYPE_DIVIDER = 5
        const val VIEW_TYPE_EMPTY_STATE_ALTERNATIVE = 6
        const val VIEW_TYPE_CONSENT_PENDING_VERIFICATION = 7
    }
}
