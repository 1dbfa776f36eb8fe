/*
 * Overview row for one comment, with the fixed id "comment" and number 4.
 */
package al.com.bkt.mobile.consent.ui.overview

class CommentItem(val comment: String) : ConsentOverviewItem("comment", 4)
