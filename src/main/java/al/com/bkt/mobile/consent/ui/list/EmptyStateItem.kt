/*
 * List row that pairs an id with display text and an animation string.
 */
package al.com.bkt.mobile.consent.ui.list

class EmptyStateItem(val id: String, val text: String, val animation: String) :
    ConsentListItem(id, 4)
