package al.com.bkt.mobile.feature.loyalty.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A store in the add-card picker; the image comes from storeImageUrl, or from the drawable
 * storeImageIcon when there is no URL. selected marks the one chosen.
 */
@Parcelize
data class Store(
    val id: String,
    val storeName: String,
    val storeImageUrl: String,
    @DrawableRes val storeImageIcon: Int?,
    var selected: Boolean
) : Parcelable
