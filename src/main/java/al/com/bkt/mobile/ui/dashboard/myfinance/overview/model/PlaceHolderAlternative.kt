/*
 * Placeholder with title, message and optional Lottie URL, passing _id and 1003 to
 * PlaceHolderView.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PlaceHolderAlternative(
    val _id: String,
    val title: String,
    val message: String,
    val lottieUrl: String?
) : PlaceHolderView(_id, 1003)
