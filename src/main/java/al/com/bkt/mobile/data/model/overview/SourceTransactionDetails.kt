/*
 * Holds the beneficiary name and image, amount, currency and image paths for a source transaction;
 * Gson fills it from JSON, and Parcelize lets it be passed through Android Bundles.
 */
package al.com.bkt.mobile.data.model.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and the fields without SerializedName are read by Gson under their own
 * property names.
 */
@Parcelize
data class SourceTransactionDetails(
    @SerializedName("benefciaryImageUrl") val benefciaryImageUrl: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("benefciaryName") val benefciaryName: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
) : Parcelable
