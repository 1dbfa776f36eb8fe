@file:JvmName("PushNotificationDataKt")

package al.com.bkt.mobile.data.model.pushnotification

// A notification without a medium is treated as retail.
fun PushNotificationData.isForRetail() = medium?.equals(Medium.RETAIL.medium) ?: true
