/*
 * Chooses a single image source for a customer.
 */
@file:JvmName("CustomerInformationKt")

package al.com.bkt.mobile.common.transaction.data.conversation

/**
 * Returns the first non-empty of userImageUrl, big, medium and small path, or an empty string when
 * all are empty.
 */
fun CustomerInformation.mapToImageUrl(): String {
    return when {
        userImageUrl.isNotEmpty() -> this.userImageUrl
        bigImagePath.isNotEmpty() -> this.bigImagePath
        mediumImagePath.isNotEmpty() -> this.mediumImagePath
        smallImagePath.isNotEmpty() -> this.smallImagePath
        else -> ""
    }
}
