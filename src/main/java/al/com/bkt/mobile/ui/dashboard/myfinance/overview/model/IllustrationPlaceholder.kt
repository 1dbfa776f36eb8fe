/*
 * Describes an illustrated placeholder with title and description, and passes _id and 1002 to
 * PlaceHolderView.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class IllustrationPlaceholder(
    var animationProgress: Float,
    val illustration: String?,
    val title: String,
    val description: String,
    val _id: String
) : PlaceHolderView(_id, 1002)
