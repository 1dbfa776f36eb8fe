/*
 * Immutable title and image URL pair for the offer preview card.
 */
package al.com.bkt.mobile.ui.marketing

data class MarketingModel constructor(val title: String,val imageUrl : String)
