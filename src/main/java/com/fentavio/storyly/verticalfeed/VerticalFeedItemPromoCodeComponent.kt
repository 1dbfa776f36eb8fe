/*
 * Carries a feed item's promo code text, tagged with the PromoCode type.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
data class VerticalFeedItemPromoCodeComponent(
    override val id: String,
    val text: String
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.PromoCode)
