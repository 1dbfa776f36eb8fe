package al.com.bkt.mobile.feature.loyalty.data

import android.os.Parcelable
import com.google.zxing.BarcodeFormat
import kotlinx.parcelize.Parcelize

/**
 * A saved loyalty card: the store it belongs to, the holder and the barcode value with its
 * format; format is null when the card's encoding is not one the app can draw.
 */
@Parcelize
data class Card(
    val id: String,
    val storeId: String,
    val storeName: String,
    val holderName: String,
    val code: String,
    val iconUrl: String,
    val format: BarcodeFormat?
) : Parcelable
