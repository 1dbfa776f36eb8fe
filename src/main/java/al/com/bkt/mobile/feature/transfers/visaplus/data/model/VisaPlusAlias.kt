/*
 * A plain alias record with a card number and holder; it is not Parcelable.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.model

data class VisaPlusAlias(
    val id: String,
    val type: String,
    val value: String,
    val cardNumber: String,
    val holderName: String
)
