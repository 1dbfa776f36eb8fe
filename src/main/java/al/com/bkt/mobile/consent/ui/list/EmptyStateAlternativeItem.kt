/*
 * List row carrying only its id, passed to ConsentListItem with 6.
 */
package al.com.bkt.mobile.consent.ui.list

class EmptyStateAlternativeItem(
    id: String,
) : ConsentListItem(id, 6)
