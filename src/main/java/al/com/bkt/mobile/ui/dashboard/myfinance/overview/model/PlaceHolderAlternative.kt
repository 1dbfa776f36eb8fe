package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Placeholder variant whose view type is always 1003; lottieUrl may be null.
 */
data class PlaceHolderAlternative(
    override val _id: String,
    override val title: String,
    override val message: String,
    override val lottieUrl: String?
) : PlaceHolderView(_id, 1003)
