package al.com.bkt.mobile.feature.loyalty.data

import androidx.annotation.DrawableRes

/**
 * A store in the add-card picker; the image comes from storeImageUrl, or from the drawable
 * storeImageIcon when there is no URL. selected marks the one chosen.
 */
data class Store(
    val id: String,
    val storeName: String,
    val storeImageUrl: String,
    @DrawableRes val storeImageIcon: Int?,
    var selected: Boolean
)
