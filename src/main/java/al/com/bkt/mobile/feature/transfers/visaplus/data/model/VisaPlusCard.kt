/*
 * A Parcelable card record whose masked number is computed and never stored.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.model

import al.com.bkt.mobile.uicomponents.maskMiddle

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VisaPlusCard(
    val cardNumber: String,
    val cardDescription: String,
    val cardType: String,
    val cardImageUrl: String
) : Parcelable {
    /**
     * It is rebuilt with maskMiddle on each read, so it is left out of the parcel and of equals.
     */
    val maskedCardNumber: String
        get() = cardNumber.maskMiddle()
}
