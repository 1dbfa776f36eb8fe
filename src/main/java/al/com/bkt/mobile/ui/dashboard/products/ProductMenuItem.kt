package al.com.bkt.mobile.ui.dashboard.products

import androidx.annotation.DrawableRes

/**
 * One entry of the products menu. [title] and [description] are text keys (localized where they
 * are shown). [serviceStatus] is null while the customer's eligibility for the product is being
 * checked, then true when he may apply; an entry found false is not listed.
 */
data class ProductMenuItem(
    val id: Int,
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val serviceStatus: Boolean? = true
)
