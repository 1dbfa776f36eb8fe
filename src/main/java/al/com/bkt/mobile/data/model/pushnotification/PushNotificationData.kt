/*
 * Push notification payload read with Gson, where each SerializedName key maps a capitalized
 * payload field onto a property. Every field is nullable, so absent keys stay null, and Parcelize
 * makes the object Parcelable for Intents or Bundles.
 */
package al.com.bkt.mobile.data.model.pushnotification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * notificationId has no SerializedName and is a var, so it can be set after parsing.
 */
@Parcelize
data class PushNotificationData(
    @SerializedName("AndroidBtnResource") val title: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("AndroidBtnEN") val buttonTextEn: String?,
    @SerializedName("AndroidBtnSQ") val buttonTextSq: String?,
    @SerializedName("NotificationContent") val notificationContent: String?,
    @SerializedName("RequestId") val requestId: String?,
    @SerializedName("DeviceId") val deviceId: String?,
    @SerializedName("Medium") val medium: String?,
    @SerializedName("CommunicationId") val communicationId: String?,
    var notificationId: Int?
) : Parcelable
